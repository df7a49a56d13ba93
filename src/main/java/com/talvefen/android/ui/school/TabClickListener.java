/*
 * Moves the curriculum activity's view pager to the tab index saved when CurriculumTabAdapter
 * built this title view.
 */
package com.talvefen.android.ui.school;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final CurriculumTabAdapter owner;
    final int index;

    TabClickListener(CurriculumTabAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        owner.activity.viewPager.setCurrentItem(index);
    }
}
