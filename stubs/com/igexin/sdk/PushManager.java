// Stand-in for the Getui push SDK's PushManager: no push server; the start or a test hands the registered intent service a client id or a payload.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> serviceClass;
    private GTIntentService service;
    private String clientId;
    private int sequence;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the app's push service. */
    public void initialize(Context context, Class pushServiceClass) {
        context.startService(new Intent(context, pushServiceClass));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        if (serviceClass != this.serviceClass) {
            this.serviceClass = serviceClass;
            service = null;
        }
    }

    /** The client id handed to deliverClientId, or null before it. */
    public String getClientid(Context context) {
        return clientId;
    }

    /** Without a client id nothing is bound; otherwise the bind result goes to the service. */
    public boolean bindAlias(Context context, String alias) {
        if (clientId == null) return false;
        String sn = String.valueOf(++sequence);
        service(context).onReceiveCommandResult(context,
                new BindAliasCmdMessage(PushConsts.BIND_ALIAS_RESULT, context.getPackageName(), clientId, sn, "0"));
        return true;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (clientId == null) return false;
        service(context).onReceiveCommandResult(context, new FeedbackCmdMessage(PushConsts.THIRDPART_FEEDBACK,
                context.getPackageName(), clientId, taskId, String.valueOf(actionId), "ok", System.currentTimeMillis()));
        return true;
    }

    /** Gives the registered intent service a client id, as the push server does on registration. */
    public void deliverClientId(Context context, String clientId) {
        this.clientId = clientId;
        service(context).onReceiveClientId(context, clientId);
        service(context).onReceiveOnlineState(context, true);
    }

    /** Gives the registered intent service a transmitted message carrying the payload. */
    public void deliverPayload(Context context, byte[] payload) {
        int n = ++sequence;
        service(context).onReceiveMessageData(context, new GTTransmitMessage(context.getPackageName(), clientId,
                "task" + n, "message" + n, payload));
    }

    /** The registered intent service, created once and attached to the application context. */
    private GTIntentService service(Context context) {
        if (service == null) {
            try {
                service = serviceClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("no push intent service registered", e);
            }
            service.attach(context.getApplicationContext());
        }
        return service;
    }
}
