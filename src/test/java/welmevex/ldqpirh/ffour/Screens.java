/*
 * Helpers that drive Robolectric screens the way a finger would. Each tapping helper ends by
 * draining the main looper, so posted work, dialogs and started activities are in place before the
 * caller looks. fragment finds a fragment by type through nested managers. list and layout make a
 * RecyclerView create its rows. follow turns the last started intent into a set-up activity of the
 * expected class.
 */
package welmevex.ldqpirh.ffour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import welmevex.ldqpirh.ffour.activity.MainActivity;

/** Taps on the app's screens as a user makes them, for the tests. */
public final class Screens {
    private Screens() {
    }

    public static MainActivity startMain() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps child index of the bar (R.id.tabs or R.id.categories). */
    public static void tap(Activity activity, int barId, int index) {
        ((ViewGroup) activity.findViewById(barId)).getChildAt(index).performClick();
        idle();
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    /**
     * Searches depth first, testing each fragment before its children, and returns the first
     * instance of type, or null if none is found.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    public static RecyclerView list(View root, int id) {
        return layout(root.findViewById(id));
    }

    /** Lays the list out as a tall screen would, so that its rows exist. */
    public static RecyclerView layout(RecyclerView list) {
        // Width is set to exactly 720 px and height left unspecified, so the list is measured for
        // all of its rows instead of a screen's worth, and findViewHolderForAdapterPosition can
        // reach any position.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout at the measured size creates and binds the view holders.
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list;
    }

    public static void clickItem(View root, int listId, int position) {
        // The list is laid out again on each call, so rows added since the last call are
        // reachable; a position without a holder makes this throw NullPointerException.
        list(root, listId).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Long-presses a row, then taps the dialog's action named action. */
    public static void longClickItem(View root, int listId, int position, String action) {
        list(root, listId).findViewHolderForAdapterPosition(position).itemView.performLongClick();
        idle();
        // The action is looked up only in the latest dialog shown.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action);
    }

    public static void clickText(View root, String text) {
        View view = withText(root, text);
        assertNotNull(text, view);
        view.performClick();
        idle();
    }

    public static TextView withText(View view, String text) {
        // contentEquals compares the whole text, and the first match in depth-first child order is
        // returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity that from started last, checked to be of type, created as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each started activity is
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, in the order the system would.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
