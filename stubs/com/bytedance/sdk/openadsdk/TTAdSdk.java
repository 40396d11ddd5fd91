/*
 * Stand-in for the ad SDK's entry point (the SDK is not served by the registry). It keeps no
 * network: init records the config, start succeeds once init has run, and the manager hands out
 * ads that close as soon as they are shown.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig sConfig;
    private static final TTAdManager sManager = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    public static void start(Callback callback) {
        if (sConfig == null) {
            callback.fail(4000, "init was not called");
        } else {
            callback.success();
        }
    }

    public static void updateAdConfig(TTAdConfig config) {
        if (sConfig != null) {
            sConfig.data = config.data;
        }
    }

    public static boolean isInitSuccess() {
        return sConfig != null;
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
