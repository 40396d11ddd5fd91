/*
 * Shows LogModel entries in item_log rows: time, day, month and content text, plus a nested
 * horizontal list of pictures. That list gets its paths from Util.getPaths on getImg and is shown
 * through PictureAdapter.
 */
package welmevex.ldqpirh.ffour.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.LogModel;
import welmevex.ldqpirh.ffour.util.Util;

public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

  /**
   * Refers only to the adapter built for the most recently bound row, because each bind replaces
   * it.
   */
  private PictureAdapter adapter1;

  public LogAdapter() {
    super(R.layout.item_log);
  }

  @Override
  protected void convert(BaseViewHolder holder, LogModel item) {
    RecyclerView list = holder.getView(R.id.list1);
    // A new layout manager and a new PictureAdapter are made on every bind, so a reused row never
    // keeps the nested adapter of the item it showed before.
    list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    adapter1 = new PictureAdapter();
    // A null getImg hides the nested list. Visibility is set in both branches because rows are
    // reused.
    if (item.getImg() == null) {
      list.setVisibility(View.GONE);
    } else {
      list.setVisibility(View.VISIBLE);
      List<String> paths = Util.getPaths(item.getImg());
      adapter1.setNewInstance(paths);
      list.setAdapter(adapter1);
      adapter1.notifyDataSetChanged();
    }
    holder.setText(R.id.time, item.getTime());
    holder.setText(R.id.day, item.getDay());
    holder.setText(R.id.month, item.getMonth());
    holder.setText(R.id.content, item.getContent());
  }
}
