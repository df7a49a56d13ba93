/*
 * When run, shows the class manager's swipe-refresh spinner, reaching the layout through the
 * refresh listener's activity.
 */
package com.talvefen.android.ui.school;

class SwipeRefreshRunnable implements Runnable {

  private final ClassManagerRefreshListener owner;

  SwipeRefreshRunnable(ClassManagerRefreshListener owner) {
    this.owner = owner;
  }

  @Override public void run() {
    owner.activity.swipeRefreshLayout.setRefreshing(true);
  }
}
