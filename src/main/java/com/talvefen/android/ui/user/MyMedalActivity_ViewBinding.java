/*
 * Connects MyMedalActivity's annotated fields and its click handler to the views of its layout.
 * The constructor looks up each id under a root view, casts the view to the field's type and
 * assigns it. The three clickable views also get a debounced listener that forwards to
 * onViewClicked, and they are kept here so unbind can remove those listeners. unbind clears every
 * field and listener once and throws on a second call.
 */
package com.talvefen.android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.NiceImageView;

public class MyMedalActivity_ViewBinding implements Unbinder {
  private MyMedalActivity target;

  private View toolbarLeftView;

  private View tvGetMedalView;

  private View tvMedalInfoView;

  @UiThread
  public MyMedalActivity_ViewBinding(MyMedalActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMedalActivity_ViewBinding(final MyMedalActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing from the layout; castView then checks
    // the view against the field's type.
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbarLeft, "field 'toolbarLeft'", ImageView.class);
    toolbarLeftView = view;
    // Debounced, so quick repeated taps don't run onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbarRight, "field 'toolbarRight'", ImageView.class);
    target.rivUserAvatar = Utils.findRequiredViewAsType(source, R.id.rivUserAvatar, "field 'rivUserAvatar'", NiceImageView.class);
    target.rivUserSex = Utils.findRequiredViewAsType(source, R.id.rivUserSex, "field 'rivUserSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvGetMedal, "field 'tvGetMedal' and method 'onViewClicked'");
    target.tvGetMedal = Utils.castView(view, R.id.tvGetMedal, "field 'tvGetMedal'", TextView.class);
    tvGetMedalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMedalInfo, "field 'tvMedalInfo' and method 'onViewClicked'");
    target.tvMedalInfo = Utils.castView(view, R.id.tvMedalInfo, "field 'tvMedalInfo'", TextView.class);
    tvMedalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMedalActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rivUserAvatar = null;
    target.rivUserSex = null;
    target.tvGetMedal = null;
    target.tvMedalInfo = null;
    target.recyclerView = null;

    // The listeners are removed too, because each one still holds the activity through the
    // captured target.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    tvGetMedalView.setOnClickListener(null);
    tvGetMedalView = null;
    tvMedalInfoView.setOnClickListener(null);
    tvMedalInfoView = null;
  }
}
