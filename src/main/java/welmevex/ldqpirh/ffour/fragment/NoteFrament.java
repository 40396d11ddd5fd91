/*
 * Shows the LogModel rows stored with LitePal, highest id first, through NoteAdapter, with add,
 * open and delete actions. Add and open are deferred: the top-bar button sets addRequest and an
 * item tap sets clickItem, and both call showVideoAd. fragmentAdClose later opens LogActivity or
 * shows the chosen row, then resets both fields. Delete confirms in a dialog, removes the row by
 * id and reloads. onResume reloads too, so changes made in LogActivity appear when the user comes
 * back.
 */
package welmevex.ldqpirh.ffour.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.activity.LogActivity;
import welmevex.ldqpirh.ffour.ad.AdFragment;
import welmevex.ldqpirh.ffour.adapter.NoteAdapter;
import welmevex.ldqpirh.ffour.entity.LogModel;

import org.litepal.LitePal;

public class NoteFrament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;

    private NoteAdapter adapter1;
    public List<LogModel> mModels;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private int addRequest = -1;
    private LogModel clickItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Override
    protected void init() {

        topBar.setTitle("笔记")
                .setTextSize(QMUIDisplayHelper.dp2px(mContext, 22));

        // This list feeds only the first addData call; later loads go through setNewInstance.
        mModels = LitePal.order("id desc").find(LogModel.class);

        topBar.addRightImageButton(R.mipmap.icon_add, R.id.top_bar_right_image)
                .setOnClickListener(v -> {
                    // An addRequest of 1 marks a pending add. fragmentAdClose checks it
                    // before clickItem.
                    addRequest = 1;
                    showVideoAd();

                });


        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter1 = new NoteAdapter();
        adapter1.addData(mModels);
        list1.setAdapter(adapter1);

        adapter1.setOnItemClickListener((adapter, view, i) -> {

            // The tapped row stays here until fragmentAdClose uses and clears it.
            clickItem = adapter1.getItem(i);
            showVideoAd();

        });
        adapter1.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("提示信息：")
                        .setMessage("确定要删除这条笔记吗？")
                        .addAction("取消", (dialog, index) -> dialog.dismiss())
                        .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                            // Position comes from the long press, so the row is resolved before
                            // deletion; reloading afterwards keeps the list in the same order as a
                            // fresh query.
                            LitePal.delete(LogModel.class, adapter1.getItem(position).getId());
                            mModels = LitePal.order("id desc").find(LogModel.class);
                            adapter1.setNewInstance(mModels);
                            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        })
                        .show();
                // Returning true marks the long press as handled.
                return true;
            }
        });

        // The empty layout takes the list's place when a reload returns no rows.
        adapter1.setEmptyView(R.layout.empty_view);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mActivity).setSpinnerStyle(SpinnerStyle.Scale));
        smartRefreshLayout.setPrimaryColorsId(R.color.transparent, R.color.white);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // This listener only closes the header; rows are reloaded in onResume and after a
                // delete.
                smartRefreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        mModels = LitePal.order("id desc").find(LogModel.class);
        // Reloading on each resume picks up rows added or changed while another screen was on top.
        adapter1.setNewInstance(mModels);
    }

    @Override
    protected void fragmentAdClose() {
        list1.post(new Runnable() {
            @Override
            public void run() {
                // A pending add outranks a tapped row, and LogActivity is started here without
                // extras.
                if (addRequest == 1) {
                    startActivity(new Intent(getContext(), LogActivity.class));
                } else {
                    if (clickItem != null) {
                        LogActivity.showDetail(mContext, clickItem, 1);
                    }
                }
                // Both fields reset on every close so a later ad close repeats nothing.
                clickItem = null;
                addRequest = -1;
            }
        });
    }
}
