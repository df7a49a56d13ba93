/*
 * Debug screen for a device reached over a TCP socket: a two-column grid lists preset commands,
 * and the click listener receives the activity so it can send one as JSON through sendCommand; a
 * reversed list shows log lines. initView fills the command list, wires both adapters, then starts
 * the connection through the AsyncServer default instance. The socket field is read here but not
 * assigned in this class; isConnected treats it as down until it is set and open. Log lines go
 * through showLog, which hops to the UI thread so callers on other threads can post them.
 */
package com.talvefen.android.ui.physical;

import com.talvefen.android.App;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.Util;
import com.koushikdutta.async.AsyncSocket;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.CmdInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceActivity extends BaseActivity {
	@BindView(R.id.toolbarTitle)
	TextView toolbarTitle;
	@BindView(R.id.recyclerViewDeviceLog)
	RecyclerView recyclerViewDeviceLog;
	@BindView(R.id.recyclerViewAction)
	RecyclerView recyclerViewAction;

	LogAdapter logAdapter;
	ActionAdapter actionAdapter;
	/**
	 * Order in this list is the order of the grid cells, filled two per row; nothing is
	 * deduplicated, so the three separator entries appear as three cells.
	 */
	List<CmdInfo> commands = new ArrayList<>();
	AsyncSocket socket;
	String serverHost = App.deviceHost("203.0.113.25");
	int serverPort = 9898;

	@Override
	protected void initView() {
		commands.add(new CmdInfo(0, "default", "Link"));
		commands.add(new CmdInfo(0, "default", "Ping"));
		commands.add(new CmdInfo(0, "default", "Test"));
		commands.add(new CmdInfo(0, "default", "ReLink"));

		commands.add(new CmdInfo(0, "command", "VER"));
		commands.add(new CmdInfo(0, "command", "SN"));
		commands.add(new CmdInfo(0, "command", "ICCID"));
		commands.add(new CmdInfo(0, "command", "IMEI"));
		commands.add(new CmdInfo(0, "command", "CNUM"));
		commands.add(new CmdInfo(0, "command", "UART"));
		commands.add(new CmdInfo(0, "command", "RFCEN"));
		commands.add(new CmdInfo(0, "command", "APN"));
		commands.add(new CmdInfo(0, "command", "SOCKA"));
		commands.add(new CmdInfo(0, "command", "SOCKB"));
		commands.add(new CmdInfo(0, "command", "SOCKC"));
		commands.add(new CmdInfo(0, "command", "SOCKD"));
		commands.add(new CmdInfo(0, "command", "SOCKAEN"));
		commands.add(new CmdInfo(0, "command", "SOCKBEN"));
		commands.add(new CmdInfo(0, "command", "SOCKCEN"));
		commands.add(new CmdInfo(0, "command", "SOCKDEN"));
		commands.add(new CmdInfo(0, "command", "CSQ"));
		commands.add(new CmdInfo(0, "command", "ENTM"));
		commands.add(new CmdInfo(0, "command", "WKMOD=?{CR}"));

		commands.add(new CmdInfo(0, "default", "-------"));
		commands.add(new CmdInfo(0, "default", "-------"));
		commands.add(new CmdInfo(0, "default", "-------"));

		commands.add(new CmdInfo(0, "device", "work"));
		commands.add(new CmdInfo(0, "device", "stop"));
		commands.add(new CmdInfo(0, "device", "ping"));
		commands.add(new CmdInfo(0, "device", "start"));

		// Null data means the log starts with no lines.
		logAdapter = new LogAdapter(R.layout.item_text_layout, null);
		actionAdapter = new ActionAdapter(R.layout.item_text_layout, commands);
		recyclerViewAction.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
		// reverseLayout is true, so the list is laid out from the bottom up.
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true);
		recyclerViewDeviceLog.setLayoutManager(layoutManager);
		recyclerViewAction.setAdapter(actionAdapter);
		recyclerViewDeviceLog.setAdapter(logAdapter);
		actionAdapter.setOnItemClickListener(new DeviceCommandClickListener(this));
		// The connection starts only after views, adapters and the click listener are in place.
		connect();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_device;
	}

	@OnClick({R.id.toolbarLeft})
	public void onViewClicked(View view) {
		// Only the toolbar's left button is handled; it closes the screen.
		switch (view.getId()) {
			case R.id.toolbarLeft:
				this.finish();
				break;
		}
	}

	public class ActionAdapter extends BaseQuickAdapter<CmdInfo, BaseViewHolder> {
		public ActionAdapter(int layoutResId, @Nullable List<CmdInfo> data) {
			super(layoutResId, data);
		}

		@Override
		protected void convert(BaseViewHolder helper, CmdInfo item) {
			helper.setText(R.id.tvText, item.data);
		}
	}

	public class LogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
		public LogAdapter(int layoutResId, @Nullable List<String> data) {
			super(layoutResId, data);
		}

		@Override
		protected void convert(BaseViewHolder helper, String item) {
			helper.setText(R.id.tvText, item);
		}
	}

	/**
	 * Posts the append as a Runnable with runOnUiThread, so callers off the main thread can still
	 * log.
	 */
	final void showLog(String log) {
		runOnUiThread(new AppendLogRunnable(this, log));
	}

	final void connect() {
		// Non-blocking connect to serverHost and serverPort; the outcome arrives at
		// SocketConnectCallback.
		AsyncServer.getDefault().connectSocket(serverHost, serverPort, new SocketConnectCallback(this));
	}

	@Override
	protected void onDestroy() {
		// Closes the socket before the activity is torn down; a null socket means none was ever
		// stored.
		if (socket != null) {
			socket.close();
		}
		super.onDestroy();
	}

	public boolean isConnected() {
		return socket != null && socket.isOpen();
	}

	public void sendCommand(CmdInfo cmdInfo) {
		// Without an open socket the command is not sent and a failure line is logged instead.
		if (isConnected()) {
			String message = new Gson().toJson(cmdInfo);
			// getBytes() with no charset uses the platform default encoding for the JSON text.
			byte[] msg = message.getBytes();
			// writeAll keeps writing until every byte is out, then calls MessageWriteCallback,
			// which is also given the JSON text.
			Util.writeAll(socket, msg, new MessageWriteCallback(this, message));
		} else {
			showLog("[Client] Fail wrote message");
		}
	}
}
