/*
 * Hosts a two-page pager with ShareFragment and ShareFragment2, switched by two image buttons,
 * plus an input button. onClick only stores the tapped view id in clickId and calls showVideoAd.
 * fragmentAdClose later acts on that id on the UI thread: it swaps the selected and normal images
 * and changes page, or opens InputActivity. It then resets clickId to -1.
 */
package welmevex.ldqpirh.ffour.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.activity.InputActivity;
import welmevex.ldqpirh.ffour.ad.AdFragment;
import welmevex.ldqpirh.ffour.adapter.HomeAdapter;
import welmevex.ldqpirh.ffour.base.BaseFragment;
import welmevex.ldqpirh.ffour.entity.BookModel;

public class HomeFrament extends AdFragment {
    private HomeAdapter mAdapter;
    private BookModel mItem;

    /**
     * -1 means no tap is pending; any other value is a view id recorded by onClick.
     */
    private int clickId = -1;

    @BindView(R.id.pager)
    QMUIViewPager pager;
    private ArrayList<BaseFragment> mPages;
    @BindView(R.id.input)
    QMUIAlphaImageButton input;
    @BindView(R.id.btn1)
    ImageView btn1;
    @BindView(R.id.btn2)
    ImageView btn2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void init() {
        initPages();

    }


    private void initPages() {
        mPages = new ArrayList<>();
        mPages.add(new ShareFragment());
        mPages.add(new ShareFragment2());

        // Uses the child fragment manager so the pages belong to this fragment rather than its
        // activity.
        pager.setAdapter(new PagerAdapter(getChildFragmentManager(), mPages));
        // Swiping is off, so only the buttons change pages.
        pager.setSwipeable(false);
        // A limit equal to the page count, here 2, keeps both pages alive instead of rebuilding
        // them on each switch.
        pager.setOffscreenPageLimit(mPages.size());
    }

    @OnClick({R.id.input, R.id.btn1, R.id.btn2})
    public void onClick(View view) {
        clickId = view.getId();
        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        btn1.post(new Runnable() {
            @Override
            public void run() {
                // The switch has no default, so an unknown id only reaches the reset below.
                if (clickId != -1) {
                    switch (clickId) {
                        case R.id.btn1:
                            btn1.setImageResource(R.mipmap.btn1_sel);
                            btn2.setImageResource(R.mipmap.btn2_nor);

                            pager.setCurrentItem(0, false);
                            break;

                        case R.id.btn2:
                            btn2.setImageResource(R.mipmap.btn2_sel);
                            btn1.setImageResource(R.mipmap.btn1_nor);

                            pager.setCurrentItem(0, false);
                            pager.setCurrentItem(1, false);
                            break;

                        case R.id.input:
                            startActivity(new Intent(getContext(), InputActivity.class));
                            break;
                    }
                }
                clickId = -1;
            }
        });
    }

    /**
     * Serves pages straight from the list given at construction; position must lie within that
     * list, so getItem(2) would throw with two pages.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragmentList;

        public PagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }


        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }


}
