/*
 * Routes a banner tap by the banner's action string. "topic" opens the topic detail screen and
 * "web" opens the web screen, each reading its arguments from the banner's ext JSON text. Any
 * other action falls through the switch and does nothing.
 */
package com.talvefen.android.ui.home;

import android.content.Intent;
import android.view.View;

import com.talvefen.android.bean.BannerBean;
import com.talvefen.android.ui.topic.TopicDetailActivity;
import com.talvefen.android.ui.web.WebActivity;
import com.talvefen.android.views.mzbanner.MZBannerView;

import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class BannerClickListener implements MZBannerView.BannerPageClickListener {
    final SocialFragment fragment;

    BannerClickListener(SocialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageClick( View view, int i) {
        // The page index is used directly as an index into the fragment's banners list, so that
        // list must line up with the pages the banner view shows.
        BannerBean banner = fragment.banners.get(i);
        Logger.e(banner.toString());
        switch (banner.action) {
            case "topic":
                Intent topicIntent = new Intent(fragment.activity, TopicDetailActivity.class);
                try {
                    // ext must be JSON with an integer id. For example {"id": 12} starts topic
                    // detail with 12 under "extra_key". If parsing fails or the key is missing,
                    // the trace is printed and no screen opens.
                    JSONObject j = new JSONObject(banner.ext);
                    int id = j.getInt("id");
                    topicIntent.putExtra("extra_key", id);
                    fragment.startActivity(topicIntent);
                } catch (JSONException j) {
                    j.printStackTrace();
                }
                break;
            case "web":
                Intent intent = new Intent(fragment.activity, WebActivity.class);
                try {
                    JSONObject json = new JSONObject(banner.ext);
                    // Both toolbar_hide and url must be present; if either is missing, no screen
                    // opens. toolbar_hide is read and passed on as an int, not a boolean.
                    int hide = json.getInt("toolbar_hide");
                    String url = json.getString("url");
                    intent.putExtra("extra_hide_toolbar", hide);
                    intent.putExtra("extra_value", url);
                    fragment.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
