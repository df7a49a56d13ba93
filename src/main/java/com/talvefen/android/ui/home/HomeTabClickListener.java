/*
 * Switches the owning NewSportFragment's view pager to the tab position that SportTabAdapter
 * captured when it built that tab's title view.
 */
package com.talvefen.android.ui.home;

import android.view.View;

class HomeTabClickListener implements View.OnClickListener {
  final SportTabAdapter tab;
  final int position;

  HomeTabClickListener(SportTabAdapter tab, int position) {
    this.tab = tab;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    this.tab.fragment.viewPager.setCurrentItem(this.position);
  }
}
