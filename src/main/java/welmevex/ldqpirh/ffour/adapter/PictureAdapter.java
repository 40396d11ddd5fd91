/*
 * Shows each String item as an image in an item_picture row by passing it to Glide. LogAdapter
 * uses it for the horizontal picture strip inside each log row.
 */
package welmevex.ldqpirh.ffour.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import welmevex.ldqpirh.ffour.R;

public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public PictureAdapter() {
    super(R.layout.item_picture);
  }

  @Override
  protected void convert(BaseViewHolder holder, String item) {
    Glide.with(getContext()).load(item).into((ImageView) holder.findView(R.id.img));
  }
}
