package welmevex.ldqpirh.ffour.ad;

/**
 * Ids of this app at the ad SDK.
 */
public class AdConfig {
    private static final String AD_APP_ID = "5000001";
    private static final String VIDEO_CODE_ID = "900000001";

    public static String getAdAppId() {
        return AD_APP_ID;
    }

    public static String getVideoCodeId() {
        return VIDEO_CODE_ID;
    }
}
