/*
 * Binds DataModel items to item_audio_more rows: the same fixed remote image in every row, with
 * ic_empty as placeholder, the title in title, and getMiaoshu in title2.
 */
package welmevex.ldqpirh.ffour.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.DataModel;

public class AudioMoreAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public AudioMoreAdapter(List<DataModel> data){
        super(R.layout.item_audio_more,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // The image address is fixed rather than taken from the item, so every row in this list
        // shows the same picture.
        Glide.with(getContext())
                .load("https://img1.baidu.com/it/u=2326414830,1204353566&fm=253&fmt=auto&app=138&f=JPEG?w=330&h=550")
                .placeholder(R.mipmap.ic_empty)
        .into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title,item.getTitle());
        holder.setText(R.id.title2,item.getMiaoshu());
    }
}
