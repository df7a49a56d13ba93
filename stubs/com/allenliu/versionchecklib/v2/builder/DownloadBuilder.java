// Stand-in for CheckVersionLib's DownloadBuilder (com.allenliu.versionchecklib.v2.builder): shows the update dialog, downloads the file over HTTP and opens it.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.allenliu.versionchecklib.utils.FileHelper;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {
    private static final String TAG = "DownloadBuilder";
    private final UIData uiData;
    private CustomVersionDialogListener customVersionDialogListener;
    /**
     * The default here is true, so every confirmed download fetches the file again unless
     * setForceRedownload(false) is called.
     */
    private boolean forceRedownload = true;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    /** False reuses a file already downloaded into the cache path. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public void executeMission(final Context context) {
        // With no custom dialog listener set, this call fails with a NullPointerException, whereas
        // CheckVersionLib then shows its own default update dialog.
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        View commit = dialog.findViewById(id(context, "versionchecklib_version_dialog_commit"));
        View cancel = dialog.findViewById(id(context, "versionchecklib_version_dialog_cancel"));
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                download(context.getApplicationContext());
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private void download(final Context context) {
        final File file = new File(FileHelper.getDownloadApkCachePath(), context.getPackageName() + ".apk");
        // The download runs on a bare thread with no progress dialog or notification, unlike
        // CheckVersionLib, which downloads in a service and can show both.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (forceRedownload || !file.exists()) {
                        fetch(uiData.downloadUrl, file);
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            open(context, file);
                        }
                    });
                } catch (IOException e) {
                    // A failed download is only logged here, while CheckVersionLib reports the
                    // failure to its download listener and can show a failure dialog.
                    Log.w(TAG, "download failed: " + uiData.downloadUrl, e);
                }
            }
        }, TAG).start();
    }

    /** Saves the body of url into file, through a temporary file so that no partial file stands. */
    private static void fetch(String url, File file) throws IOException {
        file.getParentFile().mkdirs();
        File part = new File(file.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
        if (!part.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
    }

    /** Hands the downloaded package to the installer. */
    private static void open(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package goes out as a plain file URI, whereas CheckVersionLib hands it over through
        // a FileProvider content URI on newer Android.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // No installer, or file URIs are refused on this Android version: the file stays in the cache path.
            Log.w(TAG, "cannot open " + file, e);
        }
    }
}
