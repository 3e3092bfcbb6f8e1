/*
 * Fragment counterpart of AdActivity that gates a step behind an interstitial. showAd records this
 * class in AdActivity.pendingAdClassName and asks FullScreenAdManager for an interstitial. The
 * AdClosedEvent handler then calls onAdFinished once the manager reports the ad closed, skipped or
 * failed. In ad-free mode, onAdFinished runs at once.
 */
package dong.man.juzu.ad;

import android.os.Bundle;

import dong.man.juzu.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {
    private boolean dialogPending = false;
    private boolean firstShow = true;

    protected void onAdDialogClosed() {
    }

    protected void onAdFinished() {
    }

    protected void showAd() {
        if (AdConfig.adFree) {
            onAdFinished();
            return;
        }
        AdActivity.pendingAdClassName = getClass().getName();
        FullScreenAdManager instance = FullScreenAdManager.getInstance();
        instance.setActivity(getActivity());
        instance.showInterstitialAd();
    }

    /**
     * The first call per fragment instance finishes without an ad; each later call goes through
     * showAd.
     */
    protected void showAdOrFinish() {
        if (firstShow) {
            firstShow = false;
            onAdFinished();
        } else {
            showAd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdClosedEvent adClosedEvent) {
        // Matched by class name against the field shared with AdActivity, so the event finishes
        // only the screen that asked.
        if (getClass().getName().equals(AdActivity.pendingAdClassName)) {
            AdActivity.pendingAdClassName = null;
            onAdFinished();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogClosedEvent adDialogClosedEvent) {
        if (dialogPending) {
            dialogPending = false;
            onAdDialogClosed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
