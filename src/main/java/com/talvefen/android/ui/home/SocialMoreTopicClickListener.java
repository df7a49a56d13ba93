/*
 * Debounced click handler that forwards the view to the social fragment's onViewClicked for
 * dispatch by id. Quick repeated taps are dropped by the butterknife base class.
 */
package com.talvefen.android.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialMoreTopicClickListener extends DebouncingOnClickListener {
    final SocialFragment_ViewBinding binding;
    final SocialFragment fragment;

    SocialMoreTopicClickListener(SocialFragment_ViewBinding binding, SocialFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick( View view) {
        fragment.onViewClicked(view);
    }
}
