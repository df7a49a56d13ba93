/*
 * Gathers device facts and writes them to the log: static checks for root and emulator signs, plus
 * instance methods that log build data, network, CPU, storage, memory and screen details.
 * checkDevice drives the full path by running both checks, then init, then logSystemInfo, which
 * calls each private log helper in turn. init must run before any method that reads the context or
 * telephonyManager fields, since those stay null until then.
 */
package com.talvefen.android.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.TimeZone;

import com.orhanobut.logger.Logger;

/**
 * The root and emulator checks are static and need no setup; the logging methods are instance
 * methods that depend on state set by init.
 */
public class DeviceInfo {
    /**
     * root检测
     *
     * @return true表示设备已root
     */
    public static boolean isRooted() {
        // The checks run in order and stop at the first hit, so the process-spawning which lookup
        // only runs when the first two find nothing.
        return hasTestKeys() || hasSuBinary() || hasSuInPath();
    }

    /**
     * 模拟器检查
     *
     * @return true表示设备是模拟器
     */
    public static boolean isEmulator() {
        // && binds tighter than ||, so the BRAND and DEVICE tests only count when both start with
        // "generic"; any other single condition is enough on its own.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * Build.TAGS can be null, so it is checked before contains is called.
     */
    private static boolean hasTestKeys() {

        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    /**
     * Returns true as soon as any one of the listed paths exists on disk.
     */
    private static boolean hasSuBinary() {
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su",
                "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
                "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    /**
     * Runs "which su" and treats any line of output as proof that su is on the path.
     */
    private static boolean hasSuInPath() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // An empty output stream makes readLine return null, which means su was not found.
            if (in.readLine() != null) return true;
            else return false;
        } catch (Throwable t) {
            // Any failure, such as the which binary being absent, counts as not rooted.
            return false;
        } finally {
            // The child process is destroyed on every path, including after an early return.
            if (process != null) process.destroy();
        }
    }

    /**
     * 输出可用运行内存大小
     */
    private void logAvailableMemory() {
        // Reads the context field, so init must have run first.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(outInfo);
        Logger.d("可用运行内存大小：" + Formatter.formatFileSize(context, outInfo.availMem));
    }

    /**
     * 输出cpu信息
     */
    private void logCpuInfo() {
        // Index 0 collects the model name and index 1 the value taken from the second line; both
        // start empty, so on an IOException the log shows blanks.
        String[] infoStr = {"", ""};
        BufferedReader localBufferedReader = null;
        try {
            String cpuInfo_path = "/proc/cpuinfo";
            // 读取cpu型号所在的信息文件
            FileReader fr = new FileReader(cpuInfo_path);
            localBufferedReader = new BufferedReader(fr, 8192);
            // The first line is split on whitespace and tokens from index 2 on are kept, so
            // "Processor : AArch64 rev 4" gives "AArch64 rev 4 " with a trailing space.
            String[] name_temps = localBufferedReader.readLine().split("\\s+");

            for (int i = 2; i < name_temps.length; i++) {
                infoStr[0] += name_temps[i] + " ";
            }

            // 取出数据
            String[] cpu_info_temps = localBufferedReader.readLine().split("\\s+");
            // From the second line only the third token, index 2, is kept.
            infoStr[1] += cpu_info_temps[2];

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (localBufferedReader != null) {
                try {
                    localBufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Only IOException is caught above; the reader is closed in finally before this line logs.
        Logger.d("cpu型号：" + infoStr[0] + "cpu频率：" + infoStr[1]);
    }

    /**
     * 输出手机网络类型
     */

    TelephonyManager telephonyManager;
    /**
     * Reads telephonyManager, which init sets, and maps its phone type constant to a label.
     */
    private void logPhoneType() {

        String type;
        switch (telephonyManager.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_NONE:
                type = "NONE: ";
                break;
            case TelephonyManager.PHONE_TYPE_GSM:
                type = "GSM: IMEI";
                break;
            case TelephonyManager.PHONE_TYPE_CDMA:
                type = "CDMA: MEID/ESN";
                break;
            // Any phone type not listed above, such as SIP, falls through to this label.
            default:
                type = "UNKNOWN: ID";
                break;
        }
        Logger.d("手机网络类型：" + type);
    }

    /**
     * 输出系统总内存
     */
    private void logTotalMemory() {
        // Measures the filesystem under the data directory, not RAM: block size times block count.
        String path = Environment.getDataDirectory().getPath();
        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();

        // For example 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000 bytes, which
        // Formatter turns into a readable size.
        Logger.d("总内存：" + Formatter.formatFileSize(context, blockSize * totalBlocks));
    }

    /**
     * 输出屏幕尺寸
     */
    private void logScreenSize() {
        // Width and height are read from the default display in pixels, for example "1080x1920".
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();// 手机屏幕的宽度
        int height = wm.getDefaultDisplay().getHeight();// 手机屏幕的高度
        Logger.d("屏幕尺寸：" + width + "x" + height);
    }

    /**
     * Logs root and emulator status, then binds the activity as context and logs all system
     * details.
     */
    public boolean checkDevice(Activity activity) {
        // 输出root 状态
        boolean isRoot = isRooted();
        Logger.d("设备root 状态 " + isRoot);
        // 输出设备是否为模拟器
        boolean isEmulator = isEmulator();
        Logger.d("设备是否为模拟器 " + isEmulator + "  " + Build.FINGERPRINT);

        // init must come before logSystemInfo, because the helpers it calls read context and
        // telephonyManager.
        init(activity);
        logSystemInfo();
        // The result is the constant false; the root and emulator results are only written to the
        // log.
        return false;
    }

    public void logIpAddress() {
        try {
            // Walks every network interface and every address on each one, and logs one line per
            // address.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        Logger.d("IP地址：" + inetAddress.getHostAddress().toString());
                    }
                }
            }
        } catch (SocketException ex) {

        }
    }

    public void logMacAddress() {

        // Reads the context field, so init must have run first.
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();

        Logger.d("MAC地址：" + info.getMacAddress());
    }

    Context context;

    /**
     * Stores the context and looks up the telephony service once, so later log calls reuse them.
     */
    public void init(Context context) {
        this.context = context;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Creates the battery receiver and keeps it in a field, so the receiver can later
        // unregister itself by that reference.
        batteryReceiver = new BatteryReceiver();
    }

    /**
     * Logs the battery percentage from a battery-changed broadcast, then unregisters itself so it
     * logs once.
     */
    private class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                // Multiplying before dividing keeps integer precision: level 7 with scale 8 gives
                // 700 / 8 = 87 percent.
                Logger.d("电量：" + intent.getExtras().getInt("level") * 100 / intent.getExtras().getInt("scale") + "%。");

                // Unregisters through the outer batteryReceiver field, so it only works if that
                // field holds the instance that was registered.
                context.unregisterReceiver(batteryReceiver);
            }
        }
    }

    BatteryReceiver batteryReceiver;
    /**
     * Logs Build constants, build time, Java system properties and the time zone, then runs each
     * device helper; it needs init first.
     */
    public void logSystemInfo() {
        Logger.d("系统参数------------------------------begin");
        Logger.d("主板：" + Build.BOARD);
        Logger.d("系统定制商：" + Build.BRAND);
        Logger.d("系统定制商：" + Build.DEVICE);
        Logger.d("显示屏参数：" + Build.DISPLAY);
        Logger.d("唯一编号：" + Build.FINGERPRINT);
        Logger.d("硬件序列号：" + Build.SERIAL);
        Logger.d("修订版本列表：" + Build.ID);
        Logger.d("硬件制造商：" + Build.MANUFACTURER);
        Logger.d("版本：" + Build.MODEL);
        Logger.d("硬件名：" + Build.HARDWARE);
        Logger.d("手机产品名：" + Build.PRODUCT);
        Logger.d("描述build的标签：" + Build.TAGS);
        Logger.d("Builder类型：" + Build.TYPE);
        Logger.d("当前开发代号：" + Build.VERSION.CODENAME);
        Logger.d("源码控制版本号：" + Build.VERSION.INCREMENTAL);
        Logger.d("版本字符串：" + Build.VERSION.RELEASE);
        Logger.d("版本号：" + Build.VERSION.SDK_INT);
        Logger.d("HOST值：" + Build.HOST);
        Logger.d("User名：" + Build.USER);
        // Build.TIME is in epoch milliseconds, so it is formatted down to the millisecond.
        Date localDate = new Date(Build.TIME);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");


        Logger.d("编译时间：" + simpleDateFormat.format(localDate));
        Logger.d("OS版本号：" + System.getProperty("os.version"));
        Logger.d("OS名称：" + System.getProperty("os.name"));
        Logger.d("OS架构：" + System.getProperty("os.arch"));
        Logger.d("home属性：" + System.getProperty("user.home"));
        Logger.d("name属性 ：" + System.getProperty("user.name"));
        Logger.d("dir属性：" + System.getProperty("user.dir"));
        // Logs the short, non-daylight display name of the default zone, such as "GMT+08:00",
        // along with its ID.
        TimeZone tz = TimeZone.getDefault();
        String timeZone =  "TimeZone   " + tz.getDisplayName(false, TimeZone.SHORT) + " Timezon id :: " + tz.getID();
        System.getProperty("os.timezone");
        Logger.d("时区：" + timeZone);


        // Each of these helpers needs the state from init; any of them throwing stops the ones
        // after it.
        logPhoneType();
        logMacAddress();
        logIpAddress();
        logCpuInfo();
        logTotalMemory();
        logAvailableMemory();
        logScreenSize();
    }

}
