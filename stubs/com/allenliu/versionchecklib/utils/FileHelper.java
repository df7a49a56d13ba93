// Stand-in for CheckVersionLib's FileHelper (com.allenliu.versionchecklib.utils): where downloads are kept.
package com.allenliu.versionchecklib.utils;

import android.os.Environment;

public class FileHelper {
    public static String getDownloadApkCachePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/AllenVersionPath/";
    }
}
