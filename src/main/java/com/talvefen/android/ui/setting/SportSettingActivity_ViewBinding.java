/*
 * Connects SportSettingActivity to its layout. The constructor fills the toolbarTitle field and
 * attaches a debounced listener to each of the two toolbar buttons. unbind clears that field,
 * detaches both listeners and drops the stored views. unbind works once: a second call throws
 * IllegalStateException because the activity reference has already been nulled.
 */
package com.talvefen.android.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class SportSettingActivity_ViewBinding implements Unbinder {
    private SportSettingActivity activity;

    @UiThread
    public SportSettingActivity_ViewBinding(SportSettingActivity activity) {
        // Searches from the window's decor view, so the layout must be attached before
        // construction, or the required lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SportSettingActivity_ViewBinding(SportSettingActivity activity, View source) {
        this.activity = activity;
        activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        // The toolbar buttons fill no activity field, so they are looked up as plain Views just to
        // receive listeners.
        View view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
        this.toolbarLeftView = view;
        view.setOnClickListener(new SportSettingToolbarLeftClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'onViewClicked'");
        this.toolbarRightView = view;
        view.setOnClickListener(new SportSettingToolbarRightClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Held in a local so the title field can still be cleared after this.activity is nulled.
        SportSettingActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.toolbarTitle = null;
            // Detaching the listeners drops their references to this binding and the activity,
            // which the views would otherwise keep alive.
            this.toolbarLeftView.setOnClickListener(null);
            this.toolbarLeftView = null;
            this.toolbarRightView.setOnClickListener(null);
            this.toolbarRightView = null;
        }
    }

    /**
     * Set in the constructor and read only by unbind, which nulls them.
     */
    private View toolbarLeftView;
    private View toolbarRightView;
}
