/*
 * Binds FeedbackActivity's title and input fields and attaches click listeners to the back arrow
 * and send views, which have no fields of their own. unbind nulls the fields, detaches both
 * listeners, and throws if called a second time.
 */
package com.talvefen.android.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    private View toolbarLeftView;
    private View tvSendView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
        // Only the method is named in the description because FeedbackActivity has no toolbarLeft
        // field, so this binder is the only holder of the view.
        toolbarLeftView = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
        toolbarLeftView.setOnClickListener(new FeedbackToolbarLeftClickListener(this, target));
        // The send view is likewise kept only here, so unbind can remove its listener.
        tvSendView = Utils.findRequiredView(source, R.id.tvSend, "method 'onViewClicked'");
        tvSendView.setOnClickListener(new FeedbackSendClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.edtContent = null;

        // Listeners are removed through the kept views, because the activity has no fields
        // pointing at them.
        toolbarLeftView.setOnClickListener(null);
        toolbarLeftView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
