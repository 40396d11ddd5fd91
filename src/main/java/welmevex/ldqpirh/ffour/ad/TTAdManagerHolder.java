/*
 * Sets up and starts the ad SDK at most once per process, passes the start result back to the
 * caller, and keeps a personalised-ads switch in SharedPreferences. init runs TTAdSdk.init,
 * guarded by sInit, with a config built from the ad app id and the stored switch. It then runs
 * TTAdSdk.start, guarded by sStart. The switch goes to the SDK as a one-element JSON array, both
 * in the first config and each time updateNotice changes it.
 */
package welmevex.ldqpirh.ffour.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import welmevex.ldqpirh.ffour.App;

import org.json.JSONArray;
import org.json.JSONObject;

public class TTAdManagerHolder {
  /**
   * Set after TTAdSdk.init has run, so later init calls skip straight to the start step.
   */
  private static boolean sInit;
  /**
   * Set as soon as start is requested. It is cleared only when start fails, which lets the next
   * init call try again.
   */
  private static boolean sStart;

  public static TTAdManager get() {
    return TTAdSdk.getAdManager();
  }

  public static void init(TTAdSdk.Callback callback) {
    doInit(callback);
  }

  private static void doInit(TTAdSdk.Callback callback) {
    if (!sInit) {
      TTAdSdk.init(App.getContext(), buildConfig());
      sInit = true;
    }
    doStart(callback);
  }

  private static void doStart(final TTAdSdk.Callback initCallback) {
    if (!sStart) {
      // Set before the asynchronous start call, so a second init while start is still pending
      // takes the else branch instead of starting again.
      sStart = true;
      TTAdSdk.start(new TTAdSdk.Callback() {
        @Override
        public void success() {
          if (initCallback != null) {
            initCallback.success();
          }
        }

        @Override
        public void fail(int code, String msg) {
          // Clearing the flag lets a later init call request start again.
          sStart = false;
          if (initCallback != null) {
            initCallback.fail(code, msg);
          }
        }
      });
    } else if (initCallback != null) {
      // Once start has been requested, later callers get success at once, even if that first start
      // has not finished yet.
      initCallback.success();
    }
  }

  private static TTAdConfig buildConfig() {
    return new TTAdConfig.Builder()
        .appId(AdConfig.getAdAppId())
        .directDownloadNetworkType()
        .data(getData(getNoticeState()))
        .useTextureView(true) //使用TextureView控件播放视频
        .allowShowNotify(true) //是否允许sdk展示通知栏提示
        .debug(false) //是否在logcat中输出Log
        .supportMultiProcess(false)//是否支持多进程
        .build();
  }

  //==========================个性化广告开关============================//
  public static void updateNotice(boolean isOpen) {
    // Saves the choice first and then pushes it to the SDK, so getNoticeState matches what the SDK
    // was told. The pushed config carries only the data field.
    App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
        .edit().putBoolean("isOpen", isOpen).apply();
    TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(getData(isOpen)).build());
  }

  public static boolean getNoticeState() {
    // With no saved value this returns true, so personalised ads are on by default.
    return App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
        .getBoolean("isOpen", true);
  }

  /**
   * Builds the data string for the SDK. For example, false gives
   * [{"name":"personal_ads_type","value":"0"}] and true gives the same array with "1".
   */
  private static String getData(boolean isOpen) {
    try {
      JSONArray array = new JSONArray();
      JSONObject obj = new JSONObject();
      obj.put("name", "personal_ads_type");
      obj.put("value", isOpen ? "1" : "0");
      array.put(obj);
      return array.toString();
    } catch (Exception e) {
      // If building the JSON throws, the stack trace is printed and the method falls through to
      // return an empty string.
      e.printStackTrace();
    }
    return "";
  }

}
