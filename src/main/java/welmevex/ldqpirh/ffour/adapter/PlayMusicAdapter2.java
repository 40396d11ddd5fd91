/*
 * Shows AudioModel items as a numbered list in item_play_music rows, using each item's time field.
 * It does not mark the checked row.
 */
package welmevex.ldqpirh.ffour.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.AudioModel;

public class PlayMusicAdapter2 extends BaseCheckPositionAdapter<AudioModel, BaseViewHolder> {
  public PlayMusicAdapter2(List<AudioModel> data) {
    super(R.layout.item_play_music,data);
  }

  @Override
  protected void convert(BaseViewHolder holder, AudioModel item) {
    // getItemPosition is 0-based. For example, the first item with time "00:30" shows "1.00:30".
    holder.setText(R.id.tv_item, getItemPosition(item) + 1 + "." + item.time);
  }
}
