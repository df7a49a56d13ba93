/*
 * Runnable tied to a NewSportFragment whose run does nothing, whether it is posted or called
 * directly.
 */
package com.talvefen.android.ui.home;

class NewSportFragmentNoopTask implements Runnable {
  final NewSportFragment fragment;

  NewSportFragmentNoopTask(NewSportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
  }
}
