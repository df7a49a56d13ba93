/*
 * Sends clicks on its view to FollowsActivity.onViewClicked; FollowsToolbarRightClickAction calls
 * the same method, so only the passed view differs between the two.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowsToolbarLeftClickAction extends DebouncingOnClickListener {
    final FollowsActivity_ViewBinding binding;
    final FollowsActivity target;

    FollowsToolbarLeftClickAction(FollowsActivity_ViewBinding binding, FollowsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Debounced: a tap right after another is dropped.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
