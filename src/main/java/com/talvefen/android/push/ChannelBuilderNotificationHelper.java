/*
 * Builds and posts Android status-bar notifications and, on Android O and later, registers the
 * notification channel group and channel they are posted to. Call createChannels or
 * applyChannelBuilder first: they store channelId, groupId and the built channel, which every show
 * method reads. Each show method calls buildNotification to start a fresh
 * NotificationCompat.Builder in the shared builder field, adds its own style, actions, progress or
 * content view, then calls postNotification to build and post it. postNotification records the id
 * for cancelLast. ChannelBuilder collects channel settings and turns them into a
 * NotificationChannel.
 */
package com.talvefen.android.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

/**
 * Android 通知
 *
 */
public class ChannelBuilderNotificationHelper {
    private Context context;
    private NotificationManager notificationManager;
    private Notification notification;
    /**
     * Replaced on every buildNotification call, so a style, action or progress bar from an earlier
     * notification never carries into the next one.
     */
    private NotificationCompat.Builder builder;

    private String groupId;
    private String channelId;
    /**
     * Last channel registered by createChannel; showHighPriority reads its importance, name and
     * group.
     */
    private NotificationChannel channel;
    private NotificationChannelGroup channelGroup;
    /**
     * Id of the most recent postNotification; it stays 0 until something is posted.
     */
    private int notificationId;

    /**
     * Reused by every createChannel call; only its group and channel id are refreshed there, so
     * all other settings carry over between channels.
     */
    private ChannelBuilder channelBuilder;

    public ChannelBuilderNotificationHelper(Context context) {
        this(context, null);
    }

    /**
     * builder may be null, in which case createChannel creates a default ChannelBuilder the first
     * time it runs.
     */
    public ChannelBuilderNotificationHelper(Context context, ChannelBuilder builder) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        channelBuilder = builder;
    }

    /**
     * 取消上次通知
     */
    public void cancelLast() {
        // Removes only the notification last posted through this helper; ids passed directly to
        // cancelNotification do not change this field.
        notificationManager.cancel(notificationId);
    }

    /**
     * 显示通知
     *
     * @param notificationId 本地某个通知的唯一id
     */
    private void postNotification(int notificationId) {
        // Needs builder to be non-null, so a show method must have called buildNotification first.
        this.notificationId = notificationId;
        // The Notification is built only now, so everything a show method set on the builder after
        // buildNotification is included.
        notification = builder.build();
        notificationManager.notify(this.notificationId, notification);
    }

    /**
     * 通知频道构建者。
     */
    public static class ChannelBuilder {
        private String group;
        private String channelId;
        /**
         * Defaults apply to any setting no setter changes; the constructor always overwrites
         * importance.
         */
        private int importance = NotificationManager.IMPORTANCE_DEFAULT;
        private String description;
        private String name;
        /**
         * Not read by build; applyChannelBuilder passes it to createChannels as the display name
         * of the channel group.
         */
        private String label;
        private boolean enableSound = true;
        private Uri sound;
        private boolean enableVibration = true;
        private boolean enableLights = true;
        /**
         * White doubles as "no colour chosen": build calls setLightColor only when the colour
         * differs from white.
         */
        private int lightColor = Color.WHITE;
        /**
         * Null leaves the platform's default vibration pattern in place.
         */
        private long[] vibrationPattern;
        private boolean bypassDnd = false;
        private int lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC;
        private boolean showBadge = false;

        /**
         * Channel id, name and importance are the values NotificationChannel requires when build
         * runs.
         */
        public ChannelBuilder(String group, String channelId, String name, int importance) {
            this.group = group;
            this.channelId = channelId;
            this.importance = importance;
            this.name = name;
        }

        /**
         * 频道名称
         *
         * @param name String
         * @return ChannelBuilder
         */
        public ChannelBuilder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * 频道描述
         *
         * @param description String
         * @return ChannelBuilder
         */
        public ChannelBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * 分组
         *
         * @param group String
         * @return ChannelBuilder
         */
        public ChannelBuilder setGroup(String group) {
            this.group = group;
            return this;
        }

        /**
         * 分组标记
         *
         * @param label String
         * @return ChannelBuilder
         */
        public ChannelBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * 设置频道Id
         *
         * @param channelId String
         * @return ChannelBuilder
         */
        public ChannelBuilder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        /**
         * 设置桌面图标显示数字
         *
         * @param b
         * @return ChannelBuilder
         */
        public ChannelBuilder setShowBadge(boolean b) {
            this.showBadge = b;
            return this;
        }

        /**
         * 设置绕过免打扰模式
         *
         * @param bypassDnd boolean
         * @return ChannelBuilder
         */
        public ChannelBuilder setBypassDnd(boolean bypassDnd) {
            this.bypassDnd = bypassDnd;
            return this;
        }

        /**
         * 设置是否允许呼吸灯闪烁
         *
         * @param enableLights boolean
         * @return ChannelBuilder
         */
        public ChannelBuilder setEnableLights(boolean enableLights) {
            this.enableLights = enableLights;
            return this;
        }

        /**
         * 设置在锁定屏幕上是否显示此频道的通知。
         *
         * @param lockscreenVisibility
         * @return ChannelBuilder
         */
        public ChannelBuilder setLockscreenVisibility(int lockscreenVisibility) {
            this.lockscreenVisibility = lockscreenVisibility;
            return this;
        }

        /**
         * 设置是否允许震动
         *
         * @param enableVibration boolean
         * @return ChannelBuilder
         */
        public ChannelBuilder setEnableVibration(boolean enableVibration) {
            this.enableVibration = enableVibration;
            return this;
        }

        /**
         * 设置通知重要性
         *
         * @param importance int
         * @return ChannelBuilder
         */
        public ChannelBuilder setImportance(int importance) {
            this.importance = importance;
            return this;
        }

        /**
         * 设置呼吸灯颜色
         *
         * @param lightColor int
         * @return ChannelBuilder
         */
        public ChannelBuilder setLightColor(int lightColor) {
            this.lightColor = lightColor;
            return this;
        }

        /**
         * 设置是否可播放声音
         *
         * @param enableSound boolean
         * @return ChannelBuilder
         */
        public ChannelBuilder setEnableSound(boolean enableSound) {
            this.enableSound = enableSound;
            return this;
        }

        /**
         * 设置声音通知 Uri
         *
         * @param sound Uri
         * @return ChannelBuilder
         */
        public ChannelBuilder setSound(Uri sound) {
            // With sound enabled, a null Uri makes build skip setSound, so the channel keeps the
            // platform's default sound.
            this.sound = sound;
            return this;
        }

        /**
         * 设置震动样式
         *
         * @param vibrationPattern long[]
         * @return ChannelBuilder
         */
        public ChannelBuilder setVibrationPattern(long[] vibrationPattern) {
            // Any pattern given is used only when enableVibration is true.
            this.vibrationPattern = vibrationPattern;
            return this;
        }

        /**
         * 创建通知频道
         *
         * @return NotificationChannel
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        public NotificationChannel build() {
            // Settings are copied onto a new channel each time; calling build again produces a
            // separate object from the current field values.
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);

            channel.setShowBadge(showBadge);

            channel.setBypassDnd(bypassDnd);
            channel.setLockscreenVisibility(lockscreenVisibility);

            // 设置 Channel 描述
            if (!TextUtils.isEmpty(description)) {
                channel.setDescription(description);
            }

            // 设置分组
            if (!TextUtils.isEmpty(group)) {
                channel.setGroup(group);
            }

            // 设置频道描述
            if (!TextUtils.isEmpty(description)) {
                channel.setDescription(description);
            }

            // 设置声音
            if (enableSound) {
                // A custom sound is paired with default AudioAttributes; without a Uri the
                // channel's default sound stays.
                if (sound != null) {
                    AudioAttributes.Builder audioAttrBuilder = new AudioAttributes.Builder();
                    channel.setSound(sound, audioAttrBuilder.build());
                }
            } else {
                // Disabling sound clears it with an empty Uri and no attributes rather than
                // leaving the default.
                channel.setSound(Uri.EMPTY, null);
            }

            // 设置呼吸灯
            channel.enableLights(enableLights);
            // For example, lightColor Color.RED with lights enabled sets red; Color.WHITE leaves
            // the platform's default light colour.
            if (enableLights && lightColor != Color.WHITE) {
                channel.setLightColor(lightColor);
            }

            // enableVibration decides whether a pattern is applied at all; a non-null pattern with
            // vibration off is ignored.
            if (enableVibration) {
                channel.enableVibration(true);
                //设置震动模式
                if (vibrationPattern != null) {
                    channel.setVibrationPattern(vibrationPattern);
                }
            } else {
                channel.enableVibration(false);
            }

            return channel;
        }
    }

    /**
     * 设置Channel属性
     *
     * @param builder ChannelBuilder
     */
    public void applyChannelBuilder(ChannelBuilder builder) {
        // Stored so createChannel uses this builder instead of creating the default one; the
        // builder's label becomes the group's display name.
        channelBuilder = builder;
        createChannels(builder.channelId, builder.name, builder.group, builder.label);
    }

    /**
     * 创建Channel分组
     *
     * @param channelId 频道ID
     * @param name      频道名称
     * @param groupId   频道分组ID
     * @param label     频道分组标记
     */
    public void createChannels(String channelId, String name, String groupId, String label) {
        // Stored even below O, because buildNotification passes them to setChannelId and setGroup
        // on every notification.
        this.channelId = channelId;
        this.groupId = groupId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The group is registered first so the group the channel refers to already exists when
            // the channel is registered.
            createChannelGroup(groupId, label);

            createChannel(groupId, channelId, name);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel(String group, String channelId, String name) {
        // The default builder uses default importance, a green light, no badge, no bypass of
        // do-not-disturb, public lockscreen visibility and the platform sound and vibration
        // pattern.
        if (channelBuilder == null) {
            channelBuilder = new ChannelBuilder(group, channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
                    .setBypassDnd(false)
                    .setGroup(group)
                    .setShowBadge(false)
                    .setSound(null)
                    .setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                    .setLightColor(Color.GREEN)
                    .setVibrationPattern(null);
        }

        // Sets the builder's group and id to the arguments, overriding values given to
        // applyChannelBuilder's builder or to the first default build; the name is left unchanged.
        channelBuilder.setGroup(group).setChannelId(channelId);

        //创建频道
        channel = channelBuilder.build();

        // When a channel with this id already exists, the platform keeps most of its settings,
        // such as sound, lights and vibration, and updates only fields like name and description.
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * 创建Channel分组
     *
     * @param groupId 分组ID
     * @param label   分组名称
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannelGroup(String groupId, String label) {
        // The label is the group's user-visible name; groupId is the key that channels and
        // notifications refer to.
        NotificationChannelGroup channelGroup = new NotificationChannelGroup(groupId, label);
        this.groupId = groupId;
        this.channelGroup = channelGroup;
        //此用于将渠道分组
        notificationManager.createNotificationChannelGroup(channelGroup);
    }

    /**
     * 高优先级通知，发送浮动通知
     */
    public void showHighPriority(int notificationId,
                                 PendingIntent contentIntent,
                                 @DrawableRes int iconId,
                                 @DrawableRes int small_icon,
                                 String ticker,
                                 String subText,
                                 String contentTitle,
                                 String contentText,
                                 boolean isPlaySound,
                                 boolean isVibrate,
                                 boolean isClearable) {

        //Android O 及以上需提高频道重要性
        String highChannelId = channelId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and above this needs channel to be set, which means createChannels or
            // applyChannelBuilder must have run, otherwise it fails on a null channel. The platform
            // keeps an existing channel's importance, so below high the notification goes to a
            // high-importance channel of its own.
            if (channel.getImportance() < NotificationManager.IMPORTANCE_HIGH) {
                // For example, channelId "chat" at default importance posts to "chat_high"; if
                // channel is already high, the same id is used. Below O highChannelId stays
                // channelId.
                highChannelId = channelId + "_high";
                // The extra channel reuses the original's display name and group, but gets none of
                // the ChannelBuilder's sound, light or vibration settings.
                NotificationChannel highChannel = new NotificationChannel(highChannelId, channel.getName(), NotificationManager.IMPORTANCE_HIGH);
                highChannel.setGroup(channel.getGroup());
                notificationManager.createNotificationChannel(highChannel);
            }
        }

        // PRIORITY_HIGH gives the heads-up behaviour before O, where channels do not exist.
        buildNotification(contentIntent, iconId, small_icon, ticker, subText, contentTitle, contentText, NotificationCompat.PRIORITY_HIGH,
                isPlaySound, isVibrate, isClearable);
        // Must come after buildNotification, which sets the channel to channelId; this overrides
        // it with the high-importance channel.
        builder.setChannelId(highChannelId);

        postNotification(notificationId);
    }

    /**
     * 显示消息样式通知
     */
    public void showMessage(int notificationId,
                            PendingIntent contentIntent,
                            @DrawableRes int iconId,
                            @DrawableRes int small_icon,
                            String ticker,
                            String subText,
                            String contentTitle,
                            String contentText,
                            int priority,
                            boolean isPlaySound,
                            boolean isVibrate,
                            boolean isClearable) {

        // Any priority, sound, vibration and lights options are applied before the messaging style
        // is added.
        buildNotification(contentIntent, iconId, small_icon, ticker, subText, contentTitle, contentText, priority,
                isPlaySound, isVibrate, isClearable);

        // contentTitle becomes the user display name of the style, and contentText is added as one
        // message stamped with the current time.
        builder.setStyle(new NotificationCompat.MessagingStyle(contentTitle)
                .setConversationTitle("xx")
                .addMessage(new NotificationCompat.MessagingStyle.Message(contentText, System.currentTimeMillis(), "wo")));

        // Reusing a notificationId replaces the notification already shown under that id.
        postNotification(notificationId);
    }

    /**
     * 显示普通通知
     *
     * @param contentIntent
     * @param iconId
     * @param small_icon
     * @param ticker
     * @param subText
     * @param contentTitle
     * @param contentText
     * @param isPlaySound
     * @param isVibrate
     * @param isClearable
     */
    public void showNotification(int notificationId,
                                 PendingIntent contentIntent,
                                 @DrawableRes int iconId,
                                 @DrawableRes int small_icon,
                                 String ticker,
                                 String subText,
                                 String contentTitle,
                                 String contentText,
                                 int priority,
                                 boolean isPlaySound,
                                 boolean isVibrate,
                                 boolean isClearable) {

        // The plain variant posts just what buildNotification set up, without adding a style.
        buildNotification(contentIntent, iconId, small_icon, ticker, subText, contentTitle, contentText, priority,
                isPlaySound, isVibrate, isClearable);

        postNotification(notificationId);
    }

    /**
     * 构建高级图片类型通知
     *
     * @param contentIntent  通知被点击之后的目的动作
     * @param iconId         大图标的资源ID
     * @param picturePath    图片的本地文件路径
     * @param small_icon     通知的图标
     * @param ticker         通知栏的摘要
     * @param subText        子标题
     * @param contentTitle   通知栏标题
     * @param contentText    通知栏笔记
     * @param isPlaySound    播放声音开关
     * @param isVibrate      是否震动
     * @param isClearable    是否使用默认呼吸灯效果
     */
    public void showBigPicture(int notificationId,
                               PendingIntent contentIntent,
                               @DrawableRes int iconId,
                               String picturePath,
                               @DrawableRes int small_icon,
                               String ticker,
                               String subText,
                               String contentTitle,
                               String contentText,
                               int priority,
                               boolean isPlaySound,
                               boolean isVibrate,
                               boolean isClearable
    ) {

        //构建基础的通知
        buildNotification(contentIntent, iconId, small_icon, ticker, subText, contentTitle, contentText, priority,
                isPlaySound, isVibrate, isClearable);

        //构建魔法样式通知栏
        NotificationCompat.BigPictureStyle detailBigPictureStyle = new NotificationCompat.BigPictureStyle();
        // inSampleSize 2 halves width and height, a quarter of the pixels: a 2000x1000 image is
        // decoded as 1000x500.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        options.inScaled = true;
        // The file is read on the calling thread before the notification is posted.
        Bitmap picture = BitmapFactory.decodeFile(picturePath, options);
        // The same bitmap serves as the large icon in the expanded view and as the picture.
        detailBigPictureStyle.bigLargeIcon(picture);
        detailBigPictureStyle.bigPicture(picture);
        // The style shows only when the notification is expanded; collapsed, the title and text
        // from buildNotification are used.
        builder.setStyle(detailBigPictureStyle);
        //显示通知
        postNotification(notificationId);
    }

    /**
     * 构建高级文字类型通知
     *
     * @param iconId    图标的资源ID
     * @param small_icon
     * @param ticker
     * @param subText
     * @param title
     * @param summary
     */
    public void showBigText(int notificationId,
                            PendingIntent contentIntent,
                            @DrawableRes int iconId,
                            @DrawableRes int small_icon,
                            String ticker,
                            String subText,
                            String title,
                            String summary,
                            int priority,
                            boolean isPlaySound,
                            boolean isVibrate,
                            boolean isClearable
    ) {

        //构建基础的通知
        buildNotification(contentIntent, iconId, small_icon, ticker, subText, title, summary, priority,
                isPlaySound, isVibrate, isClearable);

        //构建魔法样式通知栏
        NotificationCompat.BigTextStyle detailBigTextStyle = new NotificationCompat.BigTextStyle();
        // The summary also goes in as the content text via buildNotification, so the collapsed
        // view shows a shortened version of the same text.
        detailBigTextStyle.bigText(summary);
        builder.setStyle(detailBigTextStyle);

        //显示通知
        postNotification(notificationId);
    }

    /**
     * 显示进度条
     *
     * @param small_icon
     * @param ticker
     * @param subText
     * @param title
     * @param summary
     */
    public void showProgress(int notificationId,
                             PendingIntent contentIntent,
                             @DrawableRes int iconId,
                             @DrawableRes int small_icon,
                             String ticker,
                             String subText,
                             String title,
                             String summary,
                             int max,
                             int progress) {

        // Progress notifications always use high priority, no sound, no lights, and ask for
        // default vibration, which alerts only once per notification id.
        buildNotification(contentIntent, iconId, small_icon, ticker, subText, title, summary, NotificationCompat.PRIORITY_HIGH,
                false, true, false);
        // Repeated calls with the same notificationId update the bar without sounding or vibrating
        // again.
        builder.setOnlyAlertOnce(true);

        //进度相关的参数位置必须放在Builder后，否则会导致进度条不显示bug
        if (progress >= max) {
            //进度完成时移除进度条
            builder.setProgress(0, 0, false);
        } else {
            // For example, max 100 and progress 40 shows a determinate bar at 40%; progress 100 or
            // 120 takes the first branch and removes the bar.
            builder.setProgress(max, progress, false);
        }

        // Posting again under one id updates the existing progress notification instead of adding
        // another.
        postNotification(notificationId);
    }

    /**
     * 显示带行为动作的通知
     *
     * @param small_icon
     * @param iconId
     * @param ticker
     * @param subText
     * @param title
     * @param summary
     */
    public void showWithActions(int notificationId,
                                PendingIntent contentIntent,
                                PendingIntent okIntent,
                                int okIcon,
                                CharSequence okNameString,
                                PendingIntent noIntent,
                                int noIcon,
                                CharSequence noNameString,
                                @DrawableRes int iconId,
                                @DrawableRes int small_icon,
                                String ticker,
                                String subText,
                                String title,
                                String summary,
                                int priority,
                                boolean isPlaySound,
                                boolean isVibrate,
                                boolean isClearable) {

        // Each action is a button with its own icon, label and PendingIntent, added after the base
        // content.
        buildNotification(contentIntent, iconId, small_icon, ticker, subText, title, summary, priority,
                isPlaySound, isVibrate, isClearable);

        //添加动作
        builder.addAction(okIcon, okNameString, okIntent);
        // Buttons appear in the order added: the ok action first, then the no action.
        builder.addAction(noIcon, noNameString, noIntent);
        postNotification(notificationId);
    }

    /**
     * @param contentIntent 点击之后要执行的动作
     * @param iconId        大图标
     * @param small_icon    小图标
     * @param ticker        通知栏摘要
     * @param subText       子标题
     * @param title         内标题
     * @param summary       内容
     * @param isPlaySound   播放声音开关
     * @param isVibrate     是否震动
     * @param isClearable   是否使用默认呼吸灯效果
     */
    public void showCustomView(RemoteViews remoteView, int notificationId, PendingIntent contentIntent,
                               @DrawableRes int iconId,
                               @DrawableRes int small_icon,
                               String ticker,
                               String subText,
                               String title,
                               String summary,
                               int priority,
                               boolean isPlaySound,
                               boolean isVibrate,
                               boolean isClearable) {

        buildNotification(contentIntent, iconId, small_icon, ticker, subText, title, summary, priority,
                isPlaySound, isVibrate, isClearable);

        // The RemoteViews replaces the standard collapsed layout; the small icon set in
        // buildNotification is still required.
        builder.setContent(remoteView);

        //显示通知
        postNotification(notificationId);
    }

    /**
     * 取消单个通知
     *
     * @param notificationId
     */
    public void cancelNotification(int notificationId) {
        // Works for any id, including ones posted by other helper instances of this app; the id
        // stored for cancelLast is not changed.
        notificationManager.cancel(notificationId);
    }

    /**
     * 取消全部通知
     */
    public void cancelAll() {
        // Removes every notification this app has posted, not just those from this helper.
        notificationManager.cancelAll();
    }

    /**
     * 创建标准的通知栏类型
     *
     * @param iconId                右边的大图标，-1 表示不设置
     * @param small_icon            左边的小图标
     * @param ticker                通知首次出现在通知栏，带上升动画效果的
     * @param subText               子标题
     * @param ContentTitle          通知栏标题
     * @param ContentText           通知栏内容
     * @param priority              通知优先级
     * @param isPlaySound           是否需要系统通知音
     * @param isVibrate             是否需要震动
     * @param isAutoClear           是否使用默认呼吸灯效果
     * @see NotificationCompat
     */
    private void buildNotification(PendingIntent contentIntent,
                                   @DrawableRes int iconId,
                                   @DrawableRes int small_icon,
                                   String ticker,
                                   String subText,
                                   String ContentTitle,
                                   String ContentText,
                                   int priority,
                                   boolean isPlaySound,
                                   boolean isVibrate,
                                   boolean isAutoClear) {
        // channelId is whatever createChannels last stored; if it was never called, the builder
        // gets a null channel id.
        builder = new NotificationCompat.Builder(context, channelId);
        builder.setTicker(ticker);
        builder.setSubText(subText);
        builder.setContentTitle(ContentTitle);
        builder.setContentText(ContentText);

        //设置小图标(必设)
        builder.setSmallIcon(small_icon);
        // The group key bundles notifications that share groupId.
        builder.setGroup(groupId);
        builder.setChannelId(channelId);

        //设置大图标
        if (iconId != -1) {
            // -1 means no large icon; any other value must be a valid drawable resource id.
            Bitmap bitmapIcon = BitmapFactory.decodeResource(context.getResources(), iconId);
            builder.setLargeIcon(bitmapIcon);
        }

        //设置点击通知之后的目的对象
        builder.setContentIntent(contentIntent);

        //设置通知被点击之后，自动消失
        builder.setAutoCancel(true);

        //设置通知I每次出现的时间顺序
        builder.setWhen(System.currentTimeMillis());

        //设置通知的优先级
        builder.setPriority(priority);
        //设置通知默认效果
        int defaults = 0;
        // Bits combine: sound plus vibrate gives DEFAULT_SOUND | DEFAULT_VIBRATE, which is 1 | 2 =
        // 3.
        if (isPlaySound) {
            defaults |= Notification.DEFAULT_SOUND;
        }

        if (isVibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }

        // isAutoClear only adds the default lights; auto-cancel on tap is always switched on above
        // regardless.
        if (isAutoClear) {
            defaults |= Notification.DEFAULT_LIGHTS;
        }

        // On Android O and later these defaults are ignored in favour of the channel's settings;
        // they matter only on older versions.
        builder.setDefaults(defaults);
    }
}
