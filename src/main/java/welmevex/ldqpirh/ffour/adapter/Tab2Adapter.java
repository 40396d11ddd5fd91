/*
 * Shows each DataModel item as an item_tab2 row holding only the item's content text in the
 * content view.
 */
package welmevex.ldqpirh.ffour.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.DataModel;

public class Tab2Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
  public Tab2Adapter(List<DataModel> data) {
    super(R.layout.item_tab2,data);
  }

  @Override
  protected void convert(BaseViewHolder holder, DataModel item) {
    holder.setText(R.id.content,item.getContent());
  }
}
