/*
 * Connects a RankActivity's fields to views in its layout and puts click listeners on the toolbar
 * title and the left toolbar view. The constructor looks each view up by id and keeps the two
 * clickable views, so that unbind can later detach their listeners and clear the activity's
 * references. unbind may run only once; a second call throws.
 */
package com.talvefen.android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  private View viewToolbarTitle;

  private View viewToolbarLeft;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    // This form searches the window's decor view for the views, so the activity's content view
    // must already be set when the binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle' and method 'onViewClicked'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    viewToolbarTitle = view;
    view.setOnClickListener(new RankToolbarTitleViewClickListener(this, target));
    target.ivSelectArrow = Utils.findRequiredViewAsType(source, R.id.ivSelectArrow, "field 'ivSelectArrow'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    viewToolbarLeft = view;
    view.setOnClickListener(new RankToolbarLeftViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable while the fields are cleared. Nulling this.target
    // first makes any later call hit the exception above.
    RankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivSelectArrow = null;
    target.recyclerView = null;

    viewToolbarTitle.setOnClickListener(null);
    viewToolbarTitle = null;
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
