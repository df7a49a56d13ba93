/*
 * Connects SocialDetailActivity to its layout. The constructor finds the title text view and both
 * toolbar buttons in the source view, stores the title on the activity, and gives each button a
 * listener that calls onViewClicked. unbind undoes all of this and can run only once.
 */
package com.talvefen.android.ui.social;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class SocialDetailActivity_ViewBinding implements Unbinder {
  private SocialDetailActivity target;

  private View toolbarLeftView;

  private View toolbarRightView;

  @UiThread
  public SocialDetailActivity_ViewBinding(SocialDetailActivity target) {
    // With no source view given, views are looked up from the activity window's decor view, so the
    // activity's layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialDetailActivity_ViewBinding(final SocialDetailActivity target, View source) {
    this.target = target;

    View view;
    // The "field ..." text names the member in the error raised when the id is missing or the view
    // has the wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    // The button views are kept so unbind can detach their listeners later.
    toolbarLeftView = view;
    view.setOnClickListener(new ToolbarLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'onViewClicked'");
    toolbarRightView = view;
    view.setOnClickListener(new ToolbarRightClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any second unbind fail the null check above.
    this.target = null;

    target.toolbarTitle = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
