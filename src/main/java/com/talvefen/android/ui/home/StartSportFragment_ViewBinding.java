/*
 * Connects StartSportFragment to its inflated layout. The constructor looks up three views, stores
 * them in the fragment's fields and attaches a debouncing click listener to the two clickable
 * ones. unbind clears the fields and detaches the listeners. Binding must happen before the
 * fragment touches its views, and unbind may run only once.
 */
package com.talvefen.android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class StartSportFragment_ViewBinding implements Unbinder {
  private StartSportFragment target;

  /**
   * These two references let unbind remove each listener from the same view it was set on.
   */
  private View viewStartRun;

  private View viewSentenceText;

  @UiThread
  public StartSportFragment_ViewBinding(final StartSportFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw. The description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tvSentenceText, "field 'tvSentenceText' and method 'onViewClicked'");
    target.tvSentenceText = Utils.castView(view, R.id.tvSentenceText, "field 'tvSentenceText'", TextView.class);
    viewSentenceText = view;
    view.setOnClickListener(new StartSportTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivStartRun, "field 'ivStartRun' and method 'onViewClicked'");
    target.ivStartRun = Utils.castView(view, R.id.ivStartRun, "field 'ivStartRun'", ImageView.class);
    viewStartRun = view;
    view.setOnClickListener(new StartSportRunClickListener(this, target));
    // ivPeople is looked up for display only and gets no listener.
    target.ivPeople = Utils.findRequiredViewAsType(source, R.id.ivPeople, "field 'ivPeople'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartSportFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSentenceText = null;
    target.ivStartRun = null;
    target.ivPeople = null;

    viewSentenceText.setOnClickListener(null);
    viewSentenceText = null;
    viewStartRun.setOnClickListener(null);
    viewStartRun = null;
  }
}
