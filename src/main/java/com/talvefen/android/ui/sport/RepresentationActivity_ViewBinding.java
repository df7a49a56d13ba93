/*
 * Binds RepresentationActivity's annotated fields and click handlers to views found under a source
 * view. The constructor looks up three typed views and attaches one listener each to the back
 * button and the send button. It keeps those two buttons in fields so unbind can detach their
 * listeners. unbind nulls the activity's view fields and listeners and may run only once.
 */
package com.talvefen.android.ui.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class RepresentationActivity_ViewBinding implements Unbinder {
  private RepresentationActivity target;

  /**
   * Holds the toolbarLeft view so unbind can remove its click listener.
   */
  private View view2131296849;

  /**
   * Holds the tvSend view for the same reason.
   */
  private View view2131297016;

  @UiThread
  public RepresentationActivity_ViewBinding(RepresentationActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepresentationActivity_ViewBinding(final RepresentationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.tvRepresentationDesc = Utils.findRequiredViewAsType(source, R.id.tvRepresentationDesc, "field 'tvRepresentationDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    view2131296849 = view;
    view.setOnClickListener(new RepresentationToolbarLeftViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onViewClicked'");
    view2131297016 = view;
    view.setOnClickListener(new RepresentationSendViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RepresentationActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.edtContent = null;
    target.tvRepresentationDesc = null;

    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
  }
}
