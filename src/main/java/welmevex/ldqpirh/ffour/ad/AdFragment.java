/*
 * showVideoAd chains three asynchronous steps: it initializes the SDK through TTAdManagerHolder,
 * loads a full-screen video for the configured slot, and shows it on the host activity. Each of
 * the three ending paths calls fragmentAdClose, so a subclass puts the action that follows the ad
 * there.
 */
package welmevex.ldqpirh.ffour.ad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import welmevex.ldqpirh.ffour.base.BaseFragment;

/**
 * A fragment that shows a full-screen video ad before it acts. fragmentAdClose runs once the ad
 * closes, or when the SDK or the ad fails.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showVideoAd() {
        TTAdManagerHolder.init(new TTAdSdk.Callback() {
            @Override
            public void success() {
                loadVideoAd();
            }

            @Override
            public void fail(int code, String msg) {
                fragmentAdClose();
            }
        });
    }

    private void loadVideoAd() {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getVideoCodeId()).build();
        // Uses mActivity from BaseFragment, so this must run while the fragment is attached.
        TTAdManagerHolder.get().createAdNative(mActivity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                fragmentAdClose();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The listener is set before the ad is shown, so the close callback cannot be
                // missed.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClose() {
                        fragmentAdClose();
                    }
                });
                ad.showFullScreenVideoAd(mActivity);
            }
        });
    }

    /**
     * Does nothing here; a subclass overrides it.
     */
    protected void fragmentAdClose() {
    }
}
