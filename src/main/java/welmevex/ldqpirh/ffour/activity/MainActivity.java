/*
 * Builds eight pages once and keeps them all in memory. Swiping is off, so the only way to change
 * pages is through the bottom tabs and the category row. category remembers the last chosen
 * category, so going back to the catalogue tab reopens it. Each OrderFragment reports a picked
 * book to click, which shows its details in a dialog.
 */
package welmevex.ldqpirh.ffour.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.Tab2Model;
import welmevex.ldqpirh.ffour.fragment.AudioFrament;
import welmevex.ldqpirh.ffour.fragment.HomeFrament;
import welmevex.ldqpirh.ffour.fragment.LogFrament;
import welmevex.ldqpirh.ffour.fragment.OrderFragment;
import welmevex.ldqpirh.ffour.fragment.SettingFragment;
import welmevex.ldqpirh.ffour.util.OrderClickListener;

/**
 * The start: a bottom bar over home, catalogue, audio, notes and settings. The catalogue tab adds
 * a row of its four categories, each an OrderFragment whose picks this activity shows.
 */
public class MainActivity extends AppCompatActivity implements OrderClickListener {
    /** The page that each bottom tab shows; the catalogue's categories are pages 1 to 4. */
    private static final int[] TAB_PAGES = {0, 1, 5, 6, 7};

    private QMUIViewPager pager;
    private ViewGroup tabs;
    private ViewGroup categories;
    /**
     * Index in the category row, starting at 0, and also the offset added to TAB_PAGES[1].
     */
    private int category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pager = findViewById(R.id.pager);
        tabs = findViewById(R.id.tabs);
        categories = findViewById(R.id.categories);
        // Order matters, because positions must match TAB_PAGES: home at 0, the four categories at
        // 1 to 4, then audio, notes and settings at 5, 6 and 7.
        Fragment[] pages = {new HomeFrament(), OrderFragment.getInstance(0, this), OrderFragment.getInstance(1, this),
                OrderFragment.getInstance(2, this), OrderFragment.getInstance(3, this), new AudioFrament(),
                new LogFrament(), new SettingFragment()};
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        pager.setSwipeable(false);
        // A limit as large as the page count stops the pager from dropping pages when the tab
        // changes.
        pager.setOffscreenPageLimit(pages.length);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setOnClickListener(this::selectTab);
        }
        for (int i = 0; i < categories.getChildCount(); i++) {
            categories.getChildAt(i).setOnClickListener(this::selectCategory);
        }
        // Highlights category 0 at start, before any category was chosen.
        select(categories, category);
        selectTab(tabs.getChildAt(0));
    }

    private void selectTab(View tab) {
        int index = tabs.indexOfChild(tab);
        select(tabs, index);
        categories.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        // tabs may have at most five children, one per TAB_PAGES entry. For example, with category
        // 2 the catalogue tab opens page 1 + 2 = 3, and tab 3 opens page 6.
        pager.setCurrentItem(index == 1 ? TAB_PAGES[1] + category : TAB_PAGES[index], false);
    }

    private void selectCategory(View view) {
        // Stored so a later visit to the catalogue tab returns to this category.
        category = categories.indexOfChild(view);
        select(categories, category);
        pager.setCurrentItem(TAB_PAGES[1] + category, false);
    }

    /** A category page that Android recreates from saved state gets this activity again. */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof OrderFragment) {
            ((OrderFragment) fragment).setOrderClickListener(this);
        }
    }

    /**
     * Marks only the child at index as selected; an index outside the group clears every child.
     */
    private static void select(ViewGroup group, int index) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setSelected(i == index);
        }
    }

    @Override
    public void click(Tab2Model model) {
        // Every ">>" is removed from the title before it is shown, and the author and content fill
        // the book_detail string.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(model.getTitle().replace(">>", ""))
                .setMessage(getString(R.string.book_detail, model.getZuozhe(), model.getContent()))
                .addAction(R.string.ok, (dialog, index) -> dialog.dismiss())
                .show();
    }
}
