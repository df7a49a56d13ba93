/*
 * Wires CheckInEditActivity's view fields and its three click targets. The constructor looks each
 * view up under a root view and installs listeners, and unbind reverses every assignment. The two
 * status buttons are both fields and click targets, so each is found once and then cast, while the
 * back button is only a click target.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.NiceImageView;

public class CheckInEditActivity_ViewBinding implements Unbinder {
    private CheckInEditActivity target;

    private View viewStatus0;
    private View viewStatus1;
    private View viewToolbarLeft;

    @UiThread
    public CheckInEditActivity_ViewBinding(CheckInEditActivity target) {
        // The decor view is the root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckInEditActivity_ViewBinding(final CheckInEditActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.rivUserAvatar = Utils.findRequiredViewAsType(source, R.id.rivUserAvatar, "field 'rivUserAvatar'", NiceImageView.class);
        target.ivUserSex = Utils.findRequiredViewAsType(source, R.id.ivUserSex, "field 'ivUserSex'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tvCheckInTime, "field 'tvCheckInTime'", TextView.class);
        View view;
        // The same view is kept untyped for the listener and stored typed on the activity; both
        // findRequiredView and castView throw if the id is missing or the type is wrong.
        view = Utils.findRequiredView(source, R.id.tvStatus0, "field 'tvStatus0' and method 'onViewClicked'");
        target.tvStatus0 = Utils.castView(view, R.id.tvStatus0, "field 'tvStatus0'", TextView.class);
        viewStatus0 = view;
        // Each listener receives this binding and the activity.
        view.setOnClickListener(new CheckInEditNotCheckedInClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvStatus1, "field 'tvStatus1' and method 'onViewClicked'");
        target.tvStatus1 = Utils.castView(view, R.id.tvStatus1, "field 'tvStatus1'", TextView.class);
        viewStatus1 = view;
        view.setOnClickListener(new CheckInEditCheckedInClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
        viewToolbarLeft = view;
        view.setOnClickListener(new CheckInEditToolbarLeftClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckInEditActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.rivUserAvatar = null;
        target.ivUserSex = null;
        target.tvNickname = null;
        target.tvClass = null;
        target.tvStatus = null;
        target.tvCheckInTime = null;
        target.tvStatus0 = null;
        target.tvStatus1 = null;

        // Listeners are removed through the saved views rather than the activity fields, which are
        // already null at this point.
        viewStatus0.setOnClickListener(null);
        viewStatus0 = null;
        viewStatus1.setOnClickListener(null);
        viewStatus1 = null;
        viewToolbarLeft.setOnClickListener(null);
        viewToolbarLeft = null;
    }
}
