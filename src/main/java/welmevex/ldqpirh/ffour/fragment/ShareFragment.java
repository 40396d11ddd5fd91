/*
 * Lists saved BookModel rows, newest id first, in a three-column grid with pull-to-refresh and
 * delete on long press. A tap stores the book in mItem and starts a video ad. When the ad closes,
 * fragmentAdClose opens the book in TurnBookActivity, saves a RecordModel for its path if none
 * exists, and posts AddRecordEvent, which ShareFragment2 listens for. A successful
 * AddBookSuccessEvent also triggers a reload.
 */
package welmevex.ldqpirh.ffour.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.activity.TurnBookActivity;
import welmevex.ldqpirh.ffour.ad.AdFragment;
import welmevex.ldqpirh.ffour.adapter.HomeAdapter;
import welmevex.ldqpirh.ffour.decoration.GridSpaceItemDecoration;
import welmevex.ldqpirh.ffour.entity.AddBookSuccessEvent;
import welmevex.ldqpirh.ffour.entity.AddRecordEvent;
import welmevex.ldqpirh.ffour.entity.BookModel;
import welmevex.ldqpirh.ffour.entity.RecordModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class ShareFragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private HomeAdapter mAdapter;
    /**
     * Set by a tap, then read and cleared in fragmentAdClose. A null value there means no book is
     * waiting to open.
     */
    private BookModel mItem;
    private View mView;

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        initList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This balances the register in init, since EventBus throws when the same object registers
        // twice.
        EventBus.getDefault().unregister(this);
    }

    private void initList() {
        mAdapter = new HomeAdapter(null);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Three columns with gaps of 12 dp and 14 dp, converted to pixels.
        list.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 12), QMUIDisplayHelper.dp2px(getContext(), 14)));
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
                                LitePal.delete(BookModel.class, mAdapter.getItem(position).getId());
                                loadData();//刷新列表
                                Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        })
                        .show();
                // Returning true consumes the long press, so no item click follows it.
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
        List<BookModel> mList = LitePal.order("id desc").find(BookModel.class);
        mAdapter.setNewInstance(mList);
        // The empty layout shows when the query returns no rows.
        mAdapter.setEmptyView(R.layout.empty_view);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(AddBookSuccessEvent event) {
        // Only a successful add triggers a reload, and a null or failed event is ignored.
        // ThreadMode.MAIN delivers the event on the UI thread, where the adapter may be changed.
        if (event != null && event.isSuccess()) {
            loadData();
        }
    }


    @Override
    protected void fragmentAdClose() {
        // Posting moves the work to a later pass of the UI thread, after the ad-close callback has
        // returned.
        list.post(new Runnable() {
            @Override
            public void run() {

                if (mItem != null) {
                    TurnBookActivity.startActivity(mContext, mItem.getTitle(), mItem.getPath(), mItem.getId());

                    //记录阅读记录
                    String currentTime = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
                    RecordModel recordModel = new RecordModel();
                    recordModel.setImg(mItem.getImg());
                    recordModel.setTitle(mItem.getTitle());
                    recordModel.setPath(mItem.getPath());
                    recordModel.setDate(currentTime);
                    // One record is kept per path, so reopening a book leaves its stored record
                    // and date unchanged.
                    if (LitePal.where("path=?", mItem.getPath()).find(RecordModel.class).isEmpty()) {
                        recordModel.save();
                    }

                    // This is posted even when no new record was saved, so the history list
                    // reloads after each opening.
                    EventBus.getDefault().post(new AddRecordEvent());//通知阅读记录界面进行刷新
                }

                mView = null;
                mItem = null;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

}
