/*
 * Binds RepresentationStatusActivity's seventeen view fields and its back-button handler to views
 * found under a source view. The constructor fills each field with a required lookup. Lookups that
 * name a widget class return that type, while the timeline point and line views are plain Views.
 * The constructor then attaches a single click listener to toolbarLeft and keeps that view. unbind
 * later detaches the listener and nulls every field, and it must be called at most once.
 */
package com.talvefen.android.ui.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class RepresentationStatusActivity_ViewBinding implements Unbinder {
  private RepresentationStatusActivity target;

  /**
   * Holds the toolbarLeft view so unbind can clear its click listener.
   */
  private View view2131296849;

  @UiThread
  public RepresentationStatusActivity_ViewBinding(RepresentationStatusActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepresentationStatusActivity_ViewBinding(final RepresentationStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong class; the quoted text
    // names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.tvRepresentationStatus = Utils.findRequiredViewAsType(source, R.id.tvRepresentationStatus, "field 'tvRepresentationStatus'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    // Untyped lookup, because the field is declared as a plain View and needs no cast.
    target.vWaitPoint = Utils.findRequiredView(source, R.id.vWaitPoint, "field 'vWaitPoint'");
    target.vWaitLine = Utils.findRequiredView(source, R.id.vWaitLine, "field 'vWaitLine'");
    target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tvWaitTime, "field 'tvWaitTime'", TextView.class);
    target.vDoPoint = Utils.findRequiredView(source, R.id.vDoPoint, "field 'vDoPoint'");
    target.vDoLine = Utils.findRequiredView(source, R.id.vDoLine, "field 'vDoLine'");
    target.tvDoTime = Utils.findRequiredViewAsType(source, R.id.tvDoTime, "field 'tvDoTime'", TextView.class);
    target.vFinishPoint = Utils.findRequiredView(source, R.id.vFinishPoint, "field 'vFinishPoint'");
    target.vFinishLine = Utils.findRequiredView(source, R.id.vFinishLine, "field 'vFinishLine'");
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tvFinish, "field 'tvFinish'", TextView.class);
    target.tvFinishText = Utils.findRequiredViewAsType(source, R.id.tvFinishText, "field 'tvFinishText'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // Only looked up for its listener; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    view2131296849 = view;
    view.setOnClickListener(new RepresentationStatusViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RepresentationStatusActivity target = this.target;
    // Guards against a second unbind, which would otherwise touch fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the binder from keeping the activity's views reachable after
    // unbinding.
    target.toolbarTitle = null;
    target.tvRepresentationStatus = null;
    target.tvCreateTime = null;
    target.vWaitPoint = null;
    target.vWaitLine = null;
    target.tvWaitTime = null;
    target.vDoPoint = null;
    target.vDoLine = null;
    target.tvDoTime = null;
    target.vFinishPoint = null;
    target.vFinishLine = null;
    target.tvUpdateTime = null;
    target.tvFinish = null;
    target.tvFinishText = null;
    target.llStatus = null;
    target.ivStatus = null;
    target.tvStatus = null;

    // Detaches the listener so the button no longer holds this binder and its target.
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
  }
}
