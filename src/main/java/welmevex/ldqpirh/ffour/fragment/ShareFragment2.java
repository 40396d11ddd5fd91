/*
 * Shows the reading history: RecordModel rows, newest id first, in a vertical list with
 * pull-to-refresh and delete on long press. A tap stores the record in mItem and starts a video
 * ad. Once the ad closes, fragmentAdClose opens that record's path in TurnBookActivity and clears
 * mItem. The list reloads on each AddRecordEvent, which ShareFragment posts after opening a book.
 * The fragment registers with EventBus in init and unregisters in onDestroyView.
 */
package welmevex.ldqpirh.ffour.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.activity.TurnBookActivity;
import welmevex.ldqpirh.ffour.ad.AdFragment;
import welmevex.ldqpirh.ffour.adapter.RecordAdapter;
import welmevex.ldqpirh.ffour.entity.AddRecordEvent;
import welmevex.ldqpirh.ffour.entity.RecordModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class ShareFragment2 extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private RecordAdapter mAdapter;

    /**
     * Non-null only between a tap and the next ad close.
     */
    private RecordModel mItem;

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        initList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps EventBus registration balanced with init, since registering the same object twice
        // throws.
        EventBus.getDefault().unregister(this);
    }

    private void initList() {
        mAdapter = new RecordAdapter(null);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mItem = mAdapter.getItem(position);
            showVideoAd();
        });

        //删除
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("提示:")
                        .setMessage("确定要删除吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                //执行删除动作
                                LitePal.delete(RecordModel.class, mAdapter.getItem(position).getId());
                                loadData();//刷新列表
                                Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        })
                        .show();
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });


        //加载数据
        loadData();

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mActivity).setSpinnerStyle(SpinnerStyle.Scale));
        smartRefreshLayout.setPrimaryColorsId(R.color.transparent, R.color.black);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
                smartRefreshLayout.finishRefresh();//传入false表示刷新失败
            }
        });
    }

    private void loadData() {
        List<RecordModel> mList = LitePal.order("id desc").find(RecordModel.class);
        mAdapter.setNewInstance(mList);
        // The empty layout appears when no history exists.
        mAdapter.setEmptyView(R.layout.empty_view);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(AddRecordEvent event) {
        // Any non-null event reloads the list, and unlike ShareFragment no success flag is read.
        if (event != null) {
            loadData();
        }
    }


    @Override
    protected void fragmentAdClose() {
        // Deferred to a later UI-thread pass so the activity starts after the ad-close callback
        // returns.
        list.post(new Runnable() {
            @Override
            public void run() {

                if (mItem != null) {
                    // Passes the record's own id, not the id of a BookModel row.
                    TurnBookActivity.startActivity(mContext, mItem.getTitle(), mItem.getPath(), mItem.getId());
                }
                // Cleared whether or not a record was waiting, so a later ad close without a tap
                // opens nothing.
                mItem = null;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Reuses ShareFragment's layout, so that layout must offer a RecyclerView with id list and
        // a refresh layout with id smartRefreshLayout for both fragments.
        return R.layout.fragment_share;
    }
}
