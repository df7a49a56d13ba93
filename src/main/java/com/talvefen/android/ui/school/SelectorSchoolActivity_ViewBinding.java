/*
 * Links SelectorSchoolActivity's fields to the views in its layout and attaches click listeners to
 * the back button, the confirm button and the search box. The constructor finds each required view
 * by id and casts it to its field type. It also keeps the three clickable views so that unbind can
 * remove their listeners. unbind clears the activity's fields, then the listeners, and can run
 * only once per binding.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class SelectorSchoolActivity_ViewBinding implements Unbinder {
  private SelectorSchoolActivity target;

  private View viewToolbarLeft;

  private View viewToolbarRight;

  private View viewEdtSearchKey;

  @UiThread
  public SelectorSchoolActivity_ViewBinding(SelectorSchoolActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorSchoolActivity_ViewBinding(final SelectorSchoolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and its error message uses this
    // description to name the field and the method.
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbarLeft, "field 'toolbarLeft'", ImageView.class);
    viewToolbarLeft = view;
    view.setOnClickListener(new SelectorSchoolToolbarLeftClickListener(this, target));
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRight, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbarRight, "field 'toolbarRight'", TextView.class);
    viewToolbarRight = view;
    view.setOnClickListener(new SelectorSchoolToolbarRightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.edtSearchKey, "field 'edtSearchKey' and method 'onViewClicked'");
    target.edtSearchKey = Utils.castView(view, R.id.edtSearchKey, "field 'edtSearchKey'", EditText.class);
    viewEdtSearchKey = view;
    view.setOnClickListener(new SelectorSchoolSearchKeyClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorSchoolActivity target = this.target;
    // A second call throws here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.edtSearchKey = null;
    target.recyclerView = null;

    // Listeners are removed through the saved views, because the activity's fields that point to
    // the same views were already cleared above.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewEdtSearchKey.setOnClickListener(null);
    viewEdtSearchKey = null;
  }
}
