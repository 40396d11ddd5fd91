/*
 * Shows RecordModel items in item_record rows: an image loaded from getImg through Glide, with
 * cell_txt as placeholder, the title in title, and the date in title2.
 */
package welmevex.ldqpirh.ffour.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.RecordModel;

public class RecordAdapter extends BaseQuickAdapter<RecordModel, BaseViewHolder> {
  public RecordAdapter(List<RecordModel> data) {
    super(R.layout.item_record, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, RecordModel item) {
    Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.cell_txt).into((ImageView) holder.findView(R.id.img));
    holder.setText(R.id.title, item.getTitle());
    holder.setText(R.id.title2, item.getDate());
  }
}
