/*
 * Handles taps on the DeviceActivity command list: the tapped CmdInfo is copied with its data
 * rewrapped as JSON; an item whose action is default runs Link, Test or Ping by its data, and any
 * other action sends the copy.
 */
package com.talvefen.android.ui.physical;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talvefen.android.App;
import com.talvefen.android.bean.CmdInfo;
import com.talvefen.android.bean.DataInfo;

class DeviceCommandClickListener implements BaseQuickAdapter.OnItemClickListener {
    final DeviceActivity activity;

    DeviceCommandClickListener(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CmdInfo cmdInfo = (CmdInfo) activity.actionAdapter.getData().get(position);
        // Working on a copy means replacing data below leaves the adapter's own item unchanged.
        CmdInfo command = new CmdInfo(cmdInfo.code, cmdInfo.action, cmdInfo.data);

        if(cmdInfo.action.equals("command")){
            // The data becomes a Gson-serialized DataInfo holding the logged-in user's objectId, a
            // fixed serial string and the original data.
            command.data = new Gson().toJson(new DataInfo(App.getInstance().getUserBean().objectId, "SN011201710048671", cmdInfo.data));
        }else{
            command.data = new Gson().toJson(new DataInfo(App.getInstance().getUserBean().objectId, "SN011201710048671", cmdInfo.data));
        }

        switch (cmdInfo.action) {
            case "default":
                switch (cmdInfo.data) {
                    case "Link":
                        // Link only logs and returns when a connection is already present, so
                        // connect is not called twice.
                        if (activity.isConnected()) {
                            activity.showLog("已经连接");
                            return;
                        }
                        activity.connect();
                        break;
                    case "Test":
                        // info is scoped to the whole inner switch block, so the Ping case assigns
                        // it without redeclaring.
                        CmdInfo info = new CmdInfo(0, "test", "");
                        activity.sendCommand(info);
                        break;
                    case "Ping":
                        info = new CmdInfo(0, "ping", "");
                        activity.sendCommand(info);
                        break;
                }
                // Default items whose data is not Link, Test or Ping do nothing.
                break;
            default:
                activity.sendCommand(command);
                break;
        }
    }
}
