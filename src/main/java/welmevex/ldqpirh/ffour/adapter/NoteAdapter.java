package welmevex.ldqpirh.ffour.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.LogModel;
import welmevex.ldqpirh.ffour.util.Util;

public class NoteAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {
  public NoteAdapter() {
    super(R.layout.item_note);
  }

  @Override
  protected void convert(BaseViewHolder holder, LogModel item) {
    // Visibility is set in both branches so a reused row does not keep the previous item's image
    // state.
    if(item.getImg() == null){
      holder.getView(R.id.img).setVisibility(View.GONE);
    }else {
      holder.getView(R.id.img).setVisibility(View.VISIBLE);
      // Only the first path from Util.getPaths is shown, however many the item holds.
      Glide.with(getContext()).load(Util.getPaths(item.getImg()).get(0)).into((ImageView) holder.getView(R.id.img));
    }
    holder.setText(R.id.date,item.getDate());
    holder.setText(R.id.content,item.getContent());
  }
}
