/*
 * Binds HomeActivity's tab views. The constructor finds each required view in the source, casts it
 * into the activity's fields, and gives each of the four tab containers a click listener; unbind
 * reverses this. The single-argument constructor uses the window's decor view as the source. The
 * containers are kept here so unbind can clear their listeners.
 */
package com.talvefen.android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds it null and throws.
     */
    private HomeActivity activity;

    private View sportTabView;
    private View classTabView;
    private View socialTabView;
    private View userTabView;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity activity, View source) {
        this.activity = activity;

        View view;
        // findRequiredView throws with the given description when the id is absent from the
        // source, so every listed view must exist in the layout.
        view = Utils.findRequiredView(source, R.id.llTabSport, "field 'llTabSport' and method 'onViewClicked'");
        activity.llTabSport = Utils.castView(view, R.id.llTabSport, "field 'llTabSport'", LinearLayout.class);
        sportTabView = view;
        // Each container gets its own listener class, each built with this binding and the
        // activity.
        view.setOnClickListener(new HomeTabSportClick(this, activity));
        view = Utils.findRequiredView(source, R.id.llTabClass, "field 'llTabClass' and method 'onViewClicked'");
        activity.llTabClass = Utils.castView(view, R.id.llTabClass, "field 'llTabClass'", LinearLayout.class);
        classTabView = view;
        view.setOnClickListener(new HomeTabClassClick(this, activity));
        view = Utils.findRequiredView(source, R.id.llTabSocial, "field 'llTabSocial' and method 'onViewClicked'");
        activity.llTabSocial = Utils.castView(view, R.id.llTabSocial, "field 'llTabSocial'", LinearLayout.class);
        socialTabView = view;
        view.setOnClickListener(new HomeTabSocialClick(this, activity));
        view = Utils.findRequiredView(source, R.id.llTabUser, "field 'llTabUser' and method 'onViewClicked'");
        activity.llTabUser = Utils.castView(view, R.id.llTabUser, "field 'llTabUser'", LinearLayout.class);
        userTabView = view;
        view.setOnClickListener(new HomeTabUserClick(this, activity));
        activity.ivTabSport = Utils.findRequiredViewAsType(source, R.id.ivTabSport, "field 'ivTabSport'", ImageView.class);
        activity.tvTabSport = Utils.findRequiredViewAsType(source, R.id.tvTabSport, "field 'tvTabSport'", TextView.class);
        activity.ivTabClass = Utils.findRequiredViewAsType(source, R.id.ivTabClass, "field 'ivTabClass'", ImageView.class);
        activity.tvTabClass = Utils.findRequiredViewAsType(source, R.id.tvTabClass, "field 'tvTabClass'", TextView.class);
        activity.ivTabSocial = Utils.findRequiredViewAsType(source, R.id.ivTabSocial, "field 'ivTabSocial'", ImageView.class);
        activity.tvTabSocial = Utils.findRequiredViewAsType(source, R.id.tvTabSocial, "field 'tvTabSocial'", TextView.class);
        activity.ivTabUser = Utils.findRequiredViewAsType(source, R.id.ivTabUser, "field 'ivTabUser'", ImageView.class);
        activity.tvTabUser = Utils.findRequiredViewAsType(source, R.id.tvTabUser, "field 'tvTabUser'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing this.activity before the fields makes a repeat call throw instead of clearing
        // twice.
        HomeActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Nulls the activity's view fields so they stop pointing into the bound layout.
        activity.llTabSport = null;
        activity.llTabClass = null;
        activity.llTabSocial = null;
        activity.llTabUser = null;
        activity.ivTabSport = null;
        activity.tvTabSport = null;
        activity.ivTabClass = null;
        activity.tvTabClass = null;
        activity.ivTabSocial = null;
        activity.tvTabSocial = null;
        activity.ivTabUser = null;
        activity.tvTabUser = null;

        // Removes each listener before dropping the stored container, so the views stop holding
        // listeners that reference this binding and the activity.
        sportTabView.setOnClickListener(null);
        sportTabView = null;
        classTabView.setOnClickListener(null);
        classTabView = null;
        socialTabView.setOnClickListener(null);
        socialTabView = null;
        userTabView.setOnClickListener(null);
        userTabView = null;
    }
}
