/*
 * Splash screen that fetches the remote ad configuration, then either shows a full-screen splash
 * ad or goes straight to MainActivity. initData resets the ad counters and calls fetchConfig. A
 * successful reply with status "1" fills the AdConfig ids and turns ads on; request errors are
 * retried before giving up. After a one-second delay, checkAndLaunch either starts analytics, the
 * ad SDK and the splash ad, or opens MainActivity. Every ad path ends in startMainActivity, which
 * also finishes this activity.
 */
package dong.man.juzu.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import dong.man.juzu.MainActivity;
import dong.man.juzu.R;
import dong.man.juzu.ad.AdConfig;
import dong.man.juzu.ad.AdSdkInitializer;
import dong.man.juzu.base.BaseActivity;
import dong.man.juzu.entity.AdConfigModel;
import dong.man.juzu.entity.ApiConfig;

import io.reactivex.rxjava3.observers.DefaultObserver;

import java.util.Map;

import k.f.i.p;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Created in loadSplashAd from the ad manager that AdSdkInitializer.init prepares, so it is
     * null until ads are enabled.
     */
    private TTAdNative adNative;

    /**
     * Counts config requests. Starting at 1, the first two errors raise it to 2 and then 3 and
     * trigger a refetch. The third error sees 3 > 2 and launches instead, so at most three
     * requests are made.
     */
    private int retryCount = 1;

    /**
     * Runs only on the ad-enabled path of checkAndLaunch. It sends the build channel from
     * resources and lets the analytics SDK collect page views automatically.
     */
    private void initUmeng() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void checkAndLaunch() {
        if(!AdConfig.adFree) {
            initUmeng();
            AdSdkInitializer.init();
            loadSplashAd();
        } else {
            startMainActivity();
        }
    }

    /**
     * Requests the splash ad with the reward code id that fetchConfig stored and a 1080x1920 image
     * size. The 3000 passed with the listener is the load limit in milliseconds; onTimeout fires
     * after it.
     */
    private void loadSplashAd() {
        adNative = AdSdkInitializer.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getRewardCodeId())
                .setImageAcceptedSize(1080, 1920)
                .build();

        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("广告TAG", String.valueOf(s));
                startMainActivity();
            }

            @Override
            public void onTimeout() {
                startMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ttSplashAd == null) {
                    return;
                }
                View view = ttSplashAd.getSplashView();
                // The ad view is attached only if it exists, the container has been bound and the
                // activity is not already finishing; otherwise the app moves on to MainActivity.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // If adFree was switched on after loading began, the ad stays visible but
                    // neither the container nor the view can be clicked.
                    if(AdConfig.adFree) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    startMainActivity();
                }

                // Only skip and time-over end the splash. Clicks and impressions are logged only.
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        startMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        startMainActivity();
                    }
                });
                // 4: download interaction type
                if (ttSplashAd.getInteractionType() == 4) {
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() { }

                        // Set on the first progress callback and never reset; the other download
                        // callbacks do nothing.
                        boolean active = false;
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!active) {
                                active = true;
                            }
                        }
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {}
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {}
                        public void onInstalled(String fileName, String appName) {}
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {}
                    });
                }
            }
        }, 3000);
    }

    /**
     * Sets adFree to true before each request, so ads stay off unless a reply below confirms them.
     * This covers failed, malformed and non-success replies alike.
     */
    private void fetchConfig() {
        AdConfig.adFree = true;
        // Queries the config endpoint with this app's package name as the "key" parameter and
        // delivers the parsed AdConfigModel to the observer below.
        p request = p.n(ApiConfig.queryConfigByKey);
        request.d("key", "dong.man.juzu");
        request.b(AdConfigModel.class).to(h_2.c(this))
            .a(new DefaultObserver<AdConfigModel>() {

                @Override
                public void onNext(AdConfigModel config) {
                    if(config.getCode() == AdConfigModel.SUCCESSCODE) {
                        Map<String, String> obj = config.getObj();
                        // All of the following are needed: a success code, a non-null map, an
                        // "appName" entry and status exactly "1". For example,
                        // {"appName":"x","status":"1","huawei":"r"} sets appId to "x", the reward
                        // id to "r" and the other three ids to null, then enables ads.
                        if(obj != null && obj.containsKey("appName") && "1".equals(obj.get("status"))) {
                            AdConfig.setAppId(obj.get("appName"));
                            AdConfig.setRewardCodeId(obj.get("huawei"));
                            AdConfig.setFullScreenCodeId(obj.get("vivo"));
                            AdConfig.setVerticalVideoCodeId(obj.get("xiaomi"));
                            AdConfig.setBannerCodeId(obj.get("oppo"));
                            AdConfig.adFree = false;
                        }
                    }
                    // Runs after any reply, whether or not ads were enabled, so the launch never
                    // waits on the config contents.
                    delayLaunch();
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    if(retryCount > 2) {
                        delayLaunch();
                    } else {
                        retryCount++;
                        fetchConfig();
                    }
                }
            });
    }

    /**
     * Waits one second, then checkAndLaunch reads whatever adFree value the fetch left behind.
     */
    private void delayLaunch() {
        new Handler().postDelayed(()-> {
            checkAndLaunch();
        }, 1000);
    }

    /**
     * Finishing removes the launcher from the back stack, so Back from MainActivity does not
     * return to the splash.
     */
    private void startMainActivity(){
        Intent intent=new Intent(context, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // When the intent only brought an existing task to the front, this duplicate launcher
        // closes at once without fetching the config again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Both ad counters start from zero on every cold launch.
        AdConfig.interstitialCount = 0;
        AdConfig.verticalVideoCount = 0;
        fetchConfig();
    }

    @Override
    public void finish() {
        super.finish();
        // Drops the exit animation so the switch to MainActivity is not animated.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so these calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaches the splash ad view so the destroyed container no longer holds it.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
