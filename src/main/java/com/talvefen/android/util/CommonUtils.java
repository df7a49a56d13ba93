/*
 * Static helpers that the app's screens call directly. They persist objects through CacheUtils
 * under fixed keys, format dates and durations using shared SimpleDateFormat instances, compute
 * route, pace and calorie figures, hash with MD5, and build modal dialogs. Most getters and savers
 * pair by key, such as "userinfo", "PlanRecord", "UserRunStaistics" and "AuthBean", so a getter
 * returns what its saver last stored. Image caching ties getImageFile, saveDrawableAsImage and
 * loadCachedImage together through a file named by the MD5 hex of the URL. Dialog builders set a
 * layout on the dialog window and attach listener objects that receive the dialog and the caller's
 * callback.
 */
package com.talvefen.android.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.github.chrisbanes.photoview.PhotoView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.bean.AuthBean;
import com.talvefen.android.bean.ClassBean;
import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.bean.UpdateBean;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.bean.UserConfig;
import com.talvefen.android.bean.UserStaistics;
import com.talvefen.android.callback.ActionCallback;
import com.talvefen.android.callback.DownloadCallback;
import com.talvefen.android.callback.InputCallback;
import com.talvefen.android.callback.IntResultCallback;
import com.talvefen.android.callback.SelectCallback;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.topic.AddCommentActivity;
import com.talvefen.android.ui.user.RegisterEditActivity;
import com.talvefen.android.ui.user.UserDetailActivity;
import com.talvefen.android.views.LoadingDialog;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.BaseModel;
import com.talvefen.base.util.CacheUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Every member is static, and the date formatters are public mutable fields shared by all callers.
 */
public class CommonUtils {

    /**
     * Of these coefficients, estimateCaloriesFromMeters is the only reader here, and it uses only
     * CALORIE_COEF_B.
     */
    public final static float CALORIE_COEF_A = 0.8214f;
    public final static float CALORIE_COEF_B = 1.036f;
    public final static float CALORIE_COEF_C = 0.6142f;
    public final static float CALORIE_COEF_D = 0.518f;
    public final static float CALORIE_COEF_E = 0.888f;

    /**
     * Each product is evaluated in int arithmetic and then widened; even the week value,
     * 604,800,000, fits in an int.
     */
    private static final long MILLIS_PER_MINUTE = 60 * 1000;
    private static final long MILLIS_PER_HOUR = 60 * 60 * 1000;
    private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
    private static final long MILLIS_PER_WEEK = 7 * 24 * 60 * 60 * 1000;

    /**
     * describeRelativeTime appends one of these suffixes to a count, e.g. 5 with the minutes
     * suffix gives "5分钟前".
     */
    private static final String SUFFIX_SECONDS_AGO = "秒前";
    private static final String SUFFIX_MINUTES_AGO = "分钟前";
    private static final String SUFFIX_HOURS_AGO = "小时前";
    private static final String SUFFIX_DAYS_AGO = "天前";
    private static final String SUFFIX_MONTHS_AGO = "月前";
    private static final String SUFFIX_YEARS_AGO = "年前";


    /**
     * All five formatters use the default time zone. The parsing helpers below expect input in
     * DATE_TIME_FORMAT's pattern, except dateToUnixSeconds, which parses with CHINESE_DATE_FORMAT.
     */
    public static SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat CHINESE_DATE_FORMAT = new SimpleDateFormat("yyyy年MM月dd日");
    public static SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss");
    public static SimpleDateFormat MINUTE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat DOT_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

    /**
     * Only the code and the message are carried over into the BadModel.
     */
    public static BadModel toBadModel(BaseModel model) {
        return new BadModel(model.code, model.message);
    }

    /**
     * Keeps the in-memory user on App and the persisted copy under "userinfo" in step; getUserInfo
     * and hasUserInfo read the same key.
     */
    public static void saveUserInfo(UserBean user) {
        App.getInstance().setUser(user);
        CacheUtils.putObject("userinfo", user);
    }

    public static UserBean getUserInfo() {
        return CacheUtils.getObject("userinfo", UserBean.class);
    }

    /**
     * Besides answering, it restores a cached user into App, so code reading App.getInstance()
     * sees that user after a restart; nothing is set when no user is cached.
     */
    public static boolean hasUserInfo() {
        UserBean user = getUserInfo();
        if (user != null) {
            App.getInstance().setUser(user);
        }
        return user != null;
    }

    /**
     * Uses exact, case-sensitive matches on the weather text. Several categories share one
     * drawable: icon_xue covers sleet, every snow level, and the dust, squall, tornado and
     * light-fog group. Null or any unmatched text falls back to the sunny icon.
     */
    public static int weatherIconRes(String weather) {
        if ("晴".equals(weather)) {
            return R.drawable.icon_qing;
        } else if ("多云".equals(weather)) {
            return R.drawable.icon_duoyun;
        } else if ("阴".equals(weather)) {
            return R.drawable.icon_yin;
        } else if ("阵雨".equals(weather)) {
            return R.drawable.icon_zhenyu;
        } else if ("雷阵雨".equals(weather) || "雷阵雨并伴有冰雹".equals(weather)) {
            return R.drawable.icon_leizhenyu;
        } else if ("雨夹雪".equals(weather)) {
            return R.drawable.icon_xue;
        } else if ("小雨".equals(weather)) {
            return R.drawable.icon_xiaoyu;
        } else if ("中雨".equals(weather)) {
            return R.drawable.icon_zhongyu;
        } else if ("大雨".equals(weather)) {
            return R.drawable.icon_dayu;
        } else if ("暴雨".equals(weather) || "大暴雨".equals(weather) || "特大暴雨".equals(weather)
                || "小雨-中雨".equals(weather) || "中雨-大雨".equals(weather)
                || "大雨-暴雨".equals(weather) || "暴雨-大暴雨".equals(weather)
                || "大暴雨-特大暴雨".equals(weather)) {
            return R.drawable.icon_baoyu;
        } else if ("雪".equals(weather) || "中雪".equals(weather) || "大雪".equals(weather) || "暴雪".equals(weather)
                || "小雪-中雪".equals(weather) || "中雪-大雪".equals(weather) || "大雪-暴雪".equals(weather)) {
            return R.drawable.icon_xue;
        } else if ("浮尘".equals(weather)) {
            return R.drawable.icon_fuchen;
        } else if ("扬沙".equals(weather) || "强沙尘暴".equals(weather) || "飑".equals(weather) || "飑".equals(weather)
                || "龙卷风".equals(weather) || "弱高吹雪".equals(weather) || "轻雾".equals(weather)) {
            return R.drawable.icon_xue;
        } else if ("冻雨".equals(weather)) {
            return R.drawable.icon_dongyu;
        } else if ("沙尘暴".equals(weather)) {
            return R.drawable.icon_shachenbao;
        } else if ("冰雹".equals(weather)) {
            return R.drawable.icon_bingbao;
        } else if ("大风".equals(weather)) {
            return R.drawable.icon_dafeng;
        } else if ("霾".equals(weather) || "雾霾".equals(weather)) {
            return R.drawable.icon_wumai;
        } else if ("雷电".equals(weather)) {
            return R.drawable.icon_leidian;
        } else
            return R.drawable.icon_qing;
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        // Accepts exactly 11 digits: a three-digit prefix from the listed ranges followed by eight
        // digits. For example "13812345678" passes, while "12812345678" or a twelve-digit number
        // fails; spaces, dashes and country codes are not allowed.
        String regex = "^(13[0-9]|15[0123456789]|17[0-9]|18[0-9]|14[57])[0-9]{8}$";
        return Pattern.matches(regex, phoneNumber);
    }

    public static void saveLanguage(String language) {
        // getLanguage returns "zh" until a language has been saved under this key.
        CacheUtils.putString("LANGUAGE", language);
    }

    public static String getLanguage() {
        return CacheUtils.getString("LANGUAGE", "zh");
    }

    public static float toFloatRounded6(String val) {
        // Parses the text, formats it to six decimals in the default locale and parses the result
        // back, so "1.23456789" becomes about 1.234568f. Non-numeric text makes Float.valueOf
        // throw NumberFormatException.
        return Float.valueOf(String.format("%.6f", Float.valueOf(val)));
    }

    public static String getCurrentTimeOfDay() {
        return TIME_FORMAT.format(new Date());
    }

    public static String getCurrentDateTimeText() {
        return DATE_TIME_FORMAT.format(new Date());
    }

    public static long parseDateTimeToMillis(String dateTime) {
        try {
            // A ParseException yields the current time instead of failing, so callers such as
            // secondsBetween treat unparseable text as now.
            return DATE_TIME_FORMAT.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    public static String formatDotDate(String dateTime) {
        try {
            // Reformats "yyyy-MM-dd HH:mm:ss" text as "yyyy.MM.dd"; unparseable text yields
            // today's date instead.
            Date date = DATE_TIME_FORMAT.parse(dateTime);
            return DOT_DATE_FORMAT.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return DOT_DATE_FORMAT.format(new Date());
        }
    }

    /** A birthday as the editor sends it, unix seconds, as yyyy.MM.dd; none set shows nothing. */
    public static String formatDateDotted(String unixSeconds) {
        // Seconds are multiplied by 1000 to get millis; text that is not a whole number makes
        // Long.parseLong throw.
        return TextUtils.isEmpty(unixSeconds) ? "" : DOT_DATE_FORMAT.format(new Date(Long.parseLong(unixSeconds) * 1000));
    }

    public static String formatToMinute(String dateTime) {
        try {
            // Drops the seconds from a DATE_TIME_FORMAT value; on a parse failure the current
            // minute is returned.
            Date date = DATE_TIME_FORMAT.parse(dateTime);
            return MINUTE_FORMAT.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return MINUTE_FORMAT.format(new Date());
        }
    }

    /**
     * 解析失败时返回当前时刻 HH:mm:ss
     */
    public static String formatDotDateOrNowTime(String dateTime) {
        try {
            // A successful parse gives a dotted date while a failure gives a clock time, so
            // callers can receive either shape of text.
            Date date = DATE_TIME_FORMAT.parse(dateTime);
            return DOT_DATE_FORMAT.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return TIME_FORMAT.format(new Date());
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this returns false; otherwise it reports whether the active
        // network is connected.
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            return mNetworkInfo.isConnected();
        }
        return false;
    }

    public static String getImageUrl(String path) {
        // The relative path is appended to the fixed image host as given, without encoding.
        return "http://image.media-host.example/" + path;
    }

    public static File getImageFile(String url) {
        String imageFolder = FileUtils.getDirPath("images");
        // Names the cache file by the MD5 hex of the full URL inside the images directory, so
        // saveDrawableAsImage and loadCachedImage agree on one file per URL.
        File cacheFile = new File(imageFolder, md5Hex(url));
        return cacheFile;
    }

    public static String formatMetersAsKm(float distance) {
        // Divides metres by 1000 and formats to two decimals, e.g. 1500 gives "1.50".
        String metres = formatTwoDecimals(distance * 1.0F / 1000);
        return metres;
    }

    public static PlanRecord getPlanRecord() {
        // Reads the cached record on every call; savePlanRecord writes the same key.
        return CacheUtils.getObject("PlanRecord", PlanRecord.class);
    }

    public static UserStaistics getRunStatistics() {
        return CacheUtils.getObject("UserRunStaistics", UserStaistics.class);
    }

    /**
     * millis转秒
     */
    private static long millisToSeconds(long millis) {
        // Integer division truncates, e.g. 1999 ms gives 1 second; the larger units below build on
        // this one, so they truncate too.
        return millis / 1000;
    }

    /**
     * millis转分
     */
    private static long millisToMinutes(long millis) {
        return millisToSeconds(millis) / 60;
    }

    /**
     * millis转小时
     */
    private static long millisToHours(long millis) {
        return millisToMinutes(millis) / 60;
    }

    /**
     * millis转天
     */
    private static long millisToDays(long millis) {
        return millisToHours(millis) / 24;
    }

    /**
     * millis转月
     */
    private static long millisToMonths(long millis) {
        // A month is counted as 30 days, e.g. 95 days gives 3.
        return millisToDays(millis) / 30;
    }

    /**
     * millis转年
     */
    private static long millisToYears(long millis) {
        // A year is counted as 365 days, whatever the leap years.
        return millisToDays(millis) / 365;
    }

    public static String getNowDateTimeText() {
        return DATE_TIME_FORMAT.format(new Date());
    }

    public static String getTimeAgo(String occurTime) {
        // Gives the same result as describeRelativeTime, including "" for text that cannot be
        // parsed.
        return describeRelativeTime(occurTime);
    }

    public static UserConfig getUserConfig() {
        return CacheUtils.getObject("UserConfig", UserConfig.class);
    }

    /**
     * 时 分 秒
     */
    public static int[] splitSecondsHms(long seconds) {
        // The split truncates, e.g. 3725 s gives {1, 2, 5}; a negative input gives negative parts,
        // e.g. -3725 gives {-1, -2, -5}.
        int h = (int) (seconds / 3600);
        int m = (int) (seconds % 3600 / 60);
        int s = (int) (seconds - h * 3600 - m * 60);
        return new int[]{h, m, s};
    }

    public static String formatElapsedTime(long seconds) {
        // Anything above two hours (7200 s) is shown as "--"; exactly 7200 is still formatted.
        if (seconds > 2 * 3600) {
            return "--";
        }
        int h = (int) (seconds / 3600);
        int m = (int) (seconds % 3600 / 60);
        int s = (int) (seconds - h * 3600 - m * 60);
        String text = "";
        // With hours the result is colon-separated, e.g. 3725 gives "01:02:05". Under an hour it
        // uses prime marks, e.g. 125 gives "02′05″".
        if (h > 0) {
            text = String.format("%02d", h) + ":" + String.format("%02d", m) + ":" + String.format("%02d", s);
        } else {
            text = String.format("%02d", m) + "′" + String.format("%02d", s) + "″";
        }
        return text;
    }

    public static String sportSignature(String timeStamp) {
        // Hashes the timestamp, appends the fixed salt text to that 32-character hex, then hashes
        // again; the result is the hex of the second digest.
        String temp = md5Hex(timeStamp) + "YOUR_SIGN_SALT";
        return md5Hex(temp);
    }

    public static Map<String, String> parseQueryString(String url) {
        // Splits on '&', then on the first '=' only, so "a=1&b=x=y&c" gives a→"1", b→"x=y", c→"".
        // Values are not URL-decoded, and a repeated name keeps its last value. The whole string
        // is treated as the query, so any text before a '?' stays in the first name.
        String[] params = url.split("&");
        Map<String, String> map = new HashMap<String, String>();
        for (String param : params) {
            String[] pair = param.split("=", 2);
            String name = pair[0];
            String value = pair.length > 1 ? pair[1] : "";
            map.put(name, value);
        }
        return map;
    }

    public static String orUnboundUniversity(String name) {
        // Null or empty names show the unbound-university label instead.
        return TextUtils.isEmpty(name) ? "未绑定大学" : name;
    }

    public static String orDash(String val) {
        return TextUtils.isEmpty(val) ? "--" : val;
    }

    public static String orEmptyPlaceholder(String content) {
        return TextUtils.isEmpty(content) ? "空空如也~" : content;
    }

    public static String md5Hex(String src) {
        try {
            // Hex-encodes the MD5 of the string's bytes, taken in the platform default charset.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(src.getBytes());
            byte[] tch = digest.digest();

            StringBuffer buf = new StringBuffer("");
            int n = 0;
            for (int i = 0; i < tch.length; i++) {
                // Java bytes are signed, so negative values are shifted into 0–255, e.g. -1
                // becomes 255 and prints "ff".
                n = tch[i];
                if (n < 0)
                    n += 256;

                // Values below 16 get a leading zero, e.g. 10 prints "0a", which keeps the result
                // at 32 characters.
                if (n < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(n));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable, in which case callers receive null.
        return null;
    }

    public static void fetchUserPolymerization() {
        // The tag labels this request within OkGo. The uId parameter comes from App's current
        // user, so a user must already be set, and SportDataHandler consumes the response.
        GetRequest get = OkGo.get("http://203.0.113.25:8031/api/user/polymerization")
                .tag("API_USER_POLYMERIZATION");
        ((GetRequest) get.params("uId", App.getInstance().getUserBean().objectId))
                .execute(new SportDataHandler());
    }

    public static long dateToUnixSeconds(String year, String month, String day) {
        // Builds text that matches CHINESE_DATE_FORMAT and parses it as local midnight; the
        // default lenient parser also accepts single-digit months and days such as "1".
        String date = year + "年" + month + "月" + day + "日";
        // Starts as the current second, so a parse failure returns now.
        long unixTime = System.currentTimeMillis() / 1000;
        try {
            unixTime = CHINESE_DATE_FORMAT.parse(date).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return unixTime;
    }

    public static UserStaistics getWalkStatistics() {
        return CacheUtils.getObject("UserWalkStaistics", UserStaistics.class);
    }

    public static ClassBean getClassBean() {
        return CacheUtils.getObject("ClassBean", ClassBean.class);
    }


    public static String gpsStatusMessage(int status) {
        // Codes 0 to 4 map to advice text. Any other code keeps the generic message with the code
        // appended, e.g. 7 gives "无法进行GPS定位 7".
        String message = "无法进行GPS定位 " + status;
        switch (status) {
            case 4:
                message = "没有GPS定位权限，建议开启gps定位权限";
                break;
            case 0:
                message = "GPS状态正常";
                break;
            case 3:
                message = "建议选择GPS定位的模式，提高定位质量";
                break;
            case 2:
                message = "GPS关闭，建议开启GPS，提高定位质量";
                break;
            case 1:
                message = "无法进行GPS定位";
                break;
        }
        return message;
    }

    public static float roundToTwoDecimals(double value) {
        // Rounds through "%.2f" text in the default locale, e.g. 3.14159 gives 3.14f.
        return Float.valueOf(String.format("%.2f", value));
    }

    public static String joinSelectedImagePaths(List<AddCommentActivity.ImageBean> images) {
        StringBuilder groups = new StringBuilder();
        for (int i = 0; i < images.size(); i++) {
            // Only entries whose type is 1 contribute their webUrl. Each one is followed by '|',
            // except the entry at the second-to-last index, which is appended without one.
            if (images.get(i).type == 1) {
                if (images.size() - 2 == i) {
                    groups.append(images.get(i).webUrl);
                } else {
                    groups.append(images.get(i).webUrl);
                    groups.append("|");
                }
            }
        }
        return groups.toString();
    }

    public static float roundToSixDecimals(float value) {
        // Uses the same six-decimal text round trip as toFloatRounded6, starting from a float
        // instead of text.
        return Float.valueOf(String.format("%.6f", value));
    }

    public static String formatSecondsHms(long seconds) {
        // Hours are always padded, unlike in formatElapsedTime, e.g. 59 gives "00:00:59" and 90000
        // gives "25:00:00".
        int h = (int) (seconds / 3600);
        int m = (int) (seconds % 3600 / 60);
        int s = (int) (seconds - h * 3600 - m * 60);
        String hhmmss = String.format("%02d", h) + ":" +
                String.format("%02d", m) + ":" + String.format("%02d", s);
        return hhmmss;
    }

    public static List<LatLng> smoothRoutePoints(List<LatLng> routePoints) {
        // The points are indexed and passed to RouteSimplifier.simplify. That list is then
        // smoothed by RouteSmoother with three iterations, and the point counts before and after
        // each stage are logged.
        List points = RouteSimplifier.simplify(RouteSimplifier.indexPoints(routePoints));
        Logger.d("转换前点位数 " + routePoints.size() + " 转换后 " + points.size());
        RouteSmoother filtering = new RouteSmoother();
        filtering.setIterationCount(3);
        List resultList = filtering.smoothPath(points);
        Logger.d("a转换前点位数 " + points.size() + " 转换后 " + resultList.size());
        return resultList;
    }

    public static int calculateStepMetric(int value, int stride, int factor) {
        // The multiplication is done in long so the product cannot overflow int before the
        // division by 1000, e.g. 10000, 70 and 3 give 2100.
        return (int) ((long) value * stride * factor / 1000);
    }

    public static void saveDrawableAsImage(Drawable drawable, String url) {
        String imageFolder = FileUtils.getDirPath("images");
        Bitmap bitmap = drawableToBitmap(drawable);
        // Uses the same MD5-of-URL name that getImageFile computes, so loadCachedImage later finds
        // this file.
        String fullFileName = md5Hex(url);
        FileUtils.saveBitmap(new File(imageFolder), bitmap, fullFileName);
    }

    public static void loadCachedImage(final Context context, final String url, final DownloadCallback callback) {
        final String imagePath = getImageFile(url).getPath();
        // A cached file is reported synchronously on the calling thread. Otherwise
        // ImageDownloadTask runs on a new thread, given the context, URL, target path and
        // callback.
        if (FileUtils.isFileExists(imagePath)) {
            callback.onDownloaded(imagePath);
        } else {
            new Thread(new ImageDownloadTask(context, url, imagePath, callback)).start();
        }
    }

    /**
     * float 保留两位小数
     */
    public static String formatTwoDecimals(float str) {
        return String.format("%.2f", str);
    }

    public static String formatHours(int oldMinutes) {
        // Integer division by 3600 truncates, e.g. 7199 gives "1小时".
        return oldMinutes / (60 * 60) + "小时";
    }

    public static Dialog showLayoutDialog(Context context, int layoutId) {
        // The dialog is shown before its window is configured, then the window gets the layout,
        // full width and centered gravity; touching outside cancels it. Most dialog builders below
        // rely on this one.
        final LoadingDialog dialog = new LoadingDialog(context, R.style.dialog_style);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(layoutId);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // The cancel view is optional, and layouts without tvCancel get no listener.
        if (dialog.findViewById(R.id.tvCancel) != null) {
            dialog.findViewById(R.id.tvCancel).setOnClickListener(new PopupDismissListener(dialog));
        }
        return dialog;
    }

    public static String getVersionCodeText(Context context) {
        String versionText = "";
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi;
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            // Only the numeric versionCode is returned as text, or "" if the package lookup fails.
            versionText += pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionText;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable must report a positive intrinsic size, because Bitmap.createBitmap rejects
        // zero or negative dimensions. The drawable is drawn at that size into an ARGB_8888
        // bitmap.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static int getMinuteOfHour(Date date) {
        // Uses the default time zone, unlike getMinuteOfDay, which fixes GMT+08:00.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.MINUTE);
    }

    public static void navigateAfterLogin(Activity context, UserBean user) {
        // The user is persisted before either screen starts. An empty nickname leads to
        // RegisterEditActivity with the user bean; otherwise HomeActivity starts with extra_key
        // true. The calling activity finishes in both cases.
        CommonUtils.saveUserInfo(user);
        if (TextUtils.isEmpty(user.nickname)) {
            Intent intent2 = new Intent(context, RegisterEditActivity.class);
            intent2.putExtra("extra_mdoel", user);
            context.startActivity(intent2);
            context.finish();
        } else {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("extra_key", true);
            context.startActivity(intent);
            context.finish();
        }
    }

    public static String readAssetText(Context context, String fileName) {
        String text = null;
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(fileName);
            // available() is taken as the whole asset length, and the bytes are decoded in the
            // platform default charset. Null is returned if opening or reading throws.
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            // Convert the buffer into a string.
            text = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return text;
    }

    public static void toggleKeyboardIfHidden(Activity activity) {
        View rootView = activity.getWindow().getDecorView().getRootView();
        // The toggle runs only when the keyboard looks hidden, because toggleSoftInput on a
        // visible keyboard would hide it.
        boolean keyboardVisible = isKeyboardVisible(rootView);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (!keyboardVisible) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static View createEmptyView(Activity context, int imageId, int textId) {
        // The view is inflated without a parent, so the caller must attach it; imageId is a
        // drawable resource and textId a string resource.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_message_empty, null);
        ImageView emptyIv = emptyView.findViewById(R.id.ivEmptyImage);
        emptyIv.setImageResource(imageId);
        TextView textView = emptyView.findViewById(R.id.tvEmptyText);
        textView.setText(textId);
        return emptyView;
    }

    public static void saveWalkStatistics(UserStaistics mAllDayStatistics) {
        // Writes the key that getWalkStatistics reads; run statistics use the separate
        // "UserRunStaistics" key.
        CacheUtils.putObject("UserWalkStaistics", mAllDayStatistics);
    }

    public static void savePlanRecord(PlanRecord planRecord) {
        CacheUtils.putObject("PlanRecord", planRecord);
    }

    public static String getFaceToken() {
        // Reads AuthBean from the cache on every call, so it depends on saveAuthBean having stored
        // one.
        return getAuthBean().faceToken;
    }

    public static String getVersionInfoText(Context context) {
        String versionText = "";
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi;
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            // The result is "version:" plus the code and a trailing '-', e.g. code 12 gives
            // "version:12-"; a failed lookup returns "".
            versionText += "version:" + pi.versionCode + "-";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionText;
    }

    public static String describeRelativeTime(String dateString) {
        // A local formatter with DATE_TIME_FORMAT's pattern; a parse failure returns an empty
        // string.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = df.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // A future time gives a negative diff, which falls into the seconds band and shows "1秒前".
        long diff = new Date().getTime() - date.getTime();
        String time;
        // The bands are: under a minute in seconds, under 45 minutes in minutes, under a day in
        // hours, under two days as "昨天", under 30 days in days, under 336 days in 30-day months,
        // and otherwise in 365-day years. A count of 0 is shown as 1, e.g. 50 minutes falls in the
        // hour band with 0 whole hours and shows "1小时前".
        if (diff < MILLIS_PER_MINUTE) {
            time = millisToSeconds(diff) <= 0 ? 1 + SUFFIX_SECONDS_AGO : millisToSeconds(diff)
                    + SUFFIX_SECONDS_AGO;
        } else if (diff < 45 * MILLIS_PER_MINUTE) {
            time = millisToMinutes(diff) <= 0 ? 1 + SUFFIX_MINUTES_AGO : millisToMinutes(diff)
                    + SUFFIX_MINUTES_AGO;
        } else if (diff < MILLIS_PER_DAY) {
            time = millisToHours(diff) <= 0 ? 1 + SUFFIX_HOURS_AGO : millisToHours(diff)
                    + SUFFIX_HOURS_AGO;
        } else if (diff < 2 * MILLIS_PER_DAY) {
            time = "昨天";
        } else if (diff < 30 * MILLIS_PER_DAY) {
            time = millisToDays(diff) <= 0 ? 1 + SUFFIX_DAYS_AGO : millisToDays(diff)
                    + SUFFIX_DAYS_AGO;
        } else if (diff < 12 * 28 * MILLIS_PER_DAY) {
            time = millisToMonths(diff) <= 0 ? 1 + SUFFIX_MONTHS_AGO : millisToMonths(diff)
                    + SUFFIX_MONTHS_AGO;
        } else {
            // For example, 100 days gives "3月前", while 340 days passes the 336-day limit with 0
            // whole years and shows "1年前".
            time = millisToYears(diff) <= 0 ? 1 + SUFFIX_YEARS_AGO : millisToYears(diff)
                    + SUFFIX_YEARS_AGO;
        }
        return time;
    }

    public static int getHourOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Returns 0–23 in the default time zone.
        return c.get(Calendar.HOUR_OF_DAY);
    }

    public static int getAgeYears(String dateString) {
        Date date = null;
        try {
            date = DATE_TIME_FORMAT.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        long diff = new Date().getTime() - date.getTime();
        // Years are whole 365-day spans since the parsed time, ignoring leap days. Unparseable
        // text gives 0, and a future time gives 0 or a negative number.
        long years = diff / (1000 * 60 * 60 * 24) / 365;
        return (int) years;
    }

    public static double roundToSixDecimalsDouble(double value) {
        return Double.valueOf(String.format("%.6f", value));
    }

    public static float distanceBetween(LatLng newPoint, LatLng fromPoint) {
        // Narrows the double from AMapUtils.calculateLineDistance to float.
        return (float) AMapUtils.calculateLineDistance(newPoint, fromPoint);
    }

    public static float totalRouteDistance(List<LatLng> routePoints) {
        // Null and empty lists give 0, and a single point has no segment, so it also gives 0.
        // Otherwise the lengths between adjacent pairs are summed in list order.
        if (routePoints == null || routePoints.size() == 0) {
            return 0;
        }
        float result = 0;
        for (int i = 0; i < routePoints.size() - 1; i++) {
            result += AMapUtils.calculateLineDistance(routePoints.get(i), routePoints.get(i + 1));
        }
        return result;
    }

    public static int secondsBetween(String startTime, String endTime) {
        // Relies on parseDateTimeToMillis, so an unparseable start or end counts as the current
        // time; two times 90 s apart give 90.
        return (int) ((parseDateTimeToMillis(endTime) - parseDateTimeToMillis(startTime)) / 1000);
    }

    /**
     * 底部 弹出提示窗口
     */
    public static Dialog createCenteredDialog(Context context, int layoutId) {
        // A plain Dialog, not a LoadingDialog, at full width; showSexPickerDialog builds on it.
        final Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(layoutId);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        if (dialog.findViewById(R.id.tvCancel) != null) {
            dialog.findViewById(R.id.tvCancel).setOnClickListener(new CenteredDialogDismissListener(dialog));
        }
        return dialog;
    }

    public static String getDisplayName(UserBean user) {
        if (user == null) {
            // With no user the name is "--"; an empty nickname shows "ID: " followed by userCode.
            return "--";
        }
        return TextUtils.isEmpty(user.nickname) ? "ID: " + user.userCode : user.nickname;
    }

    public static void openUserDetail(Activity context, UserBean relation) {
        // A null user opens nothing; the calling activity is never finished here, so back returns
        // to it.
        if (relation == null) {
            return;
        }
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("extra_mdoel", relation);
        context.startActivity(intent);
    }

    public static Dialog showTwoButtonDialog(Activity context,
                                             String message,
                                             String info,
                                             String left,
                                             String right,
                                             final IntResultCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog_style);
        // Neither back nor an outside touch dismisses this dialog. The action views, plus tvCancel
        // when the layout has one, are how the user leaves it; the dialog is also returned to the
        // caller.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_two_message);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        if (dialog.findViewById(R.id.tvCancel) != null) {
            dialog.findViewById(R.id.tvCancel).setOnClickListener(new TwoButtonDialogDismissListener(dialog));
        }
        TextView title = dialog.findViewById(R.id.tvTitle);
        title.setText(message);
        TextView infoTv = dialog.findViewById(R.id.tvInfo);
        infoTv.setText(info);
        TextView tvLeft = dialog.findViewById(R.id.tvLeftAction);
        tvLeft.setText(left);
        TextView tvRight = dialog.findViewById(R.id.tvRightAction);
        tvRight.setText(right);
        // The left view gets OptionZeroClickListener and the right view OptionOneClickListener,
        // each built with the caller's callback and the dialog.
        dialog.findViewById(R.id.tvLeftAction).setOnClickListener(new OptionZeroClickListener(callback, dialog));
        dialog.findViewById(R.id.tvRightAction).setOnClickListener(new OptionOneClickListener(callback, dialog));
        return dialog;
    }

    public static Dialog showOneButtonDialog(Activity context, String message, String info, String confirm, final ActionCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_one_message);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        if (dialog.findViewById(R.id.tvCancel) != null) {
            dialog.findViewById(R.id.tvCancel).setOnClickListener(new OneButtonDialogDismissListener(dialog));
        }
        TextView title = dialog.findViewById(R.id.tvTitle);
        title.setText(message);
        TextView infoTv = dialog.findViewById(R.id.tvInfo);
        infoTv.setText(info);
        TextView tvLeft = dialog.findViewById(R.id.tvAction);
        tvLeft.setText(confirm);
        // The single action view's listener is given both the callback and the dialog.
        dialog.findViewById(R.id.tvAction).setOnClickListener(new OneButtonActionDismissListener(callback, dialog));
        return dialog;
    }

    /**
     * The caller's layout must contain tvTitle, tvInfo, ivImage and tvAction, because each is
     * looked up and used without a null check.
     */
    public static Dialog showImageDialog(Activity context, int rootId, int imageId, String message, String info, String confirm, final ActionCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(rootId);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        if (dialog.findViewById(R.id.tvCancel) != null) {
            dialog.findViewById(R.id.tvCancel).setOnClickListener(new ImageDialogDismissListener(dialog));
        }
        TextView title = dialog.findViewById(R.id.tvTitle);
        title.setText(message);
        TextView infoTv = dialog.findViewById(R.id.tvInfo);
        infoTv.setText(info);
        ImageView ivImage = dialog.findViewById(R.id.ivImage);
        ivImage.setImageResource(imageId);
        TextView tvLeft = dialog.findViewById(R.id.tvAction);
        tvLeft.setText(confirm);
        dialog.findViewById(R.id.tvAction).setOnClickListener(new AlertActionListener(callback, dialog));
        return dialog;
    }

    public static void showSexPickerDialog(Activity context, int defaultSex, final SelectCallback callback) {
        // A one-element array lets the click listeners change the choice that SelectItemListener
        // later reads. A default of 2 selects the female option; any other value is set to 1 and
        // selects male. The chosen label uses app_red_f7 and the other app_grey_99.
        final int[] sexId = new int[]{defaultSex};
        Dialog dialog = createCenteredDialog(context, R.layout.dialog_edit_sex);
        final TextView female = dialog.findViewById(R.id.tvFemale);
        final TextView male = dialog.findViewById(R.id.tvMale);
        if (defaultSex == 2) {
            sexId[0] = 2;
            female.setTextColor(context.getResources().getColor(R.color.app_red_f7));
            male.setTextColor(context.getResources().getColor(R.color.app_grey_99));
        } else {
            sexId[0] = 1;
            male.setTextColor(context.getResources().getColor(R.color.app_red_f7));
            female.setTextColor(context.getResources().getColor(R.color.app_grey_99));
        }
        dialog.findViewById(R.id.tvFemale).setOnClickListener(new ChoiceTwoListener(sexId, female, context, male));
        dialog.findViewById(R.id.tvMale).setOnClickListener(new ChoiceOneListener(sexId, male, context, female));
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new SelectItemListener(callback, sexId, dialog));
    }

    public static void showPhotoDialog(Activity context, int layoutId) {
        // The int argument becomes the PhotoView's image resource, and the photo view carries the
        // listener built around the dialog.
        final Dialog dialog = showLayoutDialog(context, R.layout.activity_single_image);
        PhotoView photoView = dialog.findViewById(R.id.photoView);
        photoView.setImageResource(layoutId);
        photoView.setOnClickListener(new PhotoDialogDismissListener(dialog));
    }

    public static void showEditLongTextDialog(Activity context, String title, String content, int limit, final InputCallback callback) {
        final Dialog dialog = showLayoutDialog(context, R.layout.dialog_edit_long_text);
        TextView dialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        dialogTitle.setText(title);
        EditText view = dialog.findViewById(R.id.edtText);
        view.setText(content);
        // The caret moves to the end, and the counter shows the characters left, e.g. a limit of
        // 200 with 30 characters shows "170". CharCounterWatcher receives the counter, limit and
        // field for later edits.
        view.setSelection(view.length());
        String temp = "" + (limit - view.length());
        view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        TextView load = dialog.findViewById(R.id.tvOverplus);
        load.setText(temp);
        view.addTextChangedListener(new CharCounterWatcher(load, limit, view));
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new InputConfirmListener(callback, view, dialog));
    }

    private static boolean isKeyboardVisible(final View rootView) {
        final Rect r = new Rect();
        // Compares the root's bottom with the visible frame's bottom; a gap over 100 dp, e.g. 300
        // px at density 3, counts as an open keyboard.
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > 100 * dm.density;
    }

    public static void showKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Toggles whatever the current state, unlike toggleKeyboardIfHidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void showEditTextDialog(final Activity context, String text, final InputCallback callback) {
        final Dialog dialog = showLayoutDialog(context, R.layout.dialog_edit_text);
        TextView title = dialog.findViewById(R.id.tvDialogTitle);
        title.setText(text);
        EditText editText = dialog.findViewById(R.id.edtText);
        // The field starts empty, and InputSubmitListener receives the callback, the field and the
        // dialog.
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new InputSubmitListener(callback, editText, dialog));
    }

    public static void saveRunStatistics(UserStaistics allDayStatistics) {
        CacheUtils.putObject("UserRunStaistics", allDayStatistics);
    }

    public static void saveClassBean(ClassBean classBean) {
        CacheUtils.putObject("ClassBean", classBean);
    }

    public static void saveUserConfig(UserConfig userConfig) {
        CacheUtils.putObject("UserConfig", userConfig);
    }

    public static void saveAuthBean(AuthBean checkFaceResponse) {
        CacheUtils.putObject("AuthBean", checkFaceResponse);
    }

    public static AuthBean getAuthBean() {
        return CacheUtils.getObject("AuthBean", AuthBean.class);
    }

    public static void checkForUpdate(Activity context, UpdateBean updateBean) {
        try {
            // Any previously downloaded APK at the library's cache path is deleted first. Failures
            // here are only logged, so the version check still runs.
            String downUrl = com.allenliu.versionchecklib.utils.FileHelper.getDownloadApkCachePath();
            File file = new File(downUrl);
            FileUtils.deleteFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int versionCode = info.versionCode;
            String versionName = info.versionName;
            // Returns when the installed versionCode is at least the server's. If the package
            // lookup fails, the flow falls through to the download.
            if (versionCode >= updateBean.versionCode) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String url = updateBean.downloadUrl;
        // Starts a download-only mission with forced redownload off; the dialog comes from
        // UpdateDialogCreator, built from the same bean.
        com.allenliu.versionchecklib.v2.AllenVersionChecker.getInstance()
                .downloadOnly(com.allenliu.versionchecklib.v2.builder.UIData.create().setDownloadUrl(url).setTitle("版本更新").setContent(updateBean.versionDesc))
                .setCustomVersionDialogListener(createUpdateCallback(updateBean))
                .setForceRedownload(false)
                .executeMission(context);
    }

    private static com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener createUpdateCallback(UpdateBean updateBean) {
        return new UpdateDialogCreator(updateBean);
    }

    /**
     * 图片 双选项
     */
    public static void showImageTwoButtonDialog(Context context, int rootId, int imageId, String message, String info, String left, String right, final IntResultCallback callback) {
        // Builds on showLayoutDialog, unlike showTwoButtonDialog, so an outside touch cancels this
        // dialog.
        final Dialog dialog = showLayoutDialog(context, rootId);
        TextView title = dialog.findViewById(R.id.tvTitle);
        title.setText(message);
        TextView infoTv = dialog.findViewById(R.id.tvInfo);
        infoTv.setText(info);
        ImageView ivImage = dialog.findViewById(R.id.ivImage);
        ivImage.setImageResource(imageId);
        TextView tvLeft = dialog.findViewById(R.id.tvLeftAction);
        tvLeft.setText(left);
        TextView tvRight = dialog.findViewById(R.id.tvRightAction);
        tvRight.setText(right);
        dialog.findViewById(R.id.tvLeftAction).setOnClickListener(new OptionZeroListener(callback, dialog));
        dialog.findViewById(R.id.tvRightAction).setOnClickListener(new OptionOneListener(callback, dialog));
    }

    /**
     * 图片 单选项
     */
    public static void showImageOneButtonDialog(Context context, int rootId, int imageId, String message, String info, String confirm, final ActionCallback callback) {
        final Dialog dialog = showLayoutDialog(context, rootId);
        TextView title = dialog.findViewById(R.id.tvTitle);
        title.setText(message);
        TextView infoTv = dialog.findViewById(R.id.tvInfo);
        infoTv.setText(info);
        ImageView ivImage = dialog.findViewById(R.id.ivImage);
        ivImage.setImageResource(imageId);
        TextView tvLeft = dialog.findViewById(R.id.tvAction);
        tvLeft.setText(confirm);
        // An empty info text hides its view instead of leaving a blank line.
        if (TextUtils.isEmpty(info)) {
            infoTv.setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.tvAction).setOnClickListener(new ActionDismissListener(callback, dialog));
    }

    public static int countFiveStepsCeil(int steps) {
        // Rounds up, e.g. 11 gives 3 and 10 gives 2.
        return (int) Math.ceil(steps * 1.0F / 5);
    }

    /**
     * 以当日分钟数表示的起止时间格式化为 HH:mm~HH:mm
     */
    public static String formatMinuteRange(int startMinutes, int endMinutes) {
        // For example, 450 and 1290 give "07:30~21:30"; values of 1440 or more print hours above
        // 23.
        int startHour = startMinutes / 60;
        int endHour = endMinutes / 60;
        return String.format("%02d", startHour) + ":" + String.format("%02d", startMinutes - startHour * 60)
                + "~" + String.format("%02d", endHour) + ":"
                + String.format("%02d", endMinutes - endHour * 60);
    }

    /**
     * 东八区当日已过的分钟数
     */
    public static int getMinuteOfDay(Date date) {
        // Fixed to GMT+08:00 whatever the device zone, e.g. 14:05 there gives 845.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        c.setTime(date);
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    public static boolean isInPlanTime(PlanRecord planRecord) {
        int minutes = getMinuteOfDay(new Date());
        Logger.d("当前分钟:" + minutes);
        // Both ends are inclusive and compared as minutes of the day in GMT+08:00; a record whose
        // start is after its end matches no minute.
        return minutes >= planRecord.startTime && minutes <= planRecord.endTime;
    }

    public static int matchSecondBoundary(float distance) {
        // Truncates to whole thousands: second is the count and boundary its multiple, which never
        // exceeds a non-negative distance, so the first test holds for such input. The count is
        // returned only inside [boundary, boundary + 30); for example 2015 gives 2, 2045 gives -1
        // and 15 gives 0.
        int second = (int) (distance / 1000);
        int boundary = second * 1000;
        int padding = 30;
        if (boundary - padding < distance) {
            boundary = boundary + padding;
            if (distance < boundary) {
                return second;
            }
        }
        return -1;
    }

    public static int secondsDifference(long startTime, long endTime) {
        return (int) (endTime - startTime);
    }

    public static int calculatePaceSeconds(int totalKm, int getSecs) {
        // Computes 1000 × getSecs / totalKm in float, e.g. 2000 and 600 give 300. A zero first
        // argument gives infinity, which the int cast turns into Integer.MAX_VALUE.
        return (int) (1000 / (totalKm * 1.0F / getSecs));
    }

    public static String gpsSignalQualityText(int singlePower) {
        String message = "";
        // Below 4 is poor, 4 to 8 weak, 9 to 20 fair, and above 20 good.
        if (singlePower < 4) {
            message = "GPS信号较差,请移步到室外";
        } else if (singlePower <= 8) {
            message = "GPS信号较弱";
        } else if (singlePower <= 20) {
            message = "GPS信号较良";
        } else {
            message = "GPS信号较优";
        }
        return message;
    }

    public static int estimateCaloriesFromMeters(float distance) {
        int weight = 65;
        // The distance divided by 1000, times a fixed weight of 65 and CALORIE_COEF_B, then
        // truncated, e.g. 5000 gives 336.
        int kcalories = (int) ((distance / 1000) * weight * CALORIE_COEF_B);
        return kcalories;
    }

    public static String getFollowStatusText(int followStatus) {
        String text = "";
        // Unknown codes fall through to the same not-following text as 0.
        switch (followStatus) {
            case 1:
                text = "已关注";
                break;
            case 2:
                text = "相互关注";
                break;
            case 0:
            default:
                text = "未关注";
                break;
        }
        return text;
    }

    public static boolean isWeatherStale() {
        long pastAt = CacheUtils.getLong("WeatherTime", 0L);
        // The first call is stale because a missing stored time defaults to 0. A stale result also
        // stores the current time, so calls within the next hour return false; checking and
        // resetting happen together.
        boolean stale = (System.currentTimeMillis() - pastAt) > MILLIS_PER_HOUR;
        if (stale) {
            CacheUtils.putLong("WeatherTime", System.currentTimeMillis());
        }
        return stale;
    }

}
