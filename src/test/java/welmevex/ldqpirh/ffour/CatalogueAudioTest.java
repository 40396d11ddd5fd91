/*
 * Covers the category pages, the audio tab and the music player. A category page is reached by
 * tapping tab 1 and then a category button, and its OrderFragment is found by the tag that
 * FragmentPagerAdapter gives its pages. Grid and list rows are checked against rows that SQLdm
 * queries. Audio rows open MusicActivity or MoreActivity, and the player tests watch the
 * ShadowMediaPlayer instances the app creates. setUp gives every media source a duration, so
 * playback can start in the tests.
 */
package welmevex.ldqpirh.ffour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import welmevex.ldqpirh.ffour.activity.MainActivity;
import welmevex.ldqpirh.ffour.activity.MoreActivity;
import welmevex.ldqpirh.ffour.activity.MusicActivity;
import welmevex.ldqpirh.ffour.adapter.PlayMusicAdapter;
import welmevex.ldqpirh.ffour.entity.DataModel;
import welmevex.ldqpirh.ffour.entity.Tab2Model;
import welmevex.ldqpirh.ffour.fragment.AudioFrament;
import welmevex.ldqpirh.ffour.fragment.OrderFragment;
import welmevex.ldqpirh.ffour.util.SQLdm;

@RunWith(RobolectricTestRunner.class)
public class CatalogueAudioTest {

    @Before
    public void setUp() {
        // MediaInfo(60000, 0) makes every data source report a 60000 ms duration and prepare with
        // no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * Shows tab 1 and then category index. The page is looked up by its android:switcher tag, so
     * after a recreate the current fragment of the new activity is found.
     */
    private static OrderFragment category(MainActivity activity, int index) {
        Screens.tap(activity, R.id.tabs, 1);
        Screens.tap(activity, R.id.categories, index);
        ViewPager pager = activity.findViewById(R.id.pager);
        return (OrderFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + pager.getCurrentItem());
    }

    /**
     * Relies on the generic findViewById to return the view as a TextView; callers pass ids of
     * text views only.
     */
    private static TextView text(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aChosenBookShowsInADialogAlsoAfterTheScreenIsRecreated() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle();
        MainActivity activity = main.get();
        View page = category(activity, 2).getView();
        RecyclerView grid = Screens.list(page, R.id.list1);
        RecyclerView list = Screens.list(page, R.id.list2);
        // Category 2 is expected to show 8 grid entries and 22 list rows. Grid position 3 is row
        // 93 of queryTab2Model, whose title ends with >> and is shown with that suffix removed.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(22, list.getAdapter().getItemCount());
        Tab2Model book = SQLdm.queryTab2Model().get(93);
        assertTrue(book.getTitle().endsWith(">>"));
        assertEquals(book.getTitle().replace(">>", ""), text(grid, 3, R.id.title).getText().toString());
        // The first list row hides its second label, while the second row shows 连载.
        assertEquals(View.GONE, text(list, 0, R.id.title2).getVisibility());
        assertEquals(View.VISIBLE, text(list, 1, R.id.title2).getVisibility());
        assertEquals("连载", text(list, 1, R.id.title2).getText().toString());

        // Tapping the grid entry opens a dialog whose text is the author line, a blank line and
        // the content.
        Screens.clickItem(page, R.id.list1, 3);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Screens.withText(dialog, "作者：" + book.getZuozhe() + "\n\n" + book.getContent()));

        // After the dialog is dismissed and the activity recreated, the page is found again, and
        // list row 1 must still open a dialog, here for row 99.
        ShadowDialog.getLatestDialog().dismiss();
        main.recreate();
        Screens.idle();
        Screens.clickItem(category(main.get(), 2).getView(), R.id.list2, 1);
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Tab2Model next = SQLdm.queryTab2Model().get(99);
        assertNotNull(Screens.withText(dialog, "作者：" + next.getZuozhe() + "\n\n" + next.getContent()));
    }

    @Test
    public void eachTypeGetsItsOwnThirtyRows() {
        MainActivity activity = Screens.startMain();
        // As getTypeData returns them, type 0 starts at id 31, type 1 at 61, type 2 at 91 and type
        // 3 at 1, each with 30 rows.
        long[] firstIds = {31, 61, 91, 1};
        for (int type = 0; type < 4; type++) {
            List<Tab2Model> rows = category(activity, type).getTypeData(type);
            assertEquals(30, rows.size());
            assertEquals(firstIds[type], (long) rows.get(0).getId());
        }
    }

    @Test
    public void audioRowsAndMoreOpenTheirScreensAfterTheAd() {
        MainActivity activity = Screens.startMain();
        Screens.tap(activity, R.id.tabs, 2);
        View audio = Screens.fragment(activity, AudioFrament.class).getView();
        // The audio list's row at position 2 is expected to open row 12 of queryData, whose type
        // and title arrive as the type and name extras.
        DataModel row = SQLdm.queryData().get(12);
        Screens.clickItem(audio, R.id.list2, 2);
        MusicActivity music = Screens.follow(activity, MusicActivity.class);
        assertEquals(row.getType(), music.getIntent().getStringExtra("type"));
        assertEquals(row.getTitle(), music.getIntent().getStringExtra("name"));

        audio.findViewById(R.id.more).performClick();
        Screens.idle();
        MoreActivity more = Screens.follow(activity, MoreActivity.class);
        View root = more.getWindow().getDecorView();
        // MoreActivity lists 52 rows, and its row 9 opens the player with the type of queryData
        // row 9.
        assertEquals(52, Screens.list(root, R.id.list).getAdapter().getItemCount());
        Screens.clickItem(root, R.id.list, 9);
        assertEquals(SQLdm.queryData().get(9).getType(), Screens.follow(more, MusicActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void musicPlaysTheCheckedRowAndATapSwitchesToAnother() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each MediaPlayer the app creates; the last one is taken to be the
        // player in use.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity activity = Screens.startMain();
        Screens.tap(activity, R.id.tabs, 2);
        View audio = Screens.fragment(activity, AudioFrament.class).getView();
        Screens.clickItem(audio, R.id.list1, 0);
        // The started intent is used directly and the activity kept as a controller, unlike
        // Screens.follow, so that it can be destroyed at the end.
        ActivityController<MusicActivity> controller =
                Robolectric.buildActivity(MusicActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        MusicActivity music = controller.get();
        Screens.idle();

        List<DataModel> album = new ArrayList<>();
        // The expected album is every queryData row of type "1", in query order; the player's list
        // must match it in size and by position.
        for (DataModel model : SQLdm.queryData()) {
            if (model.getType().equals("1")) {
                album.add(model);
            }
        }
        View root = music.getWindow().getDecorView();
        RecyclerView list = Screens.list(root, R.id.list);
        assertEquals(album.size(), list.getAdapter().getItemCount());
        // Rows are numbered from 1 in front of the title, and the first row starts out selected,
        // with its content as the started player's source.
        assertEquals("1." + album.get(0).getTitle(), text(list, 0, R.id.tv_item).getText().toString());
        assertTrue(text(list, 0, R.id.tv_item).isSelected());
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(album.get(0).getContent()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // Tapping row 2 moves the selection there and switches the same player to that row's
        // source, still started.
        Screens.clickItem(root, R.id.list, 2);
        list = Screens.list(root, R.id.list);
        assertTrue(text(list, 2, R.id.tv_item).isSelected());
        assertFalse(text(list, 0, R.id.tv_item).isSelected());
        assertEquals(DataSource.toDataSource(album.get(2).getContent()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // Destroying the activity must take the player to the END state.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void checkPositionMovesOnlyToAnotherExistingRow() {
        // With three rows, the check starts at 0. Moving to 0 (no change) or to 3 (past the end)
        // returns false and leaves it at 0, while moving to 2 is accepted.
        PlayMusicAdapter adapter = new PlayMusicAdapter(SQLdm.queryData().subList(0, 3));
        assertFalse(adapter.updateCheckPosition(0));
        assertFalse(adapter.updateCheckPosition(3));
        assertEquals(0, adapter.getBaseCheckPosition());
        assertTrue(adapter.updateCheckPosition(2));
        assertEquals(2, adapter.getBaseCheckPosition());
        // Moving by the adapter's own item 1 selects position 1; a second lookup for row 1, now
        // already checked, returns false and leaves the check at 1.
        assertTrue(adapter.updateCheckPositionByData(adapter.getItem(1)));
        assertEquals(1, adapter.getBaseCheckPosition());
        assertFalse(adapter.updateCheckPositionByData(SQLdm.queryData().get(1)));
        assertEquals(1, adapter.getBaseCheckPosition());
    }
}
