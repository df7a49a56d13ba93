// Stand-in for PinnedSectionItemDecoration's OnHeaderClickListener: told when the pinned section header is tapped.
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

public interface OnHeaderClickListener {
    void onHeaderClick(View view, int id, int position);
}
