/*
 * Shows each WordModel item as an item_tab3 row with three text views filled from its pinyin,
 * title and describe values.
 */
package welmevex.ldqpirh.ffour.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.WordModel;

public class Tab3Adapter extends BaseQuickAdapter<WordModel, BaseViewHolder> {
  public Tab3Adapter(List<WordModel> data) {
    super(R.layout.item_tab3,data);
  }

  @Override
  protected void convert(BaseViewHolder holder, WordModel item) {
    holder.setText(R.id.pinyin,item.getPinyin());
    holder.setText(R.id.title,item.getTitle());
    holder.setText(R.id.describe,item.getDescribe());
  }
}
