/*
 * Finishes the socket connection to the measuring device: on failure it hides loading and reports
 * it; on success it stores the socket on the activity, sends a bind command if the socket is open,
 * and attaches the data, writable, close and end callbacks, each of which reaches the activity
 * through this object.
 */
package com.talvefen.android.ui.user;

import com.google.gson.Gson;
import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.callback.ConnectCallback;
import com.talvefen.android.App;
import com.talvefen.android.bean.CmdInfo;
import com.talvefen.android.bean.DataInfo;

/**
 * 设备连接回调
 */
class DeviceSocketConnectCallback implements ConnectCallback {
    final BodyDataActivity activity;

    DeviceSocketConnectCallback(BodyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectCompleted(Exception ex, AsyncSocket socket) {
        // An exception is only logged; the outcome is decided below by whether socket is null.
        if (ex != null){
            activity.log("-------------"+ex.getMessage());
            ex.printStackTrace();
        }
        if (socket == null) {//连接失败
            activity.log("---- socket is null ----");
            activity.dismissLoading();
            activity.showMessage("设备连接失败");
        } else {
            activity.log("---- socket ----" + activity.isSocketOpen());
            activity.socket = socket;
            //连接成功
            if (activity.isSocketOpen()) {
                activity.dismissLoading();
                activity.showMessage("已绑定设备");
                //发关绑定指令
                DataInfo dataInfo = new DataInfo(App.getInstance().getUserBean().objectId, activity.deviceCode, "work");
                String data = new Gson().toJson(dataInfo);
                CmdInfo cmdInfo = new CmdInfo(0, "device", data);
                activity.sendCmd(cmdInfo);
            }
            //设置接收数据响应方法
            socket.setDataCallback(new SocketMessageCallback(this));
            //设置写数据响应方法
            socket.setWriteableCallback(new SocketWritableCallback(this));
            socket.setClosedCallback(new SocketCloseCallback(this));
            socket.setEndCallback(new SocketEndCallback(this));
        }
    }
}
