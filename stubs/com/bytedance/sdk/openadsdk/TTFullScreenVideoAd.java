/*
 * Stand-in for the ad SDK's full-screen video ad (the SDK is not served by the registry): showing
 * it plays nothing and closes it at once.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener mListener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        mListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (mListener != null) {
            mListener.onAdShow();
            mListener.onAdClose();
        }
    }
}
