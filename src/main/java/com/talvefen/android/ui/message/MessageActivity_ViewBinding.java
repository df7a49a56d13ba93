/*
 * Binds MessageActivity's views. It looks up the title, right icon, indicator and pager by id from
 * a root view, stores them in the activity's fields, and attaches click handlers to the two
 * toolbar buttons. unbind reverses this, clearing fields and listeners, and may run only once per
 * binding.
 */
package com.talvefen.android.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MessageActivity_ViewBinding implements Unbinder {

    private MessageActivity target;
    private View toolbarRightView;
    private View toolbarLeftView;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {

        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(final MessageActivity target, View source) {

        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        // toolbarRight is both a field and a click target, so it is looked up once, then cast for
        // the field and given a listener.
        View view = Utils.findRequiredView(source, R.id.toolbarRight, "field 'toolbarRight' and method 'onViewClicked'");

        target.toolbarRight = Utils.castView(view, R.id.toolbarRight, "field 'toolbarRight'", ImageView.class);
        // The view references are kept so that unbind can detach their listeners.
        toolbarRightView = view;
        view.setOnClickListener(new MessageActivityClick(this, target));
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
        toolbarLeftView = view;
        view.setOnClickListener(new MessageActivityClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {

        MessageActivity target = this.target;

        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");
        } else {

            this.target = null;
            target.toolbarTitle = null;
            target.toolbarRight = null;
            target.magicIndicator = null;
            target.viewPager = null;
            toolbarRightView.setOnClickListener(null);
            toolbarRightView = null;
            toolbarLeftView.setOnClickListener(null);
            toolbarLeftView = null;
        }
    }
}
