/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served). It reaches no network: it only
 * answers the app's calls, on the main thread, with plain placeholders.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Loads ads: a slot without a code id gets onError, any other gets its ad, always on the main
 * thread.
 */
public class TTAdNative {

    public static final int ERROR_NO_CODE_ID = 40006;

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    private static String missing(AdSlot slot) {
        return slot.getCodeId() == null || slot.getCodeId().isEmpty() ? "the slot has no code id" : null;
    }

    /** The stand-in answers at once, so the time-out never runs out. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        String error = missing(slot);
        main.post(() -> {
            if (error != null) {
                listener.onError(ERROR_NO_CODE_ID, error);
            } else {
                listener.onSplashAdLoad(new TTSplashAd(placeholder(context, "开屏广告", 0xFF2176FF)));
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String error = missing(slot);
        main.post(() -> {
            if (error != null) {
                listener.onError(ERROR_NO_CODE_ID, error);
            } else {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        String error = missing(slot);
        main.post(() -> {
            if (error != null) {
                listener.onError(ERROR_NO_CODE_ID, error);
            } else {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context)));
            }
        });
    }

    /** A plain ad: its word on one solid colour, in white so that it stays readable. */
    static TextView placeholder(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setMinHeight(150);
        return view;
    }
}
