/*
 * Connects SchoolActivity to its layout: it looks up the required list view and the back button,
 * and fills the activity's field. The back button gets a debounced listener that calls
 * onViewClicked. unbind reverses this exactly once, clearing the field and the listener so the
 * views stop referring to the activity.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class SchoolActivity_ViewBinding implements Unbinder {
  private SchoolActivity target;

  private View viewToolbarLeft;

  @UiThread
  public SchoolActivity_ViewBinding(SchoolActivity target) {
    // Searches the whole window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolActivity_ViewBinding(final SchoolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is missing or the view has
    // a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    viewToolbarLeft = view;
    // Kept in viewToolbarLeft so that unbind can detach this listener later.
    view.setOnClickListener(new SchoolClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops the link from the view back to the activity.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
