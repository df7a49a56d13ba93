/*
 * Binds MessageFragment's RecyclerView and SwipeRefreshLayout from the fragment's root view into
 * its fields, and clears them on unbind. There are no click bindings, so unbind only resets the
 * two fields and the target.
 */
package com.talvefen.android.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class MessageFragment_ViewBinding implements Unbinder {

    private MessageFragment target;

    @UiThread
    public MessageFragment_ViewBinding(MessageFragment target, View source) {

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        MessageFragment target = this.target;

        // A second unbind throws, because target is already null.
        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");
        } else {

            this.target = null;
            target.recyclerView = null;
            target.swipeRefreshLayout = null;
        }
    }
}
