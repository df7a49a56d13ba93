/*
 * Parses each chunk received from the device socket as a JSON DeviceResponseBean and acts on its
 * code: 201 carries body measurement data that is parsed again and shown, 404 shows a connection
 * failure, and other codes do nothing. Any parsing error shows a parse failure message instead.
 */
package com.talvefen.android.ui.user;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.callback.DataCallback;
import com.talvefen.android.bean.BodyDataBean;
import com.talvefen.android.bean.DeviceResponseBean;
import com.talvefen.android.util.GsonUtils;

class SocketMessageCallback implements DataCallback {
    final DeviceSocketConnectCallback owner;

    SocketMessageCallback(DeviceSocketConnectCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDataAvailable(DataEmitter emitter, ByteBufferList bufferList) {
        // new String without a charset uses the platform default, UTF-8 on Android, and each call
        // decodes only the bytes in this one delivery.
        String msg = new String(bufferList.getAllByteArray());
        owner.activity.log("[Client] Received Message " + msg + " <<<data  end");
        //判断消息返回是否正确
        try {
            DeviceResponseBean bean = GsonUtils.fromJson(msg, DeviceResponseBean.class);
            if (bean.code > 0){
                switch (bean.code){
                    case 201:
                        // The toString output of bean.data is parsed a second time, as
                        // BodyDataBean, before it is shown and logged.
                        BodyDataBean data = GsonUtils.fromJson(bean.data.toString(), BodyDataBean.class);
                        owner.activity.showBodyData(data);
                        owner.activity.log(data.toString());
                        break;
                    case 404:
                        owner.activity.showText("设备连接失败,无法测量");
                        owner.activity.showMessage("设备连接失败,无法测量");
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            owner.activity.showText("数据解析失败,无法测量");
            owner.activity.showMessage("数据解析失败,无法测量");
        }
    }
}
