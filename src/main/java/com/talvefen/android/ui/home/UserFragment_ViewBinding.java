/*
 * Connects UserFragment to its inflated layout. The constructor stores fourteen views into the
 * fragment's fields. It also attaches a separate listener object to each of ten clickable views,
 * and each listener is built with this binding and the fragment. unbind clears the fourteen
 * fields, detaches the ten listeners and drops this binding's own references. It must be called at
 * most once per binding.
 */
package com.talvefen.android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.NiceImageView;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Its null state is what makes a second unbind
   * fail.
   */
  private UserFragment target;

  /**
   * These ten references exist only so unbind can detach listeners. Only the avatar and nickname
   * views are also fragment fields.
   */
  private View viewUserAvatar;

  private View viewNickname;

  private View viewSetting;

  private View viewMessage;

  private View viewScan;

  private View viewGoFans;

  private View viewGoCollection;

  private View viewGoFollows;

  private View viewGoDetail;

  private View viewGoSchool;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout. The description names the
    // field, and the method too for clickable views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rivUserAvatar, "field 'rivUserAvatar' and method 'onViewClicked'");
    target.rivUserAvatar = Utils.castView(view, R.id.rivUserAvatar, "field 'rivUserAvatar'", NiceImageView.class);
    viewUserAvatar = view;
    view.setOnClickListener(new UserFragmentUserAvatarClick(this, target));
    // Display-only views are looked up and cast in one call and get no listener.
    target.rivSchool = Utils.findRequiredViewAsType(source, R.id.rivSchool, "field 'rivSchool'", NiceImageView.class);
    target.ivUserSex = Utils.findRequiredViewAsType(source, R.id.ivUserSex, "field 'ivUserSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvNickname, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = Utils.castView(view, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    viewNickname = view;
    view.setOnClickListener(new UserFragmentNicknameClick(this, target));
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    target.tvFollowsNum = Utils.findRequiredViewAsType(source, R.id.tvFollowsNum, "field 'tvFollowsNum'", TextView.class);
    target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tvCollectionNum, "field 'tvCollectionNum'", TextView.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tvTotalDistance, "field 'tvTotalDistance'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // These views are bound only for click handling. None of them is stored in the fragment, so
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.ivSetting, "method 'onViewClicked'");
    viewSetting = view;
    view.setOnClickListener(new UserFragmentSettingClick(this, target));
    view = Utils.findRequiredView(source, R.id.ivMessage, "method 'onViewClicked'");
    viewMessage = view;
    view.setOnClickListener(new UserFragmentMessageClick(this, target));
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    viewScan = view;
    view.setOnClickListener(new UserFragmentScanClick(this, target));
    view = Utils.findRequiredView(source, R.id.llGoFans, "method 'onViewClicked'");
    viewGoFans = view;
    view.setOnClickListener(new UserFragmentGoFansClick(this, target));
    view = Utils.findRequiredView(source, R.id.llGoCollection, "method 'onViewClicked'");
    viewGoCollection = view;
    view.setOnClickListener(new UserFragmentGoCollectionClick(this, target));
    view = Utils.findRequiredView(source, R.id.llGoFollows, "method 'onViewClicked'");
    viewGoFollows = view;
    view.setOnClickListener(new UserFragmentGoFollowsClick(this, target));
    view = Utils.findRequiredView(source, R.id.llGoDetail, "method 'onViewClicked'");
    viewGoDetail = view;
    view.setOnClickListener(new UserFragmentGoDetailClick(this, target));
    view = Utils.findRequiredView(source, R.id.tvGoSchool, "method 'onViewClicked'");
    viewGoSchool = view;
    // All ten clickable views share onViewClicked in the fragment, and their listeners are
    // distinct objects.
    view.setOnClickListener(new UserFragmentGoSchoolClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // Reading and clearing target first means any later call throws instead of touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the fragment with no references into the released view hierarchy.
    target.recyclerView = null;
    target.rivUserAvatar = null;
    target.rivSchool = null;
    target.ivUserSex = null;
    target.tvNickname = null;
    target.tvSchool = null;
    target.tvSign = null;
    target.tvFansNum = null;
    target.tvFollowsNum = null;
    target.tvCollectionNum = null;
    target.tvTotalDistance = null;
    target.tvTotalTime = null;
    target.tvTotalCount = null;
    target.scrollView = null;

    // Each listener is removed before its view reference is dropped, so no view keeps pointing
    // back at the fragment.
    viewUserAvatar.setOnClickListener(null);
    viewUserAvatar = null;
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewGoFans.setOnClickListener(null);
    viewGoFans = null;
    viewGoCollection.setOnClickListener(null);
    viewGoCollection = null;
    viewGoFollows.setOnClickListener(null);
    viewGoFollows = null;
    viewGoDetail.setOnClickListener(null);
    viewGoDetail = null;
    viewGoSchool.setOnClickListener(null);
    viewGoSchool = null;
  }
}
