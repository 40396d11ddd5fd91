/*
 * Shows Tab2Model items in item_xiaoshuo rows. The cover comes from getImg through Glide, with
 * default_icon as placeholder, and the title is shown with every ">>" removed.
 */
package welmevex.ldqpirh.ffour.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.Tab2Model;

public class BookAdapter extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {
  public BookAdapter(List<Tab2Model> data) {
    super(R.layout.item_xiaoshuo, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, Tab2Model item) {
    Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.default_icon).into((ImageView) holder.findView(R.id.img));
    String str = item.getTitle();
    // replace removes every occurrence, not just the first. For example, "A>>B>>" becomes "AB".
    if(str.contains(">>")){
      str = str.replace(">>","");
    }
    holder.setText(R.id.title, str);
  }
}
