/*
 * Connects a UserEditActivity to its layout. The toolbar and row text views are looked up and
 * stored in the activity's fields, and click listeners are attached to the back icon and to each
 * of the seven editable rows. The rows are kept only in this object's fields, which exist so
 * unbind can detach their listeners. Unbind also nulls the activity's view fields and may run only
 * once.
 */
package com.talvefen.android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.NiceImageView;

public class UserEditActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second call then throws.
   */
  private UserEditActivity acticity;

  private View viewToolbarLeft;

  private View viewUserBar;

  private View viewNickname;

  private View viewSex;

  private View viewBirthday;

  private View viewAddress;

  private View viewDescription;

  private View viewProfileUrl;

  @UiThread
  public UserEditActivity_ViewBinding(UserEditActivity target) {
    // The decor view is the search root, so ids anywhere in the window's hierarchy are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEditActivity_ViewBinding(final UserEditActivity target, View source) {
    this.acticity = target;

    View view;
    // The back icon is both a field and a click target, so it is looked up untyped first, then
    // cast and given a listener.
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbarLeft, "field 'toolbarLeft'", ImageView.class);
    viewToolbarLeft = view;
    view.setOnClickListener(new UserEditToolbarLeftClickListener(this, target));
    // These views are only displayed, so they are found with a type check and get no listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbarRight, "field 'toolbarRight'", ImageView.class);
    target.rivUserAvatar = Utils.findRequiredViewAsType(source, R.id.rivUserAvatar, "field 'rivUserAvatar'", NiceImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvProfileUrl = Utils.findRequiredViewAsType(source, R.id.tvProfileUrl, "field 'tvProfileUrl'", TextView.class);
    // Rows carry only a click listener and no activity field; a missing id fails here with the
    // quoted method description.
    view = Utils.findRequiredView(source, R.id.llUserBar, "method 'onViewClicked'");
    viewUserBar = view;
    view.setOnClickListener(new UserEditToolbarLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llNickname, "method 'onViewClicked'");
    viewNickname = view;
    view.setOnClickListener(new UserEditNicknameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llSex, "method 'onViewClicked'");
    viewSex = view;
    view.setOnClickListener(new UserEditSexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llBirthday, "method 'onViewClicked'");
    viewBirthday = view;
    view.setOnClickListener(new UserEditToolbarLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llAddress, "method 'onViewClicked'");
    viewAddress = view;
    view.setOnClickListener(new UserEditAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llDescription, "method 'onViewClicked'");
    viewDescription = view;
    view.setOnClickListener(new UserEditDescriptionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llProfileUrl, "method 'onViewClicked'");
    viewProfileUrl = view;
    view.setOnClickListener(new UserEditProfileUrlClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the binding's reference first makes a repeat call throw instead of running on
    // already-cleared fields.
    UserEditActivity target = this.acticity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.acticity = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rivUserAvatar = null;
    target.tvNickname = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvAddress = null;
    target.tvDescription = null;
    target.tvProfileUrl = null;

    // Detaching the listeners stops the rows from holding objects that reference this binding and
    // the activity.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewUserBar.setOnClickListener(null);
    viewUserBar = null;
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewDescription.setOnClickListener(null);
    viewDescription = null;
    viewProfileUrl.setOnClickListener(null);
    viewProfileUrl = null;
  }
}
