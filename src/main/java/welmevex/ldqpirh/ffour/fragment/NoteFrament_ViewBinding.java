/*
 * Connects a NoteFrament's view fields to the views in its inflated layout by id. unbind later
 * nulls those fields, so the fragment stops holding the views.
 */
package welmevex.ldqpirh.ffour.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import welmevex.ldqpirh.ffour.R;

public class NoteFrament_ViewBinding implements Unbinder {
    private NoteFrament target;

    @UiThread
    public NoteFrament_ViewBinding(NoteFrament target, View source) {
        this.target = target;

        // Each lookup throws if the layout has no such id or the view has a different class, so
        // the layout and the field types must match.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoteFrament target = this.target;
        // A second unbind call throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.list1 = null;
        target.smartRefreshLayout = null;
    }
}
