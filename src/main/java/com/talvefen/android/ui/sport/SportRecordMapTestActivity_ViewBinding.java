/*
 * Binds the test map screen's three views by id and clears them in unbind; each lookup throws if
 * its id is missing or the view is of the wrong class.
 */
package com.talvefen.android.ui.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.RecordPathView;

public class SportRecordMapTestActivity_ViewBinding implements Unbinder {
  private SportRecordMapTestActivity target;

  @UiThread
  public SportRecordMapTestActivity_ViewBinding(SportRecordMapTestActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportRecordMapTestActivity_ViewBinding(SportRecordMapTestActivity target, View source) {
    this.target = target;

    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.mapLayout, "field 'mapLayout'", RelativeLayout.class);
    target.recordPathView = Utils.findRequiredViewAsType(source, R.id.recordPathView, "field 'recordPathView'", RecordPathView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportRecordMapTestActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree while the activity
    // object lives on.
    target.mapLayout = null;
    target.recordPathView = null;
    target.recyclerView = null;
  }
}
