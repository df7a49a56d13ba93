/*
 * Translates Wi-Fi state, Wi-Fi connection and connectivity-change broadcasts into log lines and
 * calls on an optional callback. Wi-Fi connection changes go to onStateChanged; connectivity
 * changes go to onConnectionChanged with the network type. Raw Wi-Fi on/off states are logged
 * only.
 */
package com.talvefen.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.orhanobut.logger.Logger;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    /**
     * Optional; every use checks for null, so broadcasts received before setCallback are only
     * logged.
     */
    NetworkConnectCallback callback;

    public static interface NetworkConnectCallback {

        /**
         * networkType is one of the ConnectivityManager TYPE_ constants taken from the broadcast's
         * NetworkInfo.
         */
        void onConnectionChanged(int networkType, boolean isConnected);
        void onStateChanged(boolean isConnected);

    }

    public void setCallback(NetworkConnectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // Falls back to 0 when the extra is missing.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Logger.d("TAG %s", new Object[]{"wifiState:" + wifiState});
        }
        //wifi连接或断开
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (info != null) {
                // Any state other than CONNECTED, such as CONNECTING, is reported as disconnected.
                boolean isConnected = info.getState() == NetworkInfo.State.CONNECTED;
                Logger.d("TAG %s", new Object[]{"isConnected:" + isConnected});
                if(callback!=null)
                callback.onStateChanged(isConnected);
            }
        }

        //网络连接变化的广播
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // A broadcast without this extra is ignored.
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (info != null) {
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                    // A connection on any type other than Wi-Fi or mobile gives no callback, but a
                    // disconnect is reported for every type.
                    if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Logger.d("TAG %s", new Object[]{getNetworkTypeName(info.getType()) + "连上"});
                        if(callback!=null)callback.onConnectionChanged(info.getType(),true);
                    }
                } else {

                    if(callback!=null)callback.onConnectionChanged(info.getType(),false);
                    Logger.d("TAG %s", new Object[]{getNetworkTypeName(info.getType()) + "断开"});
                }
            }
        }
    }

    /**
     * 根据网络类型获取网络名称
     */
    public static String getNetworkTypeName(int networkType) {
        // Types other than mobile and Wi-Fi map to an empty string, so the log shows only the
        // status word.
        String typeName = "";
        if (ConnectivityManager.TYPE_MOBILE == networkType) {
            typeName = "3G网络数据";
        } else if (ConnectivityManager.TYPE_WIFI == networkType) {
            typeName = "WIFI网络";
        }

        return typeName;
    }
}
