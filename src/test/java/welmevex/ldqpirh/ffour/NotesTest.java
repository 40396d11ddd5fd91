/*
 * Drives the notes page (tab 3) the way a user does. The top-bar button opens LogActivity;
 * pictures are added through a gallery pick whose result Robolectric feeds back, text is typed,
 * and btn2 saves. Saved notes are LogModel rows in LitePal whose img holds the picked URIs joined
 * by Util.PATH_SEPARATOR, or null when none were picked. write pauses and resumes MainActivity
 * before returning, so that the notes page can reload as it would when the user returns to it.
 */
package welmevex.ldqpirh.ffour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import welmevex.ldqpirh.ffour.activity.LogActivity;
import welmevex.ldqpirh.ffour.activity.MainActivity;
import welmevex.ldqpirh.ffour.entity.LogModel;
import welmevex.ldqpirh.ffour.fragment.LogFrament;
import welmevex.ldqpirh.ffour.fragment.NoteFrament;
import welmevex.ldqpirh.ffour.util.Util;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private ActivityController<MainActivity> main;
    private View notes;

    @Before
    public void setUp() {
        // Kept as a controller rather than Screens.startMain, so that tests can pause and resume
        // the main screen.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle();
        Screens.tap(main.get(), R.id.tabs, 3);
        // The notes page's root view is looked up once and reused; Screens.list lays out its lists
        // again on each call.
        notes = Screens.fragment(main.get(), LogFrament.class).getView();
    }

    private LogActivity openNew() {
        // The right image in the top bar opens an empty LogActivity.
        notes.findViewById(R.id.top_bar_right_image).performClick();
        Screens.idle();
        return Screens.follow(main.get(), LogActivity.class);
    }

    /** Types text, adds the pictures through the gallery, saves and goes back to the list. */
    private LogActivity write(LogActivity log, String text, String... pictures) {
        for (String picture : pictures) {
            log.findViewById(R.id.btn1).performClick();
            // Each btn1 tap must ask for any image through ACTION_GET_CONTENT; the URI is then
            // returned as if the gallery had answered with RESULT_OK.
            Intent pick = shadowOf(log).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            assertEquals("image/*", pick.getType());
            shadowOf(log).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(picture)));
        }
        ((EditText) log.findViewById(R.id.input)).setText(text);
        log.findViewById(R.id.btn2).performClick();
        // Pauses and resumes the main screen, so the list can reload what was just saved; the
        // editor is returned so callers can check whether it finished.
        main.pause().resume();
        Screens.idle();
        return log;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void writtenNotesShowNewestFirstWithTheirPictures() throws Exception {
        // A save with text finishes the editor.
        assertTrue(write(openNew(), "第一篇").isFinishing());
        write(openNew(), "第二篇", "content://media/1", "content://media/2");

        // With id desc the newer note comes first: Util.getPaths returns its two URIs in pick
        // order, and the older note, which has no pictures, has a null img.
        List<LogModel> saved = LitePal.order("id desc").find(LogModel.class);
        assertEquals(2, saved.size());
        assertEquals(Arrays.asList("content://media/1", "content://media/2"), Util.getPaths(saved.get(0).getImg()));
        assertEquals(null, saved.get(1).getImg());
        RecyclerView list = Screens.list(notes, R.id.list1);
        assertEquals("第二篇", ((TextView) row(list, 0).findViewById(R.id.content)).getText().toString());
        // The day label shows the day string stored with the note.
        assertEquals(saved.get(0).getDay(), ((TextView) row(list, 0).findViewById(R.id.day)).getText().toString());
        // Each row has its own picture list, which holds two items for the newer note and is
        // hidden for the note without pictures.
        RecyclerView pictures = Screens.list(row(list, 0), R.id.list1);
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.list1).getVisibility());

        // NoteFrament is added by hand over the main content to check that its cards give Glide a
        // note's first picture and hide the image for a note without pictures.
        NoteFrament cards = new NoteFrament();
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, cards).commitNow();
        list = Screens.list(cards.getView(), R.id.list1);
        assertEquals("content://media/1", loadedModel(row(list, 0).findViewById(R.id.img)));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.img).getVisibility());
    }

    /** What Glide was asked to load into the view. */
    private static Object loadedModel(View view) throws Exception {
        // Reads the request Glide keeps in the view's tag and takes its private model field by
        // reflection, so a missing tag or a renamed field makes this throw.
        Object request = view.getTag(R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void anOpenedNoteIsEditedInPlace() {
        write(openNew(), "初稿", "content://media/7");
        Screens.clickItem(notes, R.id.list1, 0);
        LogActivity log = Screens.follow(main.get(), LogActivity.class);
        // Opening a saved note passes type 1 and fills the editor with its text and its one
        // picture.
        assertEquals(1, log.getIntent().getIntExtra("type", 0));
        assertEquals("初稿", ((EditText) log.findViewById(R.id.input)).getText().toString());
        assertEquals(1, Screens.list(log.getWindow().getDecorView(), R.id.list1).getAdapter().getItemCount());

        // Saving again updates the same note: still one row, the new text, and the new picture
        // appended after the old one, separated by ;.
        write(log, "定稿", "content://media/8");
        List<LogModel> saved = LitePal.order("id desc").find(LogModel.class);
        assertEquals(1, saved.size());
        assertEquals("定稿", saved.get(0).getContent());
        assertEquals("content://media/7;content://media/8", saved.get(0).getImg());
    }

    @Test
    public void aNoteIsDeletedAfterConfirmation() {
        write(openNew(), "留下");
        write(openNew(), "删掉");
        // Row 0 is the newer note, 删掉; confirming 删除 deletes it and leaves 留下.
        Screens.longClickItem(notes, R.id.list1, 0, "删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        List<LogModel> saved = LitePal.order("id desc").find(LogModel.class);
        assertEquals(1, saved.size());
        assertEquals("留下", saved.get(0).getContent());
        assertEquals(1, Screens.list(notes, R.id.list1).getAdapter().getItemCount());
    }

    @Test
    public void picturesPickedBeforeTheScreenIsRecreatedAreSaved() {
        notes.findViewById(R.id.top_bar_right_image).performClick();
        Screens.idle();
        // Built from the started intent as a controller, so that it can be recreated in the middle
        // of an edit.
        ActivityController<LogActivity> log =
                Robolectric.buildActivity(LogActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        // The first write has empty text, so the picture picked before the recreate must survive
        // it for the final img to hold both URIs in order.
        write(log.get(), "", "content://media/3");
        log.recreate();
        write(log.get(), "旋转之后", "content://media/4");
        assertEquals("content://media/3;content://media/4", LitePal.order("id desc").find(LogModel.class).get(0).getImg());
    }

    @Test
    public void anEmptyNoteIsRefused() {
        // Text of spaces only is refused: the editor stays open, shows 请输入内容 and nothing is
        // stored.
        LogActivity log = write(openNew(), "   ");
        assertFalse(log.isFinishing());
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.order("id desc").find(LogModel.class).isEmpty());
    }
}
