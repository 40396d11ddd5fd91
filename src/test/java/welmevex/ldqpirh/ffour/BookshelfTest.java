/*
 * Exercises the bookshelf flow on Robolectric. Text files are written to a books folder in
 * external storage, and the import screen opened from the home page lists the .txt files it finds
 * there, including those in subfolders. Picking one stores a BookModel through LitePal and
 * finishes the import screen. Opening a book from the shelf starts TurnBookActivity and adds a
 * RecordModel, which the records page lists, and a long press deletes from either page after a
 * dialog. setUp starts MainActivity fresh for each test, and shelf and records look up their
 * fragment again on every call instead of keeping views.
 */
package welmevex.ldqpirh.ffour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import welmevex.ldqpirh.ffour.activity.InputActivity;
import welmevex.ldqpirh.ffour.activity.MainActivity;
import welmevex.ldqpirh.ffour.activity.TurnBookActivity;
import welmevex.ldqpirh.ffour.entity.BookModel;
import welmevex.ldqpirh.ffour.entity.DocumentModel;
import welmevex.ldqpirh.ffour.entity.RecordModel;
import welmevex.ldqpirh.ffour.fragment.HomeFrament;
import welmevex.ldqpirh.ffour.fragment.ShareFragment;
import welmevex.ldqpirh.ffour.fragment.ShareFragment2;

@RunWith(RobolectricTestRunner.class)
public class BookshelfTest {
    private MainActivity activity;
    private File dir;

    @Before
    public void setUp() {
        // The folder is only named here; writeBooks creates it, so a test that writes nothing sees
        // an empty import list.
        dir = new File(Environment.getExternalStorageDirectory(), "books");
        activity = Screens.startMain();
    }

    /**
     * Writes two .txt books, one nested in a subfolder, plus a .md file that the import list is
     * expected to leave out.
     */
    private void writeBooks() throws Exception {
        dir.mkdirs();
        Files.write(new File(dir, "山海.txt").toPath(), "第一章 山海".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "notes.md").toPath(), "not a book".getBytes(StandardCharsets.UTF_8));
        File sub = new File(dir, "more");
        sub.mkdirs();
        Files.write(new File(sub, "星河.txt").toPath(), "第一章 星河".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Taps the import button on the home page; Screens.follow then builds the started
     * InputActivity and checks its class.
     */
    private InputActivity openImport() {
        Screens.fragment(activity, HomeFrament.class).getView().findViewById(R.id.input).performClick();
        Screens.idle();
        return Screens.follow(activity, InputActivity.class);
    }

    /**
     * These lists use BaseQuickAdapter, whose getData and getItem give the models behind the rows.
     */
    private static BaseQuickAdapter<?, ?> adapter(View root) {
        return (BaseQuickAdapter<?, ?>) Screens.list(root, R.id.list).getAdapter();
    }

    /**
     * The search loop has no bound, so title must be in the list; callers write the books before
     * importing.
     */
    private void importBook(String title) {
        InputActivity input = openImport();
        View root = input.getWindow().getDecorView();
        int position = 0;
        while (!((DocumentModel) adapter(root).getItem(position)).getTitle().equals(title)) {
            position++;
        }
        Screens.clickItem(root, R.id.list, position);
        // Picking a book is expected to close the import screen.
        assertTrue(input.isFinishing());
    }

    private View shelf() {
        return Screens.fragment(activity, ShareFragment.class).getView();
    }

    private View records() {
        return Screens.fragment(activity, ShareFragment2.class).getView();
    }

    private static String title(View page, int position) {
        RecyclerView list = Screens.list(page, R.id.list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    private static int count(View page) {
        return adapter(page).getData().size();
    }

    @Test
    public void importListsTheTxtFilesAndShelvesThePickedOne() throws Exception {
        // Nothing has been written yet, so the import list is empty.
        assertEquals(0, count(openImport().getWindow().getDecorView()));

        writeBooks();
        // After writeBooks the list holds the two .txt files, the nested one included, and not
        // notes.md.
        assertEquals(2, count(openImport().getWindow().getDecorView()));
        importBook("山海");
        importBook("星河");

        // 山海 is imported before 星河, so with id desc 星河 comes first, with its nested path stored in
        // full, and the shelf shows the same newest-first order.
        assertEquals(2, LitePal.order("id desc").find(BookModel.class).size());
        assertEquals(new File(dir, "more/星河.txt").getAbsolutePath(), LitePal.order("id desc").find(BookModel.class).get(0).getPath());
        assertEquals("星河", title(shelf(), 0));
        assertEquals("山海", title(shelf(), 1));
    }

    @Test
    public void openingABookShowsItsTextAndRecordsItOncePerPath() throws Exception {
        writeBooks();
        importBook("山海");
        importBook("星河");

        // The shelf lists newest first, so position 1 is 山海; opening it shows the file's text.
        Screens.clickItem(shelf(), R.id.list, 1);
        TurnBookActivity book = Screens.follow(activity, TurnBookActivity.class);
        assertEquals("第一章 山海", ((TextView) book.findViewById(R.id.content)).getText().toString());
        // 山海 is opened again and then 星河. Two records in total, and only one for 山海's path, show
        // that opening a book a second time adds no second record.
        Screens.clickItem(shelf(), R.id.list, 1);
        Screens.clickItem(shelf(), R.id.list, 0);

        assertEquals(2, LitePal.order("id desc").find(RecordModel.class).size());
        assertEquals(1, LitePal.where("path=?", new File(dir, "山海.txt").getAbsolutePath()).find(RecordModel.class).size());
        // 星河's record was added after 山海's, so it is listed first.
        assertEquals("星河", title(records(), 0));
        assertEquals("山海", title(records(), 1));
    }

    @Test
    public void recordsPageOpensAndDeletesARecord() throws Exception {
        writeBooks();
        importBook("山海");
        Screens.clickItem(shelf(), R.id.list, 0);
        Screens.follow(activity, TurnBookActivity.class);

        // btn2 on the home page is expected to move the home ViewPager to index 1.
        Screens.fragment(activity, HomeFrament.class).getView().findViewById(R.id.btn2).performClick();
        Screens.idle();
        assertEquals(1, ((ViewPager) Screens.fragment(activity, HomeFrament.class).getView().findViewById(R.id.pager)).getCurrentItem());
        Screens.clickItem(records(), R.id.list, 0);
        TurnBookActivity book = Screens.follow(activity, TurnBookActivity.class);
        assertEquals("第一章 山海", ((TextView) book.findViewById(R.id.content)).getText().toString());

        // Deleting the record removes it from storage and from the page, but the shelved book
        // stays, so the shelf count remains 1.
        Screens.longClickItem(records(), R.id.list, 0, "删除");
        assertEquals(0, LitePal.order("id desc").find(RecordModel.class).size());
        assertEquals(0, count(records()));
        assertEquals(1, count(shelf()));
    }

    @Test
    public void deletingFromTheShelfNeedsConfirmation() throws Exception {
        writeBooks();
        importBook("山海");
        importBook("星河");

        // 取消 must leave both books. 删除 then removes the top row, 星河, leaving 山海 with a 删除成功 toast.
        Screens.longClickItem(shelf(), R.id.list, 0, "取消");
        assertEquals(2, count(shelf()));
        Screens.longClickItem(shelf(), R.id.list, 0, "删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, LitePal.order("id desc").find(BookModel.class).size());
        assertEquals("山海", title(shelf(), 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pullToRefreshReloadsBothPagesWhoseHeaderHidesAtRest() {
        // At rest, the top 16 pixel rows of each page must be fully transparent (every ARGB value
        // 0), so no refresh header shows.
        for (View page : new View[]{shelf(), records()}) {
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            page.draw(new Canvas(bitmap));
            // Holds 16 rows of page-width pixels; getPixels fills them row by row, using the width
            // as the stride.
            int[] top = new int[page.getWidth() * 16];
            bitmap.getPixels(top, 0, page.getWidth(), 0, 0, page.getWidth(), 16);
            for (int pixel : top) {
                assertEquals(0, pixel);
            }
        }
        // These rows are saved straight to the database, so the pages do not show them until a
        // refresh, as the zero count below confirms.
        new BookModel().setTitle("山海").setPath("/books/山海.txt").save();
        new RecordModel().setTitle("山海").setPath("/books/山海.txt").save();
        for (View page : new View[]{shelf(), records()}) {
            assertEquals(0, count(page));
            ((SmartRefreshLayout) page.findViewById(R.id.smartRefreshLayout)).autoRefresh();
            // Moves the looper clock on by five seconds, so that work the refresh posts with a
            // delay of up to five seconds runs before the count is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(1, count(page));
        }
    }

    @Test
    public void aBookWithoutItsFileSaysSo() {
        // Opens the reader directly with a path that was never written, so the content view shows
        // 文件不存在 (file does not exist) instead of text.
        TurnBookActivity.startActivity(activity, "旧书", new File(dir, "gone.txt").getAbsolutePath(), 1L);
        TurnBookActivity book = Screens.follow(activity, TurnBookActivity.class);
        assertEquals("文件不存在", ((TextView) book.findViewById(R.id.content)).getText().toString());
    }
}
