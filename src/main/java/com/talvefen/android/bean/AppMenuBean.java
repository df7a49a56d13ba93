/*
 * Describes the entries of a menu: each item has a title and a drawable resource id, and
 * defaultItems builds the default list. The PAGE_ constants hold the fully qualified class names
 * of activities, so callers can name a target page by string.
 */
package com.talvefen.android.bean;

import com.talvefen.android.R;
import com.talvefen.android.ui.message.MessageActivity;
import com.talvefen.android.ui.setting.SettingActivity;
import com.talvefen.android.ui.sport.RuningActivity;
import com.talvefen.android.ui.sport.SportRecordActivity;
import com.talvefen.android.ui.user.BodyDataActivity;
import com.talvefen.android.ui.user.MyMedalActivity;
import com.talvefen.android.ui.user.QrcodeActivity;
import com.talvefen.android.ui.user.RankActivity;

import java.util.ArrayList;
import java.util.List;

public class AppMenuBean {
    /**
     * Names come from getName on the class literals, so they follow any rename of those activity
     * classes.
     */
    public static final String PAGE_SETTING = SettingActivity.class.getName();
    public static final String PAGE_MESSAGE = MessageActivity.class.getName();
    public static final String PAGE_RUNNING = RuningActivity.class.getName();
    public static final String PAGE_SPORT_RECORD = SportRecordActivity.class.getName();
    public static final String PAGE_SPORT_MEDAL = MyMedalActivity.class.getName();
    public static final String PAGE_SPORT_QRCODE = QrcodeActivity.class.getName();
    public static final String PAGE_SPORT_RANK = RankActivity.class.getName();
    public static final String PAGE_BODY_DATA = BodyDataActivity.class.getName();

    public String title;
    public int resId;
    /**
     * The constructor sets neither uri nor jumpName, so both stay null until a caller assigns
     * them.
     */
    public String uri;
    public String jumpName;

    public AppMenuBean(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    /**
     * Builds a new mutable list on each call, in a fixed order; isXBand only inserts the body data
     * entry as the fourth item. Example: isXBand false gives five items, and true gives six, with
     * body data at index 3.
     */
    public static List<AppMenuBean> defaultItems(boolean isXBand, boolean isPulmonary) {
        List<AppMenuBean> items = new ArrayList<>();
        items.add(new AppMenuBean("课程签到", R.drawable.icon_courseattendance));
        items.add(new AppMenuBean("排行榜", R.drawable.ic_personalcenter_bestachievement));
        items.add(new AppMenuBean("跑步记录", R.drawable.ic_personalcenter_runningrecord));
        if (isXBand) {
            items.add(new AppMenuBean("身体数据", R.drawable.ic_personalcenter_bodydata));
        }
        items.add(new AppMenuBean("体测数据", R.drawable.icon_tice));

        items.add(new AppMenuBean("二维码", R.drawable.ic_personalcenter_qrcode));
        return items;
    }
}
