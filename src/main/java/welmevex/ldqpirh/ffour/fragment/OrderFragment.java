/*
 * Shows one 30-item slice of the Tab2Model rows, chosen by the "type" argument, as two lists: the
 * first eight items in a four-column grid and the rest in a vertical list below it. The rows are
 * read through SQLdm when the fragment object is created. getInstance stores the type in the
 * arguments, and init reads it back to pick the slice. A tap in either list stores the item in
 * model and passes it to the OrderClickListener. Pull-to-refresh only ends the spinner and reloads
 * nothing.
 */
package welmevex.ldqpirh.ffour.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.ad.AdFragment;
import welmevex.ldqpirh.ffour.adapter.BookAdapter;
import welmevex.ldqpirh.ffour.adapter.BookAdapter2;
import welmevex.ldqpirh.ffour.decoration.GridSpaceItemDecoration;
import welmevex.ldqpirh.ffour.entity.Tab2Model;
import welmevex.ldqpirh.ffour.util.OrderClickListener;
import welmevex.ldqpirh.ffour.util.SQLdm;

public class OrderFragment extends AdFragment {
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private BookAdapter adapter1;
    private BookAdapter2 adapter2;
    /**
     * This is queried once per instance, at construction. getTypeData slices it by fixed indexes,
     * so it must hold at least 120 rows or subList throws IndexOutOfBoundsException.
     */
    private List<Tab2Model> models = SQLdm.queryTab2Model();
    private Tab2Model model;//选中结果
    private Intent intent;
    private OrderClickListener orderClickListener;
    private int clickPos = -1;

    public void setOrderClickListener(OrderClickListener orderClickListener) {
        this.orderClickListener = orderClickListener;
    }

    /**
     * The listener is kept only in a field, not in the arguments, so a fragment recreated from
     * saved state gets it again from its host, MainActivity. The click handlers check for null.
     */
    public static OrderFragment getInstance(int type, OrderClickListener orderClickListener) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        orderFragment.setArguments(bundle);
        orderFragment.setOrderClickListener(orderClickListener);
        return orderFragment;
    }

    @Override
    protected void init() {
        //1.获取数据
        Bundle arguments = getArguments();
        // getInstance always stores this key. If it is absent, getInt yields 0, which getTypeData
        // treats as the default slice.
        int type = arguments.getInt("type");
        //2.头部展示
        list1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Four columns with 16 dp gaps, converted to pixels for the screen density.
        list1.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(getContext(), 16), QMUIDisplayHelper.dp2px(getContext(), 16)));
        adapter1 = new BookAdapter(null);
        // For type 2 the slice is models 90..119, so the grid gets items 90..97.
        adapter1.addData(getTypeData(type).subList(0, 8));//设置前8个
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                model = adapter1.getItem(position);
                if (orderClickListener != null) {
                    orderClickListener.click(model);
                }
            }
        });

        //3.底部展示
        list2.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter2 = new BookAdapter2(null);
        // This starts where the grid stopped, so for type 2 the list gets 98..119 and no item
        // appears in both lists.
        adapter2.addData(getTypeData(type).subList(8, getTypeData(type).size()));//设置8往后
        list2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                model = adapter2.getItem(position);
                if (orderClickListener != null) {
                    orderClickListener.click(model);
                }
            }
        });


        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mActivity).setSpinnerStyle(SpinnerStyle.Scale));
        smartRefreshLayout.setPrimaryColorsId(R.color.transparent, R.color.black);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh ends at once because the data stays fixed for the life of the
                // fragment.
                smartRefreshLayout.finishRefresh();//传入false表示刷新失败
            }
        });
    }

    /**
     * Maps type to a fixed 30-row window of models: 1 gives 60..89, 2 gives 90..119, 3 gives
     * 0..29, and any other value, 0 included, gives 30..59. The result is a subList view backed by
     * models.
     */
    public List<Tab2Model> getTypeData(int type) {
        List<Tab2Model> list;
        switch (type) {
            case 1:
                list = models.subList(60, 90);
                break;
            case 2:
                list = models.subList(90, 120);
                break;
            case 3:
                list = models.subList(0, 30);
                break;
            default:
                list = models.subList(30, 60);
        }
        return list;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

}
