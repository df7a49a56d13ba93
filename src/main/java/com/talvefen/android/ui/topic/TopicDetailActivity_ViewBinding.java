/*
 * Wires TopicDetailActivity's views. The constructor looks up the title, list and refresh layout
 * fields and sets click listeners on the left and right toolbar buttons and the send button,
 * keeping those three views so unbind can detach the listeners. unbind then nulls every reference
 * and may run only once, since a second call throws.
 */
package com.talvefen.android.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
    private TopicDetailActivity target;

    private View viewToolbarLeft;

    private View viewToolbarRight;

    private View viewFabSend;

    @UiThread
    public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
        // With no source given, the window's decor view is searched, so the activity's content
        // view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description when the id is missing or the
        // view has another type, so layout mismatches show up at bind time.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
        viewToolbarLeft = view;
        view.setOnClickListener(new TopicToolbarLeftViewClick(this, target));
        view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'onViewClicked'");
        viewToolbarRight = view;
        view.setOnClickListener(new TopicToolbarRightViewClick(this, target));
        view = Utils.findRequiredView(source, R.id.fabSend, "method 'onViewClicked'");
        viewFabSend = view;
        // Each listener is given both this binding and the target activity.
        view.setOnClickListener(new TopicDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated unbind hit the check above instead
        // of touching cleared fields.
        this.target = null;

        target.toolbarTitle = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        // Detaching the listeners keeps taps on these views from reaching the released activity.
        viewToolbarLeft.setOnClickListener(null);
        viewToolbarLeft = null;
        viewToolbarRight.setOnClickListener(null);
        viewToolbarRight = null;
        viewFabSend.setOnClickListener(null);
        viewFabSend = null;
    }
}
