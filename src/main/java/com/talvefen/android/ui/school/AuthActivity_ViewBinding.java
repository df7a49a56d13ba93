/*
 * Connects the AuthActivity layout to the activity's view fields and click handling, and undoes
 * that connection. The constructor looks up each required view, assigns the typed fields and
 * attaches a listener built from this binding and the target to each clickable view. It keeps the
 * clickable views so unbind can detach those listeners. unbind works once: it clears the target,
 * nulls every view field and removes each listener.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class AuthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a second call.
   */
  private AuthActivity target;

  /**
   * Each private view field below keeps a clickable view only so unbind can remove its listener.
   * Some of these views, such as the toolbar back button, have no matching field in the activity.
   */
  private View viewAddImage;

  private View viewImageAuth;

  private View viewTvAction;

  private View viewEnterYear;

  private View viewRoleStu;

  private View viewRoleStaff;

  private View viewToolbarLeft;

  private View viewSchool;

  private View viewDepartment;

  private View viewName;

  private View viewSchoolCode;

  private View viewSex;

  private View viewLookDemo;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that quotes the given description if the id is missing
    // or the view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.ivRoleStu = Utils.findRequiredViewAsType(source, R.id.ivRoleStu, "field 'ivRoleStu'", ImageView.class);
    target.ivRoleStaff = Utils.findRequiredViewAsType(source, R.id.ivRoleStaff, "field 'ivRoleStaff'", ImageView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    target.tvSchoolCode = Utils.findRequiredViewAsType(source, R.id.tvSchoolCode, "field 'tvSchoolCode'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvEnterYear = Utils.findRequiredViewAsType(source, R.id.tvEnterYear, "field 'tvEnterYear'", TextView.class);
    View view;
    // Views that are both fields and click targets are found once, cast into the field and then
    // given a listener. The description names both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.ivAddImage, "field 'ivAddImage' and method 'onViewClicked'");
    target.ivAddImage = Utils.castView(view, R.id.ivAddImage, "field 'ivAddImage'", ImageView.class);
    viewAddImage = view;
    // Each listener takes both this binding and the target activity.
    view.setOnClickListener(new AuthAddImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivImageAuth, "field 'ivImageAuth' and method 'onViewClicked'");
    target.ivImageAuth = Utils.castView(view, R.id.ivImageAuth, "field 'ivImageAuth'", ImageView.class);
    viewImageAuth = view;
    view.setOnClickListener(new AuthImageAuthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", TextView.class);
    viewTvAction = view;
    view.setOnClickListener(new AuthActionClickListener(this, target));
    target.tvImageInfo = Utils.findRequiredViewAsType(source, R.id.tvImageInfo, "field 'tvImageInfo'", TextView.class);
    target.tvSchoolCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvSchoolCodeTitle, "field 'tvSchoolCodeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llEnterYear, "field 'llEnterYear' and method 'onViewClicked'");
    target.llEnterYear = Utils.castView(view, R.id.llEnterYear, "field 'llEnterYear'", LinearLayout.class);
    viewEnterYear = view;
    view.setOnClickListener(new AuthEnterYearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llRoleStu, "field 'llRoleStu' and method 'onViewClicked'");
    target.llRoleStu = Utils.castView(view, R.id.llRoleStu, "field 'llRoleStu'", LinearLayout.class);
    viewRoleStu = view;
    view.setOnClickListener(new AuthRoleStudentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llRoleStaff, "field 'llRoleStaff' and method 'onViewClicked'");
    target.llRoleStaff = Utils.castView(view, R.id.llRoleStaff, "field 'llRoleStaff'", LinearLayout.class);
    viewRoleStaff = view;
    view.setOnClickListener(new AuthRoleStaffClickListener(this, target));
    // These clickable views are not assigned to activity fields; they are only found, kept and
    // wired with listeners.
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    viewToolbarLeft = view;
    view.setOnClickListener(new AuthToolbarLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llSchool, "method 'onViewClicked'");
    viewSchool = view;
    view.setOnClickListener(new AuthSchoolClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llDepartment, "method 'onViewClicked'");
    viewDepartment = view;
    view.setOnClickListener(new AuthDepartmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llName, "method 'onViewClicked'");
    viewName = view;
    view.setOnClickListener(new AuthNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llSchoolCode, "method 'onViewClicked'");
    viewSchoolCode = view;
    view.setOnClickListener(new AuthSchoolCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llSex, "method 'onViewClicked'");
    viewSex = view;
    view.setOnClickListener(new AuthSexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvLookDemo, "method 'onViewClicked'");
    viewLookDemo = view;
    view.setOnClickListener(new AuthLookDemoClickListener(this, target));
  }

  /**
   * Subclasses that override this must call it, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // A second call throws IllegalStateException because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from touching its views after unbinding.
    target.toolbarTitle = null;
    target.ivRoleStu = null;
    target.ivRoleStaff = null;
    target.tvSchool = null;
    target.tvSchoolCode = null;
    target.tvDepartment = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvEnterYear = null;
    target.ivAddImage = null;
    target.ivImageAuth = null;
    target.tvAction = null;
    target.tvImageInfo = null;
    target.tvSchoolCodeTitle = null;
    target.llEnterYear = null;
    target.llRoleStu = null;
    target.llRoleStaff = null;

    // Detaching listeners before dropping the references stops the views from keeping the binding
    // and activity reachable. All thirteen clickable views are handled.
    viewAddImage.setOnClickListener(null);
    viewAddImage = null;
    viewImageAuth.setOnClickListener(null);
    viewImageAuth = null;
    viewTvAction.setOnClickListener(null);
    viewTvAction = null;
    viewEnterYear.setOnClickListener(null);
    viewEnterYear = null;
    viewRoleStu.setOnClickListener(null);
    viewRoleStu = null;
    viewRoleStaff.setOnClickListener(null);
    viewRoleStaff = null;
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewSchool.setOnClickListener(null);
    viewSchool = null;
    viewDepartment.setOnClickListener(null);
    viewDepartment = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewSchoolCode.setOnClickListener(null);
    viewSchoolCode = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewLookDemo.setOnClickListener(null);
    viewLookDemo = null;
  }
}
