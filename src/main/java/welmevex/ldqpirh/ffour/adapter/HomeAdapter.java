/*
 * Shows BookModel items in item_home rows: an image loaded from getImg through Glide, with
 * cell_txt as placeholder while loading, and the item's title.
 */
package welmevex.ldqpirh.ffour.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.BookModel;

public class HomeAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder> {
  public HomeAdapter(List<BookModel> data) {
    super(R.layout.item_home, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, BookModel item) {
    Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.cell_txt).into((ImageView) holder.findView(R.id.img));
    holder.setText(R.id.title, item.getTitle());
  }
}
