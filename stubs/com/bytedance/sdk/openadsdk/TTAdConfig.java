/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served). It reaches no network: it only
 * answers the app's calls, on the main thread, with plain placeholders.
 */
package com.bytedance.sdk.openadsdk;

/** The SDK's start-up settings, which the stand-in takes as given. */
public class TTAdConfig {

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
