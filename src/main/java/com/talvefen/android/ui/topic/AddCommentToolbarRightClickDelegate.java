/*
 * Sends debounced taps on the other toolbar view to the same AddCommentActivity.onViewClicked
 * handler, so both toolbar sides end up in one switch on the view id.
 */
package com.talvefen.android.ui.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCommentToolbarRightClickDelegate extends DebouncingOnClickListener {

    final AddCommentActivity_ViewBinding binding;
    final AddCommentActivity activity;

    AddCommentToolbarRightClickDelegate(AddCommentActivity_ViewBinding addCommentActivityViewBinding, AddCommentActivity addCommentActivity) {
        this.binding = addCommentActivityViewBinding;
        this.activity = addCommentActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged because onViewClicked needs its id to choose the action.
        activity.onViewClicked(view);
    }
}
