/*
 * Binds DataModel items to item_audio rows. Every row loads the same fixed image through Glide,
 * showing ic_empty until it arrives. The row also shows the item's title, and puts getImg in the
 * type text view.
 */
package welmevex.ldqpirh.ffour.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.DataModel;

public class AudioAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public AudioAdapter(List<DataModel> data){
        super(R.layout.item_audio,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // The image URL does not come from the item, so every row shows the same picture.
        Glide.with(getContext()).load("https://img0.baidu.com/it/u=1127490970,1111343667&fm=253&fmt=auto&app=138&f=PNG?w=256&h=256")
            .placeholder(R.mipmap.ic_empty)
        .into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title,item.getTitle());
        // getImg is shown here as text, not loaded as an image.
        holder.setText(R.id.type,item.getImg());
    }
}
