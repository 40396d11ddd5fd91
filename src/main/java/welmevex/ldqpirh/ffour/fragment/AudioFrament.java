/*
 * Builds a screen with two lists taken from one SQLdm.queryData result: a three-column grid and a
 * vertical list, plus a "more" button. A tap on a list item stores that record in model, and a tap
 * on the button stores the view in mView; both then call showVideoAd. fragmentAdClose later reads
 * these fields on the UI thread. It opens MusicActivity for a chosen record or MoreActivity for
 * the button, then clears the fields so the next ad close starts from nothing.
 */
package welmevex.ldqpirh.ffour.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.activity.MoreActivity;
import welmevex.ldqpirh.ffour.activity.MusicActivity;
import welmevex.ldqpirh.ffour.ad.AdFragment;
import welmevex.ldqpirh.ffour.adapter.AudioAdapter;
import welmevex.ldqpirh.ffour.adapter.AudioAdapter2;
import welmevex.ldqpirh.ffour.decoration.GridSpaceItemDecoration;
import welmevex.ldqpirh.ffour.entity.DataModel;
import welmevex.ldqpirh.ffour.util.SQLdm;

public class AudioFrament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private AudioAdapter adapter1;
    private AudioAdapter2 adapter2;
    private View mView;
    private DataModel model;

    private int mType = -1;
    private int mPos = -1;

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;

    /**
     * The query runs when the fragment object is constructed, before init, so both lists slice one
     * shared result.
     */
    private List<DataModel> models = SQLdm.queryData();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio;
    }

    @Override
    protected void init() {
        topBar.setTitle("听书");

        initList1();
        initList2();
    }

    @OnClick(R.id.more)
    public void onClick(View mView) {
        this.mView = mView;
        showVideoAd();
    }

    private void initList1() {
        // Takes records 0 to 5; subList throws IndexOutOfBoundsException if the query returned
        // fewer than six.
        List<DataModel> models1 = models.subList(0, 6);
        adapter1 = new AudioAdapter(models1);
        list1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Both 15 dp gaps are converted to pixels for the screen density, for example 30 px at a
        // density of 2.0.
        list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 15), QMUIDisplayHelper.dp2px(getContext(), 15)));
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, i) -> {
            model = adapter1.getItem(i);
            showVideoAd();
        });

    }


    private void initList2() {
        // Shows records 10 to 49, which is 40 items, and needs at least 50 records; records 6 to 9
        // appear in neither list.
        adapter2 = new AudioAdapter2(models.subList(10, 50));
        list2.setLayoutManager(new LinearLayoutManager(getContext()));
        list2.setAdapter(adapter2);
        adapter2.setOnItemClickListener((adapter, view, i) -> {
            model = adapter2.getItem(i);
            showVideoAd();
        });

    }

    @Override
    protected void fragmentAdClose() {
        list1.post(new Runnable() {
            @Override
            public void run() {
                // A chosen record outranks a button tap; if neither field is set, the close only
                // resets state.
                if (model != null) {
                    Intent intent = new Intent(getContext(), MusicActivity.class);
                    intent.putExtra("type", model.getType());
                    intent.putExtra("name", model.getTitle());
                    startActivity(intent);
                } else if (mView != null) {
                    startActivity(new Intent(getContext(), MoreActivity.class));
                }

                // The reset runs on every path so a later ad close cannot replay an old choice.
                model = null;
                mView = null;
                mType = -1;
                mPos = -1;
            }
        });
    }
}
