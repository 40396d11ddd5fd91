/*
 * Wires AudioFrament's view fields and its more-button handler from an inflated layout. unbind
 * reverses that so neither the fragment nor the view keeps a reference to the other.
 */
package welmevex.ldqpirh.ffour.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welmevex.ldqpirh.ffour.R;

public class AudioFrament_ViewBinding implements Unbinder {
  private AudioFrament target;

  private View moreView;

  public AudioFrament_ViewBinding(AudioFrament target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, so a layout
    // change fails at bind time rather than later.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more, "method 'onClick'");
    moreView = view;
    // Butter Knife's debouncing listener filters rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AudioFrament target = this.target;
    // Unbinding twice is an error; clearing target first is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.list1 = null;
    target.list2 = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
