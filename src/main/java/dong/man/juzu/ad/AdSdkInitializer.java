/*
 * Initialises the ad SDK once, using the configured app id, and hands out its manager. init must
 * run before getAdManager, which throws otherwise.
 */
package dong.man.juzu.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import dong.man.juzu.App;

public class AdSdkInitializer {
    private static boolean initialized = false;

    private static TTAdConfig buildConfig() {
        // Reads AdConfig's app id at call time, so it must be set before init.
        return new TTAdConfig.Builder().appId(AdConfig.getAppId()).directDownloadNetworkType(4, 1).useTextureView(true).allowShowNotify(true).debug(false).supportMultiProcess(false).needClearTaskReset(new String[0]).build();
    }

    private static void initSdk() {
        // Later calls return without touching the SDK.
        if (!initialized) {
            TTAdSdk.init(App.getAppContext(), buildConfig());
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        if (initialized) {
            return TTAdSdk.getAdManager();
        }
        throw new RuntimeException("TTAdSdk is not init, please check.");
    }

    /**
     * 初始化广告SDK
     */
    public static void init() {
        initSdk();
    }
}
