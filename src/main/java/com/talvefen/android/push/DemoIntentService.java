/*
 * Receives push events from the Getui SDK inside a service and turns them into app actions. The
 * client id and each non-null payload are handed to App.postMessage as a Message whose what is 1
 * or 0. A payload parsed into a PushModel is also dispatched by its code: 602 shows a system
 * notification on a fixed channel, and 603 converts the embedded model into a CheckinBean and
 * posts it on the EventBus. Command results are matched by action number, and their result codes
 * are turned into string resources that are only logged; the remaining callbacks just log.
 */
package com.talvefen.android.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.CheckinBean;
import com.talvefen.android.bean.PushModel;
import com.talvefen.android.util.GsonUtils;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class DemoIntentService extends GTIntentService {

    private static final String TAG = "GetuiSdkDemo";
    private static int counter;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Logger.d("onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        // what = 1 marks a client id, while payload text is sent with what = 0 from
        // onReceiveMessageData.
        sendMessage(clientid, 1);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        // Feedback is sent for every transmitted message before its payload is inspected, so it
        // goes out even when the payload is null or cannot be parsed; only the success flag is
        // logged.
        boolean ret = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Logger.d("call sendFeedbackMessage = " + (ret ? "success" : "failed"));

        Logger.d("onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = "
                + messageid + "\npkg = " + pkg + "\ncid = " + cid);
        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // The bytes are decoded with the platform default charset.
            String data = new String(payload);
            Logger.d("receiver payload = " + data);
            PushModel pushModel = null;
            // Any RuntimeException from parsing is logged rather than rethrown, leaving pushModel
            // null.
            try {
                pushModel = GsonUtils.fromJson(data, PushModel.class);
            } catch (RuntimeException e) {
                Log.e(TAG, "receiver payload parse failed", e);
            }

            // A null model maps to 0, which no case matches, so a failed parse skips both actions
            // and only the forwarding below happens.
            switch (pushModel == null ? 0 : pushModel.code) {
                case 602:
                    // show the pushed message as a notification
                    showNotification(pushModel);
                    break;
                case 603:
                    // forward the check-in data on the event bus
                    CheckinBean checkinBean = GsonUtils.fromJson(pushModel.model.toString(), CheckinBean.class);
                    // Posted on the default EventBus under the fixed id 24579, so subscribers must
                    // test for that same number.
                    EventBus.getDefault().post(new Message2(24579, 0, checkinBean));
                    break;
                default:
                    break;
            }

            // Runs for every non-null payload, whatever its code and even when parsing failed.
            sendMessage(data, 0);
        }
        Logger.d("----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Logger.d("onReceiveCommandResult -> " + cmdMessage);

        // Actions 10009, 10010, 10011 and 10006 select the set-tag, bind-alias, unbind-alias and
        // feedback handlers; each cast relies on that action arriving as the matching message
        // subclass, and other actions are only logged above.
        int action = cmdMessage.getAction();

        if (action == 10009) {
            handleSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            handleBindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            handleUnBindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if (action == 10006) {
            handleFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
        Logger.d("onNotificationMessageArrived -> " + "appid = " + message.getAppid() + "\ntaskid = "
                + message.getTaskId() + "\nmessageid = " + message.getMessageId() + "\npkg = " + message.getPkgName()
                + "\ncid = " + message.getClientId() + "\ntitle = " + message.getTitle() + "\ncontent = "
                + message.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        Logger.d("onNotificationMessageClicked -> " + "appid = " + message.getAppid() + "\ntaskid = "
                + message.getTaskId() + "\nmessageid = " + message.getMessageId() + "\npkg = " + message.getPkgName()
                + "\ncid = " + message.getClientId() + "\ntitle = " + message.getTitle() + "\ncontent = "
                + message.getContent());

    }

    private void handleSetTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        // Starting from the unknown-exception string means any code not listed keeps it; 20005
        // picks the same string explicitly.
        int text = R.string.add_tag_unknown_exception;
        // Integer.valueOf throws NumberFormatException when the code is null or not numeric, and
        // nothing in this method catches it.
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;

            case 20001:
                text = R.string.add_tag_error_count;
                break;

            case 20002:
                text = R.string.add_tag_error_frequency;
                break;

            case 20003:
                text = R.string.add_tag_error_repeat;
                break;

            case 20004:
                text = R.string.add_tag_error_unbind;
                break;

            case 20005:
                text = R.string.add_tag_unknown_exception;
                break;

            case 20006:
                text = R.string.add_tag_error_null;
                break;

            case 20008:
                text = R.string.add_tag_error_not_online;
                break;

            case 20009:
                text = R.string.add_tag_error_black_list;
                break;

            case 20010:
                text = R.string.add_tag_error_exceed;
                break;

            default:
                break;
        }
        // The chosen resource id is resolved to text only for logging; the result is neither
        // stored nor shown to the user.
        Logger.d("settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    private void handleBindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        // Same scheme as the set-tag handler but with 300xx codes; 30004 is not listed, so it
        // yields the unknown-exception string.
        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;
            default:
                break;
        }
        Logger.d("bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    private void handleUnBindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        // Mirrors the bind-alias mapping code for code, using the unbind string resources.
        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;
            default:
                break;
        }
        Logger.d("unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    private void handleFeedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Logger.d("onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = "
                + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    /**
     * Notification state shared across pushes: the channel builder and helper are rebuilt for each
     * 602 message, while notifyId keeps counting; onlyAlertOnce and silent are never assigned
     * here, so they stay false.
     */
    private ChannelBuilderNotificationHelper.ChannelBuilder channelBuilder;
    private ChannelBuilderNotificationHelper notificationHelper;
    private int notifyId;
    private PendingIntent pendingIntent;
    private boolean notificationShown, onlyAlertOnce, silent;

    private void showNotification(PushModel pushModel) {
        Logger.d(pushModel.title);

        // The same group and channel ids and names are passed on every call, so each push targets
        // one fixed channel.
        channelBuilder = new ChannelBuilderNotificationHelper.ChannelBuilder("一号频道组", "二号频道", "二号频道名字", NotificationManager.IMPORTANCE_HIGH)
                .setName("二号频道名字")
                .setBypassDnd(true)
                .setLightColor(Color.GREEN)
                .setShowBadge(false)
                .setEnableLights(false)
                .setEnableSound(false)
                .setEnableVibration(false)
                .setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置锁屏可见 VISIBILITY_PUBLIC=可见
        notificationHelper = new ChannelBuilderNotificationHelper(this, channelBuilder);

        // Incrementing before showing gives ids 1, 2, 3 and so on across pushes handled by this
        // service instance; the count starts again at 0 when the service object is recreated.
        notifyId++;
        notificationShown = true;
        notificationHelper.createChannels("二号频道", "二号频道名字", "一号频道组", "一号频道组名字");
        // The push title fills the ticker, subtitle and title arguments and the push text the
        // content; the literal 1 and the flags pass straight through to the helper.
        notificationHelper.showNotification(notifyId, pendingIntent, R.mipmap.ic_launcher, R.mipmap.ic_launcher_round, pushModel.title, pushModel.title, pushModel.title, pushModel.text, 1, notificationShown, silent, onlyAlertOnce);
    }

    private void sendMessage(String data, int what) {
        // Message.obtain takes a recycled Message from the global pool instead of allocating a new
        // one.
        Message message = Message.obtain();
        message.what = what;
        message.obj = data;
        App.postMessage(message);
    }

}
