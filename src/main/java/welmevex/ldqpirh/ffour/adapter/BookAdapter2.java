/*
 * Shows Tab2Model items in item_xiaoshuo2 rows. Each row has a cover from getImg, with
 * default_icon as placeholder, the title with every ">>" removed, and a second line showing
 * getType that is hidden when the type is empty.
 */
package welmevex.ldqpirh.ffour.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.Tab2Model;

public class BookAdapter2 extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {
  public BookAdapter2(List<Tab2Model> data) {
    super(R.layout.item_xiaoshuo2, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, Tab2Model item) {
    Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.default_icon).into((ImageView) holder.findView(R.id.img));
    TextView title2 = holder.getView(R.id.title2);
    String str = item.getTitle();
    if(str.contains(">>")){
      str = str.replace(">>","");
    }
    holder.setText(R.id.title, str);
    // Both branches set visibility because RecyclerView reuses row views. Without setting VISIBLE
    // here, a row reused after an empty-type item would keep title2 hidden.
    if(item.getType().isEmpty()){
      title2.setVisibility(View.GONE);
    }else {
      title2.setVisibility(View.VISIBLE);
      holder.setText(R.id.title2,item.getType());
    }

  }
}
