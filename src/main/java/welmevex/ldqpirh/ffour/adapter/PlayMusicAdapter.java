/*
 * Shows DataModel items as a numbered playlist in item_play_music rows. The row at
 * baseCheckPosition is marked selected.
 */
package welmevex.ldqpirh.ffour.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.DataModel;

public class PlayMusicAdapter extends BaseCheckPositionAdapter<DataModel, BaseViewHolder> {
  public PlayMusicAdapter(List<DataModel> data) {
    super(R.layout.item_play_music,data);
  }

  @Override
  protected void convert(BaseViewHolder holder, DataModel item) {
    // The int sum is worked out before the string is joined. For example, the third item has
    // position 2, so 2 + 1 = 3 gives "3.Title".
    holder.setText(R.id.tv_item, getItemPosition(item) + 1 + "." + item.getTitle());
    // Drives the highlighted state. updateCheckPosition redraws both the old and the new row, so
    // only one row stays selected.
    holder.getView(R.id.tv_item).setSelected(getItemPosition(item) == baseCheckPosition);
  }
}
