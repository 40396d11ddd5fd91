/*
 * Stand-in for the ad SDK's ad loader (the SDK is not served by the registry): a full-screen video
 * ad loads at once when the SDK has been initialised and the slot names a code id.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdNative {

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (!TTAdSdk.isInitSuccess()) {
            listener.onError(4000, "sdk not initialised");
        } else if (adSlot.codeId == null || adSlot.codeId.isEmpty()) {
            listener.onError(40004, "no code id");
        } else {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        }
    }
}
