/*
 * Full-screen video screen for a single clip, driven by the "title" and "rawId" extras. initData
 * sets the title and back button, gives the native player the rawId with a controller, and starts
 * playback. It then calls the AdActivity helpers to show an ad and fill the banner container.
 */
package dong.man.juzu.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

import dong.man.juzu.R;
import dong.man.juzu.ad.AdActivity;

public class SimplePlayer extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        // The rawId extra is passed with a null second argument before the controller is attached
        // and start is called.
        videoPlayer.l(rawId,null);

        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
        showAd();
        showBannerAd(bannerView);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // f_2.a().b() runs before the base class tears down the activity.
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void E() {
        // When the player exists and reports b() as true, c() is called and super.E() is skipped.
        if (videoPlayer != null && videoPlayer.b()) {
            videoPlayer.c();
            return;
        }
        super.E();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initData() {
        initPlayer();
    }
}
