/*
 * Binds AboutActivity's layout views to its fields and wires the click listeners, then undoes both
 * in unbind. The one-argument constructor uses the window's decor view as the lookup root. The
 * two-argument constructor finds each required view by id and casts it to the field's type. For
 * the six clickable views it also keeps the view and sets a listener built from this binder and
 * the target. unbind clears the target, nulls each field it set and removes every listener; a
 * second call throws IllegalStateException.
 */
package com.talvefen.android.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * The six clickable views are kept here so unbind can still detach their listeners after the
     * target's fields have been nulled.
     */
    private View toolbarLeftView;
    private View hzqcView;
    private View ssjbView;
    private View hotLineView;
    private View yhxyView;
    private View yszcView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // absent or the view has the wrong type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        // For clickable views the lookup and the cast are split, so the same View can be stored
        // and given a listener. Its description names both the field and onViewClicked.
        view = Utils.findRequiredView(source, R.id.toolbarLeft, "field 'toolbarLeft' and method 'onViewClicked'");
        target.toolbarLeft = Utils.castView(view, R.id.toolbarLeft, "field 'toolbarLeft'", ImageView.class);
        toolbarLeftView = view;
        view.setOnClickListener(new AboutToolbarLeftClickListener(this, target));
        target.tvNameVersion = Utils.findRequiredViewAsType(source, R.id.tvNameVersion, "field 'tvNameVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llHZQC, "field 'llHZQC' and method 'onViewClicked'");
        target.llHZQC = Utils.castView(view, R.id.llHZQC, "field 'llHZQC'", LinearLayout.class);
        hzqcView = view;
        view.setOnClickListener(new AboutCooperationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.llSSJB, "field 'llSSJB' and method 'onViewClicked'");
        target.llSSJB = Utils.castView(view, R.id.llSSJB, "field 'llSSJB'", LinearLayout.class);
        ssjbView = view;
        view.setOnClickListener(new AboutComplaintClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.llHotLine, "field 'llHotLine' and method 'onViewClicked'");
        target.llHotLine = Utils.castView(view, R.id.llHotLine, "field 'llHotLine'", LinearLayout.class);
        hotLineView = view;
        view.setOnClickListener(new AboutHotLineClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.llYHXY, "field 'llYHXY' and method 'onViewClicked'");
        target.llYHXY = Utils.castView(view, R.id.llYHXY, "field 'llYHXY'", LinearLayout.class);
        yhxyView = view;
        view.setOnClickListener(new AboutUserAgreementClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.llYSZC, "field 'llYSZC' and method 'onViewClicked'");
        target.llYSZC = Utils.castView(view, R.id.llYSZC, "field 'llYSZC'", LinearLayout.class);
        yszcView = view;
        view.setOnClickListener(new AboutPrivacyPolicyClickListener(this, target));
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTitleInfo = Utils.findRequiredViewAsType(source, R.id.tvTitleInfo, "field 'tvTitleInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // After a first unbind target is null, so any further call fails here rather than clearing
        // things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so even if a later step throws, a further call still sees
        // the binding as cleared.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarLeft = null;
        target.tvNameVersion = null;
        target.llHZQC = null;
        target.llSSJB = null;
        target.llHotLine = null;
        target.llYHXY = null;
        target.llYSZC = null;
        target.tvCompany = null;
        target.tvTitle = null;
        target.tvTitleInfo = null;

        // Listeners are removed through the stored views, since the target's fields are already
        // null at this point.
        toolbarLeftView.setOnClickListener(null);
        toolbarLeftView = null;
        hzqcView.setOnClickListener(null);
        hzqcView = null;
        ssjbView.setOnClickListener(null);
        ssjbView = null;
        hotLineView.setOnClickListener(null);
        hotLineView = null;
        yhxyView.setOnClickListener(null);
        yhxyView = null;
        yszcView.setOnClickListener(null);
        yszcView = null;
    }
}
