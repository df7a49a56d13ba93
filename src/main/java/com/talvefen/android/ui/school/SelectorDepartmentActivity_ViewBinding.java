/*
 * Connects SelectorDepartmentActivity to its layout: it fills the list field and gives both
 * toolbar buttons debounced listeners that call the same onViewClicked. Each button view is kept
 * so unbind can remove its listener. unbind may run only once, and it clears the activity field
 * and both listeners.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class SelectorDepartmentActivity_ViewBinding implements Unbinder {
  private SelectorDepartmentActivity target;

  private View viewToolbarLeft;

  private View viewToolbarRight;

  @UiThread
  public SelectorDepartmentActivity_ViewBinding(SelectorDepartmentActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorDepartmentActivity_ViewBinding(final SelectorDepartmentActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field if the list is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    viewToolbarLeft = view;
    // Both listeners call the same handler, which tells left from right by view id.
    view.setOnClickListener(new SelectorDepartmentToolbarLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'onViewClicked'");
    viewToolbarRight = view;
    // Stored in viewToolbarRight so unbind can remove it again.
    view.setOnClickListener(new SelectorDepartmentToolbarRightClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorDepartmentActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Clearing both listeners stops the views from keeping the activity reachable after unbind.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
  }
}
