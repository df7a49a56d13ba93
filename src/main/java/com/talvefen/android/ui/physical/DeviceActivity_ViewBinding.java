/*
 * Binds DeviceActivity's views: three are stored into the activity's fields, and the toolbar's
 * left button gets a debounced click listener built with this binding and the activity. unbind
 * clears all of that and may run only once; a second call throws.
 */
package com.talvefen.android.ui.physical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class DeviceActivity_ViewBinding implements Unbinder {
  private DeviceActivity target;

  private View toolbarLeftView;

  @UiThread
  public DeviceActivity_ViewBinding(DeviceActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceActivity_ViewBinding(final DeviceActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.recyclerViewDeviceLog = Utils.findRequiredViewAsType(source, R.id.recyclerViewDeviceLog, "field 'recyclerViewDeviceLog'", RecyclerView.class);
    target.recyclerViewAction = Utils.findRequiredViewAsType(source, R.id.recyclerViewAction, "field 'recyclerViewAction'", RecyclerView.class);
    View view;
    // The button is required; a missing view makes the lookup throw rather than return null.
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    // Kept so unbind can remove the listener later.
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncedViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.recyclerViewDeviceLog = null;
    target.recyclerViewAction = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
