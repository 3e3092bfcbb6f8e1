/*
 * Holds global ad settings in static fields: switches that suppress ads, the app and slot
 * identifiers, and the counters that space ads out.
 */
package dong.man.juzu.ad;

/**
 * 穿山甲广告配置类
 */
public class AdConfig {
    public static boolean adFree = false;
    public static boolean adsEnabled = true;
    /**
     * Empty until setAppId runs; AdSdkInitializer reads it once, at initialisation, so set it
     * first.
     */
    private static String appId = "";
    private static String bannerCodeId = "";
    private static String fullScreenCodeId = "";
    public static int interstitialCount = 0;
    /**
     * With limit 8, interstitials show on calls 1, 10, 19 and so on; see showInterstitialAd.
     */
    public static int interstitialLimit = 8;
    private static String rewardCodeId = "";
    private static String verticalVideoCodeId = "";
    public static int verticalVideoCount = 0;
    /**
     * With limit 6, vertical videos are requested on calls 1, 8, 15 and so on.
     */
    public static int verticalVideoLimit = 6;

    public static String getAppId() {
        return appId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static String getFullScreenCodeId() {
        return fullScreenCodeId;
    }

    public static String getRewardCodeId() {
        return rewardCodeId;
    }

    public static String getVerticalVideoCodeId() {
        return verticalVideoCodeId;
    }
    public static void setAppId(String str) {
        appId = str;
    }

    public static void setBannerCodeId(String str) {
        bannerCodeId = str;
    }

    public static void setFullScreenCodeId(String str) {
        fullScreenCodeId = str;
    }

    public static void setRewardCodeId(String str) {
        rewardCodeId = str;
    }

    public static void setVerticalVideoCodeId(String str) {
        verticalVideoCodeId = str;
    }
}
