/*
 * Checks MainActivity's two tab bars and a tap on the home page's import button. The five children
 * of the bottom bar select pager pages whose fragments are, in order, HomeFrament, OrderFragment,
 * AudioFrament, LogFrament and SettingFragment. The category bar shows only on tab 1 and moves
 * that same pager to pages 1 to 4. The audio page's two lists are checked for their row counts.
 */
package welmevex.ldqpirh.ffour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import welmevex.ldqpirh.ffour.activity.InputActivity;
import welmevex.ldqpirh.ffour.activity.MainActivity;
import welmevex.ldqpirh.ffour.fragment.AudioFrament;
import welmevex.ldqpirh.ffour.fragment.HomeFrament;
import welmevex.ldqpirh.ffour.fragment.LogFrament;
import welmevex.ldqpirh.ffour.fragment.OrderFragment;
import welmevex.ldqpirh.ffour.fragment.SettingFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomBarSwitchesBetweenTheTabs() {
        MainActivity activity = Screens.startMain();
        ViewPager pager = activity.findViewById(R.id.pager);
        View categories = activity.findViewById(R.id.categories);
        Class<?>[] screens = {HomeFrament.class, OrderFragment.class, AudioFrament.class, LogFrament.class, SettingFragment.class};
        // Tabs are walked from last to first, so every tap changes the page; the categories bar
        // must be visible only while tab 1 is shown.
        for (int tab = 4; tab >= 0; tab--) {
            Screens.tap(activity, R.id.tabs, tab);
            // Checks the fragment type the adapter gives for the current pager position.
            assertTrue(screens[tab].isInstance(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())));
            assertEquals(tab == 1 ? View.VISIBLE : View.GONE, categories.getVisibility());
        }
        Screens.tap(activity, R.id.tabs, 1);
        for (int category = 3; category >= 0; category--) {
            Screens.tap(activity, R.id.categories, category);
            // Category index c shows pager page 1 + c, for example category 3 shows page 4.
            assertEquals(1 + category, pager.getCurrentItem());
        }

        View audio = Screens.fragment(activity, AudioFrament.class).getView();
        // The audio page's first list is expected to hold 6 rows and its second 40.
        assertEquals(6, Screens.list(audio, R.id.list1).getAdapter().getItemCount());
        assertEquals(40, Screens.list(audio, R.id.list2).getAdapter().getItemCount());
    }

    @Test
    public void aTapShowsTheAdOnceThenActs() {
        MainActivity activity = Screens.startMain();
        View home = Screens.fragment(activity, HomeFrament.class).getView();
        // One tap on import must start exactly one InputActivity; after follow takes it, nothing
        // else may be queued.
        home.findViewById(R.id.input).performClick();
        Screens.idle();
        Screens.follow(activity, InputActivity.class);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
