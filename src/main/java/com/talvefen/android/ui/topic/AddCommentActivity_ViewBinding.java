/*
 * Binds AddCommentActivity's views by id and sends clicks on the left and right toolbar views to
 * onViewClicked through delegate listeners. The two-argument constructor looks the views up under
 * a given root; the one-argument form uses the window's decor view. unbind clears the activity's
 * view fields and both click listeners, and may run only once; a second call throws
 * IllegalStateException.
 */
package com.talvefen.android.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class AddCommentActivity_ViewBinding implements Unbinder {
  private AddCommentActivity target;

  private View toolbarRightView;
  private View toolbarLeftView;

  @UiThread
  public AddCommentActivity_ViewBinding(AddCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommentActivity_ViewBinding(AddCommentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    // toolbarRight is both a field and a click source, so it is looked up once as a plain View,
    // then cast, and that View is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbarRight, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbarRight, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new AddCommentToolbarRightClickDelegate(this, target));
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tvTopicTitle, "field 'tvTopicTitle'", TextView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // toolbarLeft has no field on the activity; the View is kept here only so that unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    toolbarLeftView = view;
    view.setOnClickListener(new AddCommentToolbarLeftClickDelegate(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommentActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is set to null before the views are released, so the null check above catches a
    // repeated unbind.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvTopicTitle = null;
    target.edtComment = null;
    target.recyclerView = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
