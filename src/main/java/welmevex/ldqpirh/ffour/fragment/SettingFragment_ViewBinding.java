/*
 * Wires SettingFragment to its layout. It assigns the top bar and notice icon fields, and sends
 * clicks on the notice icon, feedback, policy and privacy views to the one viewClick method, which
 * tells them apart by view id. The clicked views are kept in fields so unbind can detach their
 * listeners. unbind also nulls the fragment's view fields and may run only once.
 */
package welmevex.ldqpirh.ffour.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welmevex.ldqpirh.ffour.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    /**
     * These are held only for unbind. Feedback, policy and privacy have no fragment field, so this
     * is the only reference to them.
     */
    private View qibUserNoticeView;
    private View feedbackView;
    private View policyView;
    private View layoutPrivacyView;

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        // The notice icon is both a field and a click target, so it is found once as a plain View
        // and then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        qibUserNoticeView = view;
        // DebouncingOnClickListener ignores further taps until the main thread runs its posted
        // reset. This keeps a fast double tap from running viewClick twice and flipping the flag
        // back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
        policyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        layoutPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.qib_user_notice = null;

        // Removing each listener drops the anonymous listener's captured reference to the
        // fragment.
        qibUserNoticeView.setOnClickListener(null);
        qibUserNoticeView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        policyView.setOnClickListener(null);
        policyView = null;
        layoutPrivacyView.setOnClickListener(null);
        layoutPrivacyView = null;
    }
}
