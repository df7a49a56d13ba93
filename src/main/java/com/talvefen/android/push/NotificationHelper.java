/*
 * Wraps NotificationManager and a NotificationCompat.Builder to post notifications that, on
 * Android O and later, belong to a channel inside a channel group. The constructor stores the
 * group and channel ids, and fluent setters add sound, vibration, light and alert options.
 * createNotification registers the group and channel on O and later and creates the builder.
 * notify and notifyHighPriority fill the builder through applyContent, record the id and post
 * through show, so createNotification must run first or the builder is null.
 */
package com.talvefen.android.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

public class NotificationHelper {

    private NotificationCompat.Builder builder;
    private Notification notification;
    private android.app.NotificationManager notificationManager;

    private NotificationChannel channel;
    private NotificationChannelGroup channelGroup;
    private String channelId, groupId, groupName;

    /**
     * notificationId holds the id of the last posted notification, which cancelNotification
     * targets.
     */
    private int notificationId, priority = Notification.PRIORITY_HIGH, channelImportance = 3;
    private String title, channelName;
    private Uri sound;
    private Context context;
    private boolean bypassDnd = false, onlyAlertOnce = false;
    private long[] vibrationPattern;
    // Color.WHITE (-1) means no light color was set
    private int lightColor = Color.WHITE;

    public NotificationHelper(Context context, String groupId, String groupName, String channelId, int channelImportance) {
        this.context = context;
        notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.groupName = groupName;
        this.groupId = groupId;
        this.channelId = channelId;
        this.channelImportance = channelImportance;
    }

    public static final String PACKAGE_NAME = "com.example.app";
    public static final String PACKAGE_NAME_ID = "com.example.app";

    /**
     * 设置标题
     */
    public NotificationHelper setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置分组
     */
    public NotificationHelper setGroupId(String groupId) {
        // Changing the group after createNotification only changes the group key set by
        // applyContent, not the group of the already registered channel.
        this.groupId = groupId;
        return this;
    }

    public NotificationHelper setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public NotificationHelper setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Builds from the builder's current state; posting again under the same id replaces the
     * earlier notification rather than adding another.
     */
    private void show() {
        notification = builder.build();
        notificationManager.notify(notificationId, notification); //发送通知
    }

    public NotificationHelper setBypassDnd(boolean bypassDnd) {
        this.bypassDnd = bypassDnd;
        return this;
    }

    public NotificationHelper setOnlyAlertOnce(boolean should) {
        this.onlyAlertOnce = should;
        return this;
    }

    public NotificationHelper setLightColor(int lightColor) {
        this.lightColor = lightColor;
        return this;
    }

    public NotificationHelper setSound(Uri uri) {
        this.sound = uri;
        return this;
    }

    public NotificationHelper setChannelImportance(int channelImportance) {
        this.channelImportance = channelImportance;
        return this;
    }

    public void cancelNotification() {
        notificationManager.cancel(notificationId);
    }

    public NotificationHelper setVibrationPattern(long[] vibrationPattern) {
        this.vibrationPattern = vibrationPattern;
        return this;
    }

    public void cancelAll() {
        notificationManager.cancelAll();
    }

    public void createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannelGroup(groupId, groupName);
            // The channel uses its id as its description, with bypass DND off, public lock-screen
            // visibility, a badge and high importance; sound, vibration and light come from the
            // setters.
            createChannel(channelId, channelId, channelName, groupId, false, Notification.VISIBILITY_PUBLIC, true, NotificationManager.IMPORTANCE_HIGH, sound, vibrationPattern, lightColor);
        }
        // The builder is created on every API level; below O, NotificationCompat ignores the
        // channel id.
        builder = new NotificationCompat.Builder(context, channelId);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel(String channelId, String channelDes, String channelName, String groupId, boolean bypassDnd, int lockScreenVisibility, boolean showBadge, int importance, Uri sound, long[] vibrationPattern, int lightColor) {
        channel = new NotificationChannel(channelId, channelName, importance);
        AudioAttributes attributes = new AudioAttributes.Builder().build();
        channel.setShowBadge(showBadge);
        channel.setBypassDnd(bypassDnd);
        channel.setLockscreenVisibility(lockScreenVisibility);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setGroup(groupId);
        channel.setSound(Uri.EMPTY, attributes);
        if (!TextUtils.isEmpty(channelDes)) {
            channel.setDescription(channelDes);
        }
        // Sound is replaced only when a Uri was supplied, so a channel without one stays silent.
        if (sound != null) {
            channel.setSound(sound, attributes);
        } else {
            channel.setSound(Uri.EMPTY, attributes);
        }
        // Example: Color.GREEN sets that light color, while leaving the default or passing
        // Color.WHITE explicitly switches lights off, because white doubles as the unset marker.
        if (lightColor != Color.WHITE) {
            channel.setLightColor(lightColor);
        } else {
            channel.enableLights(false);
        }
        // Without a pattern, vibration is switched off, undoing the enableVibration(true) above.
        if (vibrationPattern != null) {
            channel.setVibrationPattern(vibrationPattern);
        } else {
            channel.enableVibration(false);
        }
        notificationManager.createNotificationChannel(channel);//创建通知渠道
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannelGroup(String groupId, String groupName) {
        // Also overwrites the groupId field, which applyContent later uses as the builder's group
        // key.
        this.groupId = groupId;
        channelGroup = new NotificationChannelGroup(groupId, groupName);
        notificationManager.createNotificationChannelGroup(channelGroup);//创建通知渠道组
    }

    public void notifyHighPriority(int id, PendingIntent pendingIntent, @DrawableRes int bigIcon, @DrawableRes int smallIcon, String tickerText, String chName, String title, String text) {
        //如果不是高重要性通知渠道，则需要把渠道重要性设置为高
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel.getImportance() < NotificationManager.IMPORTANCE_HIGH) {
            channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        applyContent(pendingIntent, bigIcon, smallIcon, tickerText, chName, title, text, Notification.VISIBILITY_PUBLIC);
        notificationId = id;
        show();
    }

    /**
     * Unlike notifyHighPriority, this leaves the channel as it is and lets the caller choose the
     * lock-screen visibility.
     */
    public void notify(int id, PendingIntent pendingIntent, @DrawableRes int bigIcon, @DrawableRes int smallIcon, String tickerText, String chName, String title, String text, int visibility) {
        applyContent(pendingIntent, bigIcon, smallIcon, tickerText, chName, title, text, visibility);
        notificationId = id;
        show();
    }

    public void cancel(int id) {
        notificationManager.cancel(id);
    }

    private void applyContent(PendingIntent pendingIntent, @DrawableRes int bigIcon, @DrawableRes int smallIcon, String tickerText, String chName, String title, String text, int visibility) {
        builder.setTicker(tickerText);
        builder.setSubText(chName);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setSmallIcon(smallIcon);
        builder.setGroup(groupId);
        builder.setChannelId(channelId);
        // The large icon resource is decoded into a new Bitmap on every post.
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), bigIcon));//大图标
        builder.setContentIntent(pendingIntent);//跳转页面

        builder.setAutoCancel(true);//清除时自动取消
        builder.setOnlyAlertOnce(onlyAlertOnce);
        builder.setVisibility(visibility);
        builder.setWhen(System.currentTimeMillis());//时间
        // PRIORITY_MAX and DEFAULT_ALL govern how the notification alerts below O, where channels
        // do not exist.
        builder.setPriority(Notification.PRIORITY_MAX);//优先级
        builder.setDefaults(Notification.DEFAULT_ALL);
    }

}
