/*
 * Binds CurriculmActivity's toolbar title, right icon, indicator and pager fields to its layout,
 * and routes clicks on toolbarLeft and toolbarRight to onViewClicked. The one-argument constructor
 * looks views up under the window's decor view. unbind clears every bound field and both click
 * listeners. It can be called once; a second call throws IllegalStateException.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvefen.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CurriculmActivity_ViewBinding implements Unbinder {
  private CurriculmActivity target;

  private View viewToolbarLeft;

  private View viewToolbarRight;

  @UiThread
  public CurriculmActivity_ViewBinding(CurriculmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculmActivity_ViewBinding(final CurriculmActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    // toolbarRight is both a field and a click target, so the view is fetched once, cast for the
    // field and kept for the listener. The cast throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbarRight, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbarRight, "field 'toolbarRight'", ImageView.class);
    viewToolbarRight = view;
    // The debouncing listener ignores taps until a re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onViewClicked(p0);
        }
    });
    // Each lookup throws if the id is absent from the layout or the view has another type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    viewToolbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onViewClicked(p0);
        }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Detaching the listeners drops their captured reference to the activity.
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
