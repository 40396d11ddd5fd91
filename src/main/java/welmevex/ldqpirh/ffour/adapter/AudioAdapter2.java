/*
 * Binds DataModel items to item_audio_2 rows: one fixed remote image shared by all rows, with
 * ic_empty shown while loading, the title in title, and getMiaoshu in title2.
 */
package welmevex.ldqpirh.ffour.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.DataModel;

public class AudioAdapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public AudioAdapter2(List<DataModel> data){
        super(R.layout.item_audio_2,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // The image does not depend on the item, so all rows load this one address. Any per-item
        // picture would need item data here.
        Glide.with(getContext())
                .load("https://img1.baidu.com/it/u=1576607239,3251152023&fm=253&fmt=auto&app=138&f=JPG?w=500&h=500")
                .placeholder(R.mipmap.ic_empty)
        .into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title,item.getTitle());
        holder.setText(R.id.title2,item.getMiaoshu());
    }
}
