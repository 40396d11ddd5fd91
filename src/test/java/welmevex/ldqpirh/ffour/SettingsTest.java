/*
 * Robolectric tests that drive the settings page of MainActivity through the Screens helpers. Each
 * test starts the main activity, opens the settings fragment from the tab bar and clicks its
 * views. They then check toasts, icon resource ids, started activities and whether an activity is
 * finishing. The personalised-ads test keeps its state across two started activities, so its two
 * halves must run in this order.
 */
package welmevex.ldqpirh.ffour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import welmevex.ldqpirh.ffour.activity.FeedbackActivity;
import welmevex.ldqpirh.ffour.activity.MainActivity;
import welmevex.ldqpirh.ffour.activity.PrivacyActivity;
import welmevex.ldqpirh.ffour.ad.TTAdManagerHolder;
import welmevex.ldqpirh.ffour.fragment.SettingFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Taps position 4 of the tabs view and returns the root view of the SettingFragment it shows;
     * callers find the widgets they click on this view.
     */
    private static View settings(MainActivity activity) {
        Screens.tap(activity, R.id.tabs, 4);
        return Screens.fragment(activity, SettingFragment.class).getView();
    }

    /**
     * Asserts the notice icon is visible, then reads through Robolectric's shadow which resource
     * its drawable was built from; the tests compare this against the open and closed mipmap
     * icons.
     */
    private static int icon(View settings) {
        ImageView notice = settings.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        return shadowOf(notice.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void personalisedAdsSwitchFlipsAndKeepsItsState() {
        View page = settings(Screens.startMain());
        assertEquals(R.mipmap.icon_set_notice_open, icon(page));
        page.findViewById(R.id.qib_user_notice).performClick();
        assertFalse(TTAdManagerHolder.getNoticeState());
        assertEquals(R.mipmap.icon_set_notice_close, icon(page));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // A fresh main activity must already show the closed icon, so the state comes from
        // TTAdManagerHolder and not from the old view; the second click turns it back on, so the
        // test ends in the state it started from.
        page = settings(Screens.startMain());
        assertEquals(R.mipmap.icon_set_notice_close, icon(page));
        page.findViewById(R.id.qib_user_notice).performClick();
        assertTrue(TTAdManagerHolder.getNoticeState());
        assertEquals(R.mipmap.icon_set_notice_open, icon(page));
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackRefusesEmptyTextAndHandsTheRestToMail() {
        MainActivity activity = Screens.startMain();
        settings(activity).findViewById(R.id.feedback).performClick();
        FeedbackActivity feedback = Screens.follow(activity, FeedbackActivity.class);
        // With the input still empty, clicking send must only show a toast and leave the activity
        // running.
        feedback.findViewById(R.id.btn1).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.input)).setText("字太小");
        feedback.findViewById(R.id.btn1).performClick();
        // The activity started next carries the mail intent in its EXTRA_INTENT extra, so the test
        // unwraps it before checking the action and the typed text.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("字太小", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void agreementAndPolicyShowTheirTexts() {
        MainActivity activity = Screens.startMain();
        View page = settings(activity);
        // Both rows open PrivacyActivity, and only the text in R.id.content tells the user
        // agreement from the privacy policy; the same page view is clicked again, so the second
        // follow must pick up the second launch.
        page.findViewById(R.id.policy).performClick();
        PrivacyActivity rule = Screens.follow(activity, PrivacyActivity.class);
        assertEquals(activity.getString(R.string.user_agreement_text), ((TextView) rule.findViewById(R.id.content)).getText().toString());
        page.findViewById(R.id.layoutPrivacy).performClick();
        rule = Screens.follow(activity, PrivacyActivity.class);
        assertEquals(activity.getString(R.string.privacy_policy_text), ((TextView) rule.findViewById(R.id.content)).getText().toString());
    }
}
