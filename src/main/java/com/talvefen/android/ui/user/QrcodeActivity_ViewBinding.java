/*
 * Wires QrcodeActivity's views to its fields by looking up each required id in the source view and
 * storing it on the target. The toolbar back button and the QR image also get click listeners.
 * Their views are kept so unbind can detach those listeners. unbind clears every bound field and
 * listener, and a second call throws.
 */
package com.talvefen.android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.NiceImageView;

public class QrcodeActivity_ViewBinding implements Unbinder {
    private QrcodeActivity target;

    private View toolbarLeftView;
    private View ivQrCodeView;

    @UiThread
    public QrcodeActivity_ViewBinding(QrcodeActivity target) {
        // With no explicit source the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QrcodeActivity_ViewBinding(final QrcodeActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails here with an error naming the field and method, instead of leaving a
        // null field.
        view = Utils.findRequiredView(source, R.id.toolbarLeft, "field 'toolbarLeft' and method 'onViewClicked'");
        target.toolbarLeft = Utils.castView(view, R.id.toolbarLeft, "field 'toolbarLeft'", ImageView.class);
        toolbarLeftView = view;
        // Clicks go through QrcodeToolbarLeftViewClickListener, which is given both this binding
        // and the activity.
        view.setOnClickListener(new QrcodeToolbarLeftViewClickListener(this, target));
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbarRight, "field 'toolbarRight'", ImageView.class);
        target.rivUserAvatar = Utils.findRequiredViewAsType(source, R.id.rivUserAvatar, "field 'rivUserAvatar'", NiceImageView.class);
        target.rivUserSex = Utils.findRequiredViewAsType(source, R.id.rivUserSex, "field 'rivUserSex'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode' and method 'onViewClicked'");
        target.ivQrCode = Utils.castView(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        ivQrCodeView = view;
        view.setOnClickListener(new QrcodeImageViewClickListener(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QrcodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind call hit the check above.
        this.target = null;

        target.toolbarLeft = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.rivUserAvatar = null;
        target.rivUserSex = null;
        target.tvNickname = null;
        target.tvSign = null;
        target.ivQrCode = null;
        target.recyclerView = null;

        // Listeners are removed before the saved views are dropped, so the views no longer hold
        // them.
        toolbarLeftView.setOnClickListener(null);
        toolbarLeftView = null;
        ivQrCodeView.setOnClickListener(null);
        ivQrCodeView = null;
    }
}
