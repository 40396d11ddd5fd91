/*
 * When ButterKnife.bind runs for a ShareFragment, the library finds this class by its name. The
 * constructor fills the two fields from the view tree, and the returned object later clears them
 * in unbind.
 */
package welmevex.ldqpirh.ffour.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import welmevex.ldqpirh.ffour.R;

/**
 * Binds ShareFragment's list and smartRefreshLayout. Each lookup throws if the id is missing or the view
 * has another type.
 */
public class ShareFragment_ViewBinding implements Unbinder {
    private ShareFragment target;

    @UiThread
    public ShareFragment_ViewBinding(ShareFragment target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references lets the old views be collected after the fragment's view is
        // destroyed.
        target.list = null;
        target.smartRefreshLayout = null;
    }
}
