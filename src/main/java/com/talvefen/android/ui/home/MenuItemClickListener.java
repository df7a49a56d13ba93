/*
 * Routes taps on the user fragment's menu list to screens: the tapped AppMenuBean is looked up by
 * position, and its resId, a drawable resource, picks the destination. Most entries start an
 * activity, some by class and others by a class name taken from AppMenuBean constants within the
 * app's own package. The course attendance entry instead queries the authentication service for
 * the current user and leaves the choice of screen to UserAuthCallback once the reply arrives.
 */
package com.talvefen.android.ui.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.bean.AppMenuBean;
import com.talvefen.android.bean.AuthBean;
import com.talvefen.android.ui.admin.PlanListActivity;
import com.talvefen.android.ui.physical.PhysicalDetailActivity;
import com.talvefen.android.ui.web.WebActivity;
import com.talvefen.base.bean.SportModel;

class MenuItemClickListener extends OnItemClickListener {
    /**
     * Adapter the menu items come from; the click position indexes into it.
     */
    final UserFragment.MenuItemAdapter adapter;
    final UserFragment fragment;

    MenuItemClickListener(UserFragment fragment, UserFragment.MenuItemAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int index) {
        // The item's icon resource serves as its identifier, so two items sharing an icon open the
        // same screen.
        AppMenuBean item = adapter.getItem(index);
        // A blank Intent is prepared up front for the class-name branches; branches that need an
        // explicit class replace it.
        Intent intent = new Intent();
        switch (item.resId) {
            case R.drawable.ic_admin:
                intent = new Intent(fragment.activity, PlanListActivity.class);
                fragment.startActivity(intent);
                break;
            case R.drawable.icon_courseattendance:
                // Asynchronous request tagged so it can be cancelled by tag; the user's objectId
                // is sent as uId, and no screen opens until UserAuthCallback handles the reply.
                OkGo.<SportModel<AuthBean>>get("http://203.0.113.10:8031/api/authentication/query")
                        .tag("API_AUTHENTICATION_QUERY")
                        .params("uId", App.getInstance().getUserBean().objectId)
                        .execute(new UserAuthCallback(this));
                break;
            case R.drawable.icon_tice:
                intent = new Intent(fragment.activity, PhysicalDetailActivity.class);
                fragment.startActivity(intent);
                break;
            case R.drawable.ic_personalcenter_qrcode:
                // setClassName with the app's own package lets the target be named by a string
                // rather than a class reference.
                intent.setClassName(App.getInstance().getPackageName(), AppMenuBean.PAGE_SPORT_QRCODE);
                fragment.startActivity(intent);
                break;
            case R.drawable.ic_personalcenter_news:
                intent.setClassName(App.getInstance().getPackageName(), AppMenuBean.PAGE_MESSAGE);
                fragment.startActivity(intent);
                break;
            case R.drawable.ic_personalcenter_campusachievement:
                intent.setClassName(App.getInstance().getPackageName(), AppMenuBean.PAGE_RUNNING);
                // extra_value_bool is set to true only for this page and the running-record page.
                intent.putExtra("extra_value_bool", true);
                fragment.startActivity(intent);
                break;
            case R.drawable.ic_personalcenter_mymedal:
                intent.setClassName(App.getInstance().getPackageName(), AppMenuBean.PAGE_SPORT_MEDAL);
                fragment.startActivity(intent);
                break;
            case R.drawable.ic_personalcenter_bestachievement:
                intent.setClassName(App.getInstance().getPackageName(), AppMenuBean.PAGE_SPORT_RANK);
                fragment.startActivity(intent);
                break;
            case R.drawable.ic_personalcenter_bodydata:
                intent.setClassName(App.getInstance().getPackageName(), AppMenuBean.PAGE_BODY_DATA);
                fragment.startActivity(intent);
                break;
            case R.drawable.icon_help:
                intent = new Intent(fragment.activity, WebActivity.class);
                // The help page opens in WebActivity, which receives its address under
                // extra_value.
                intent.putExtra("extra_value", "http://203.0.113.20/help/#/");
                fragment.startActivity(intent);
                break;
            case R.drawable.ic_personalcenter_setup:
                intent.setClassName(App.getInstance().getPackageName(), AppMenuBean.PAGE_SETTING);
                fragment.startActivity(intent);
                break;
            case R.drawable.ic_personalcenter_runningrecord:
                intent.setClassName(App.getInstance().getPackageName(), AppMenuBean.PAGE_SPORT_RECORD);
                intent.putExtra("extra_value_bool", true);
                fragment.startActivity(intent);
                break;
            // Icons not listed above fall through, and the tap does nothing.
            default:
                break;
        }
    }
}
