/*
 * Singleton that loads and shows full-screen video, vertical video and banner ads for the last
 * activity set, reporting outcomes as EventBus events. showInterstitialAd and loadVerticalVideoAd
 * throttle with counters in AdConfig. They post AdClosedEvent or AdDialogClosedEvent when they
 * skip, when a load fails or when the ad closes, so waiting screens can continue. Interstitials
 * use a one-ad cache: after a shown ad closes, the next is preloaded into fullScreenAd, and a show
 * with an empty cache loads and plays at once. setActivity must precede a show, and
 * AdSdkInitializer.init must have run before getInstance.
 */
package dong.man.juzu.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import dong.man.juzu.App;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class FullScreenAdManager {
    private static FullScreenAdManager instance;
    /**
     * Last activity passed to setActivity; it hosts shown ads and dislike dialogs.
     */
    private Activity activity;
    private TTAdNative adLoader;
    /**
     * Preloaded interstitial, or null when none is ready; loadFullScreenAd(false) sets it, and
     * closing the shown ad clears it.
     */
    private TTFullScreenVideoAd fullScreenAd;

    private FullScreenAdManager() {
        // Throws unless AdSdkInitializer.init has run, because getAdManager refuses before
        // initialisation.
        this.adLoader = AdSdkInitializer.getAdManager().createAdNative(App.getAppContext());
    }

    private void postAdClosedEvent() {
        EventBus.getDefault().post(new AdClosedEvent());
    }

    private void postAdDialogClosedEvent() {
        EventBus.getDefault().post(new AdDialogClosedEvent());
    }

    public static FullScreenAdManager getInstance() {
        if (instance == null) {
            instance = new FullScreenAdManager();
        }
        // Retries loader creation on each call while it is null.
        if (instance.adLoader == null) {
            instance.adLoader = AdSdkInitializer.getAdManager().createAdNative(App.getAppContext());
        }
        return instance;
    }

    private void showFullScreenAd() {
        // With no preloaded ad, one is loaded and shown straight away, and that path posts
        // AdClosedEvent itself on error or close.
        if (this.fullScreenAd == null) {
            loadFullScreenAd(true);
            return;
        }
        this.fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClose() {
                Log.d("广告TAG", "Callback --> FullVideoAd close");
                // Cleared before posting so a later show does not reuse the closed ad; a
                // replacement is then preloaded without being shown.
                FullScreenAdManager.this.fullScreenAd = null;
                FullScreenAdManager.this.postAdClosedEvent();
                FullScreenAdManager.this.loadFullScreenAd(false);
            }

            @Override
            public void onAdShow() {
                Log.d("广告TAG", "Callback --> FullVideoAd show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("广告TAG", "Callback --> FullVideoAd bar click");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("广告TAG", "Callback --> FullVideoAd skipped");
            }

            @Override
            public void onVideoComplete() {
                Log.d("广告TAG", "Callback --> FullVideoAd complete");
            }
        });
        this.fullScreenAd.showFullScreenVideoAd(this.activity);
    }

    /**
     * 加载竖屏视频广告
     */
    public void loadVerticalVideoAd() {
        // Skipping still posts AdDialogClosedEvent, so a waiting AdActivity continues.
        if (this.adLoader == null || !AdConfig.adsEnabled || AdConfig.adFree) {
            postAdDialogClosedEvent();
            return;
        }
        int count = AdConfig.verticalVideoCount;
        // Only a zero counter triggers a request. The counter then runs from 1 up to the limit and
        // wraps to 0, so with limit 6, calls 1, 8 and 15 request an ad and the six calls between
        // are skipped.
        if (count == 0) {
            AdConfig.verticalVideoCount = count + 1;
            AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getVerticalVideoCodeId()).setDownloadType(0).setExpressViewAcceptedSize(500.0f, 500.0f).setSupportDeepLink(true).setOrientation(1).build();
            this.adLoader.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String str) {
                    Log.i("广告TAG", "插屏广告，" + code + " : " + str);
                    // A failed load ends the step the same way as a skipped one.
                    FullScreenAdManager.this.postAdDialogClosedEvent();
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // Shown as soon as it loads and never cached; only its close posts the event.
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdClose() {
                            FullScreenAdManager.this.postAdDialogClosedEvent();
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdVideoBarClick() {
                        }

                        @Override
                        public void onSkippedVideo() {
                        }

                        @Override
                        public void onVideoComplete() {
                        }
                    });
                    ad.showFullScreenVideoAd(FullScreenAdManager.this.activity);
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                }
            });
            return;
        }
        AdConfig.verticalVideoCount = 1 + count;
        // With limit 6, a counter of 6 becomes 7, which equals limit + 1, so it wraps to 0 and the
        // next call requests an ad.
        if (AdConfig.verticalVideoCount == AdConfig.verticalVideoLimit + 1) {
            AdConfig.verticalVideoCount = 0;
        }
        postAdDialogClosedEvent();
    }

    /**
     * cache true means a screen is waiting: the loaded ad is shown at once, and an error posts
     * AdClosedEvent. cache false only stores the ad in fullScreenAd for the next show and stays
     * silent on error.
     */
    public void loadFullScreenAd(final boolean cache) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getFullScreenCodeId()).setDownloadType(0).build();
        this.adLoader.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String str) {
                Log.i("广告TAG", "全屏视频广告，" + i + " : " + str);
                if (cache) {
                    FullScreenAdManager.this.postAdClosedEvent();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (cache) {
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            FullScreenAdManager.this.postAdClosedEvent();
                            // Closing the directly shown ad also starts preloading the next one.
                            FullScreenAdManager.this.loadFullScreenAd(false);
                        }

                        @Override
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }
                    });
                    ad.showFullScreenVideoAd(FullScreenAdManager.this.activity);
                } else {
                    FullScreenAdManager.this.fullScreenAd = ad;
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Returns this for chaining; the stored activity stays until replaced.
     */
    public FullScreenAdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public void showBannerAd(final ViewGroup viewGroup) {
        if (!AdConfig.adsEnabled || AdConfig.adFree) {
            return;
        }
        // Requests three banner ads, but only the first is used.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getBannerCodeId()).setSupportDeepLink(true).setDownloadType(0).setAdCount(3).setExpressViewAcceptedSize(600.0f, 90.0f).build();
        this.adLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String str) {
                Log.d("广告TAG", "showBannerBottom code==" + i + ", message = " + str);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null first entry leaves the container as it is.
                if (list.get(0) == null) {
                    return;
                }
                TTNativeExpressAd expressAd = list.get(0);
                // Rotation interval in milliseconds, here 15 seconds.
                expressAd.setSlideIntervalTime(15000);
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                    }

                    @Override
                    public void onRenderFail(View view, String str, int i) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The banner view replaces whatever the container held, and only after
                        // rendering succeeds.
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                            viewGroup.addView(view);
                        }
                    }
                });


                DislikeInfo dislikeInfo = expressAd.getDislikeInfo();
                // The custom dialog is attached only when the SDK supplies at least one reason;
                // DislikeDialog's constructor needs a non-null info.
                if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                    DislikeDialog dislikeDialog = new DislikeDialog(FullScreenAdManager.this.activity, dislikeInfo);
                    dislikeDialog.setFilterListener(new DislikeDialog.FilterSelectListener() {
                        @Override
                        public void onFilterSelected(FilterWord filterWord) {
                            // Choosing any reason removes the banner from its container.
                            viewGroup.removeAllViews();
                        }
                    });
                    dislikeDialog.setDismissCallback(new DislikeDialog.DismissCallback() {
                    });
                    expressAd.setDislikeDialog(dislikeDialog);
                }

                // Starts rendering; the view reaches the container through onRenderSuccess.
                expressAd.render();
            }
        });
    }

    /**
     * 显示插屏广告
     */
    public void showInterstitialAd() {
        // Disabled ads or a missing loader still post AdClosedEvent, so the waiting screen
        // finishes.
        if (this.adLoader == null || !AdConfig.adsEnabled || AdConfig.adFree) {
            postAdClosedEvent();
            return;
        }
        int count = AdConfig.interstitialCount;
        // Only a zero counter shows an ad. With limit 8, the counter goes 1, 2, … 9 and wraps to
        // 0, so calls 1, 10 and 19 show one and the eight between are skipped.
        if (count == 0) {
            AdConfig.interstitialCount = count + 1;
            showFullScreenAd();
            return;
        }
        AdConfig.interstitialCount = count + 1;
        if (AdConfig.interstitialCount == AdConfig.interstitialLimit + 1) {
            AdConfig.interstitialCount = 0;
        }
        // A skipped call reports closed at once, so callers handle a skip and a close alike.
        postAdClosedEvent();
    }
}
