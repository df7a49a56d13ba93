/*
 * Butter Knife view binding for PhysicalDetailActivity: the constructor looks up each view by id
 * in the given root and writes it into the matching activity field, and unbind nulls those same
 * fields along with the held target. Binding must happen once the layout containing these ids is
 * inflated, and unbind may run only once per binding.
 */
package com.talvefen.android.ui.physical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.NiceImageView;

public class PhysicalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  private PhysicalDetailActivity target;

  @UiThread
  public PhysicalDetailActivity_ViewBinding(PhysicalDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalDetailActivity_ViewBinding(PhysicalDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is absent or the view has
    // another type; the quoted field name goes into that message.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbarLeft, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbarRight, "field 'toolbarRight'", ImageView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    // Profile header views; rivUserAvatar is cast to the project's NiceImageView, so the layout
    // must declare that type at this id.
    target.rivUserAvatar = Utils.findRequiredViewAsType(source, R.id.rivUserAvatar, "field 'rivUserAvatar'", NiceImageView.class);
    target.ivUserSex = Utils.findRequiredViewAsType(source, R.id.ivUserSex, "field 'ivUserSex'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvSchoolCode = Utils.findRequiredViewAsType(source, R.id.tvSchoolCode, "field 'tvSchoolCode'", TextView.class);
    // Height and weight each bind a level view and a value view.
    target.tvHeightLevel = Utils.findRequiredViewAsType(source, R.id.tvHeightLevel, "field 'tvHeightLevel'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tvHeight, "field 'tvHeight'", TextView.class);
    target.tvWeightLevel = Utils.findRequiredViewAsType(source, R.id.tvWeightLevel, "field 'tvWeightLevel'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    // From here each item (FHL, 50M, LDTY, ZWTQQ, 800M, YWQZ, YTXS) binds a Level, a value and a
    // Score TextView.
    target.tvFHLLevel = Utils.findRequiredViewAsType(source, R.id.tvFHLLevel, "field 'tvFHLLevel'", TextView.class);
    target.tvFHL = Utils.findRequiredViewAsType(source, R.id.tvFHL, "field 'tvFHL'", TextView.class);
    target.tvFHLScore = Utils.findRequiredViewAsType(source, R.id.tvFHLScore, "field 'tvFHLScore'", TextView.class);
    target.tv50MLevel = Utils.findRequiredViewAsType(source, R.id.tv50MLevel, "field 'tv50MLevel'", TextView.class);
    target.tv50M = Utils.findRequiredViewAsType(source, R.id.tv50M, "field 'tv50M'", TextView.class);
    target.tv50MScore = Utils.findRequiredViewAsType(source, R.id.tv50MScore, "field 'tv50MScore'", TextView.class);
    target.tvLDTYLevel = Utils.findRequiredViewAsType(source, R.id.tvLDTYLevel, "field 'tvLDTYLevel'", TextView.class);
    target.tvLDTY = Utils.findRequiredViewAsType(source, R.id.tvLDTY, "field 'tvLDTY'", TextView.class);
    target.tvLDTYScore = Utils.findRequiredViewAsType(source, R.id.tvLDTYScore, "field 'tvLDTYScore'", TextView.class);
    target.tvZWTQQLevel = Utils.findRequiredViewAsType(source, R.id.tvZWTQQLevel, "field 'tvZWTQQLevel'", TextView.class);
    target.tvZWTQQ = Utils.findRequiredViewAsType(source, R.id.tvZWTQQ, "field 'tvZWTQQ'", TextView.class);
    target.tvZWTQQScore = Utils.findRequiredViewAsType(source, R.id.tvZWTQQScore, "field 'tvZWTQQScore'", TextView.class);
    target.tv800MLevel = Utils.findRequiredViewAsType(source, R.id.tv800MLevel, "field 'tv800MLevel'", TextView.class);
    target.tv800M = Utils.findRequiredViewAsType(source, R.id.tv800M, "field 'tv800M'", TextView.class);
    // tvRunTitle sits between the 800M value and score, but each lookup is independent, so order
    // here has no effect.
    target.tvRunTitle = Utils.findRequiredViewAsType(source, R.id.tvRunTitle, "field 'tvRunTitle'", TextView.class);
    target.tv800MScore = Utils.findRequiredViewAsType(source, R.id.tv800MScore, "field 'tv800MScore'", TextView.class);
    target.tvYWQZLevel = Utils.findRequiredViewAsType(source, R.id.tvYWQZLevel, "field 'tvYWQZLevel'", TextView.class);
    target.tvYWQZ = Utils.findRequiredViewAsType(source, R.id.tvYWQZ, "field 'tvYWQZ'", TextView.class);
    target.tvYWQZScore = Utils.findRequiredViewAsType(source, R.id.tvYWQZScore, "field 'tvYWQZScore'", TextView.class);
    target.tvYTXSLevel = Utils.findRequiredViewAsType(source, R.id.tvYTXSLevel, "field 'tvYTXSLevel'", TextView.class);
    target.tvYTXS = Utils.findRequiredViewAsType(source, R.id.tvYTXS, "field 'tvYTXS'", TextView.class);
    target.tvYTXSScore = Utils.findRequiredViewAsType(source, R.id.tvYTXSScore, "field 'tvYTXSScore'", TextView.class);
    // Three FJ views plus tvBZ, tvFJF, tvZF and tvZFLevel complete the screen; all are plain
    // TextViews.
    target.tvYWQZFJ = Utils.findRequiredViewAsType(source, R.id.tvYWQZFJ, "field 'tvYWQZFJ'", TextView.class);
    target.tvYTXSFJ = Utils.findRequiredViewAsType(source, R.id.tvYTXSFJ, "field 'tvYTXSFJ'", TextView.class);
    target.tv1000MFJ = Utils.findRequiredViewAsType(source, R.id.tv1000MFJ, "field 'tv1000MFJ'", TextView.class);
    target.tvBZ = Utils.findRequiredViewAsType(source, R.id.tvBZ, "field 'tvBZ'", TextView.class);
    target.tvFJF = Utils.findRequiredViewAsType(source, R.id.tvFJF, "field 'tvFJF'", TextView.class);
    target.tvZF = Utils.findRequiredViewAsType(source, R.id.tvZF, "field 'tvZF'", TextView.class);
    // This is the last lookup; if any earlier one throws, fields set before it stay assigned and
    // target is still stored.
    target.tvZFLevel = Utils.findRequiredViewAsType(source, R.id.tvZFLevel, "field 'tvZFLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalDetailActivity target = this.target;
    // A second call throws instead of silently re-clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, after reading it into a local so the field writes below still reach
    // the activity.
    this.target = null;

    // Every field assigned in the constructor is nulled here so the activity stops referencing its
    // views; a new binding needs a line in both places, and the activity sees null in these fields
    // after unbind.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rlToolbar = null;
    target.rivUserAvatar = null;
    target.ivUserSex = null;
    target.tvNickname = null;
    target.tvAge = null;
    target.tvClass = null;
    target.tvSchoolCode = null;
    target.tvHeightLevel = null;
    target.tvHeight = null;
    target.tvWeightLevel = null;
    target.tvWeight = null;
    target.tvFHLLevel = null;
    target.tvFHL = null;
    target.tvFHLScore = null;
    target.tv50MLevel = null;
    target.tv50M = null;
    target.tv50MScore = null;
    target.tvLDTYLevel = null;
    target.tvLDTY = null;
    target.tvLDTYScore = null;
    target.tvZWTQQLevel = null;
    target.tvZWTQQ = null;
    target.tvZWTQQScore = null;
    target.tv800MLevel = null;
    target.tv800M = null;
    target.tvRunTitle = null;
    target.tv800MScore = null;
    target.tvYWQZLevel = null;
    target.tvYWQZ = null;
    target.tvYWQZScore = null;
    target.tvYTXSLevel = null;
    target.tvYTXS = null;
    target.tvYTXSScore = null;
    target.tvYWQZFJ = null;
    target.tvYTXSFJ = null;
    target.tv1000MFJ = null;
    target.tvBZ = null;
    target.tvFJF = null;
    target.tvZF = null;
    target.tvZFLevel = null;
  }
}
