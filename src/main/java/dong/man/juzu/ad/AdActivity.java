/*
 * Base for activities that show ads and react when they close. showAd runs a vertical video
 * through FullScreenAdManager, or calls onAdDialogClosed at once when ads are off. Two EventBus
 * handlers turn the manager's broadcast events into the onAdClosed and onAdDialogClosed hooks, and
 * these handlers can fire only between onCreate and onDestroy.
 */
package dong.man.juzu.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import dong.man.juzu.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdActivity extends BaseActivity {
    /**
     * Class name of the screen waiting for an interstitial; the matching adClose handler clears
     * it, so only that class reacts to AdClosedEvent.
     */
    public static String pendingAdClassName;
    protected boolean dialogPending = false;


    protected void onAdClosed() {
    }

    protected void onAdDialogClosed() {
    }

    protected void showAd() {
        if (AdConfig.adFree) {
            onAdDialogClosed();
        } else {
            // Set before the request because a skipped ad can post AdDialogClosedEvent before
            // loadVerticalVideoAd returns.
            this.dialogPending = true;
            FullScreenAdManager instance = FullScreenAdManager.getInstance();
            instance.setActivity(this.activity);
            instance.loadVerticalVideoAd();
        }
    }

    protected void showBannerAd(ViewGroup viewGroup) {
        if (AdConfig.adFree) {
            return;
        }
        FullScreenAdManager instance = FullScreenAdManager.getInstance();
        instance.setActivity(this);
        instance.showBannerAd(viewGroup);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdClosedEvent adClosedEvent) {
        if (getClass().getName().equals(pendingAdClassName)) {
            pendingAdClassName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogClosedEvent adDialogClosedEvent) {
        if (this.dialogPending) {
            this.dialogPending = false;
            onAdDialogClosed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
