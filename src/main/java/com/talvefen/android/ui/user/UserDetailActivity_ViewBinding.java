/*
 * Connects a UserDetailActivity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's field, and attaches click listeners to the two toolbar icons, the
 * QR code image and the relation text. Those four clickable views are also kept in this object's
 * own fields, so that unbind can later detach their listeners while it nulls every view field on
 * the activity. Binding needs the layout to be in place, and unbind may run only once per binding.
 */
package com.talvefen.android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.NiceImageView;
import com.talvefen.android.views.pullzoom.PullZoomView;

public class UserDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a second unbind call is detected.
   */
  private UserDetailActivity acticity;

  /**
   * This and the three view fields below are kept only so unbind can remove the click listener set
   * on each view.
   */
  private View viewToolbarLeft;

  private View viewToolbarRight;

  private View viewRelation;

  private View viewQrCode;

  /**
   * Uses the window's decor view as the root, so the whole content hierarchy is searched for the
   * ids below.
   */
  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.acticity = target;

    // Reused for each clickable view: the view is found once, cast into the activity field,
    // remembered here, then given its listener.
    View view;
    // Each findRequired call fails with the quoted description if the id is missing from the
    // source tree or has the wrong type. A layout change that drops one of these views therefore
    // breaks here during binding, not later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbarLeft, "field 'toolbarLeft'", ImageView.class);
    viewToolbarLeft = view;
    // The listener is built with both this binding and the activity.
    view.setOnClickListener(new UserDetailToolbarLeftViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbarRight, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbarRight, "field 'toolbarRight'", ImageView.class);
    viewToolbarRight = view;
    view.setOnClickListener(new UserDetailToolbarRightViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    viewQrCode = view;
    view.setOnClickListener(new UserDetailQrCodeViewClickListener(this, target));
    target.ivUserBg = Utils.findRequiredViewAsType(source, R.id.ivUserBg, "field 'ivUserBg'", ImageView.class);
    target.ivUserSex = Utils.findRequiredViewAsType(source, R.id.ivUserSex, "field 'ivUserSex'", ImageView.class);
    target.rivUserAvatar = Utils.findRequiredViewAsType(source, R.id.rivUserAvatar, "field 'rivUserAvatar'", NiceImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserCode = Utils.findRequiredViewAsType(source, R.id.tvUserCode, "field 'tvUserCode'", TextView.class);
    target.tvUserSchool = Utils.findRequiredViewAsType(source, R.id.tvUserSchool, "field 'tvUserSchool'", TextView.class);
    target.tvUserSign = Utils.findRequiredViewAsType(source, R.id.tvUserSign, "field 'tvUserSign'", TextView.class);
    target.tvFollowsNum = Utils.findRequiredViewAsType(source, R.id.tvFollowsNum, "field 'tvFollowsNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRelation, "field 'tvRelation' and method 'onViewClicked'");
    target.tvRelation = Utils.castView(view, R.id.tvRelation, "field 'tvRelation'", TextView.class);
    viewRelation = view;
    view.setOnClickListener(new UserDetailRelationViewClickListener(this, target));
    target.tvSportCount = Utils.findRequiredViewAsType(source, R.id.tvSportCount, "field 'tvSportCount'", TextView.class);
    target.tvSportDistance = Utils.findRequiredViewAsType(source, R.id.tvSportDistance, "field 'tvSportDistance'", TextView.class);
    target.tvFastSpeed = Utils.findRequiredViewAsType(source, R.id.tvFastSpeed, "field 'tvFastSpeed'", TextView.class);
    target.llRelation = Utils.findRequiredViewAsType(source, R.id.llRelation, "field 'llRelation'", LinearLayout.class);
    target.pullZoomLayout = Utils.findRequiredViewAsType(source, R.id.pullZoomLayout, "field 'pullZoomLayout'", PullZoomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is read and this field cleared before anything else, so a repeat call hits the
    // exception at once.
    UserDetailActivity target = this.acticity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.acticity = null;

    // Nulling the view fields makes the activity drop its references to the view tree.
    target.toolbarTitle = null;
    target.toolbarLeft = null;
    target.toolbarRight = null;
    target.ivQrCode = null;
    target.ivUserBg = null;
    target.ivUserSex = null;
    target.rivUserAvatar = null;
    target.tvUserName = null;
    target.tvUserCode = null;
    target.tvUserSchool = null;
    target.tvUserSign = null;
    target.tvFollowsNum = null;
    target.tvFansNum = null;
    target.tvRelation = null;
    target.tvSportCount = null;
    target.tvSportDistance = null;
    target.tvFastSpeed = null;
    target.llRelation = null;
    target.pullZoomLayout = null;

    // Each listener is removed before the view is forgotten, so the views no longer hold listeners
    // that reference this binding and the activity.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
    viewRelation.setOnClickListener(null);
    viewRelation = null;
  }
}
