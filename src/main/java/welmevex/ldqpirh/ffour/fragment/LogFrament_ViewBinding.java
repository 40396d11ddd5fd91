/*
 * Binds LogFrament's top bar, list and refresh layout by id; with no click bindings, unbind only
 * has these three fields to clear.
 */
package welmevex.ldqpirh.ffour.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import welmevex.ldqpirh.ffour.R;

public class LogFrament_ViewBinding implements Unbinder {
  private LogFrament target;

  public LogFrament_ViewBinding(LogFrament target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so init can rely on
    // these fields being set.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LogFrament target = this.target;
    // Clearing target before the fields makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.list1 = null;
    target.smartRefreshLayout = null;
  }
}
