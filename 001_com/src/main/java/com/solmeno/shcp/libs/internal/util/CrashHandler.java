/*
 * Installs itself as the default handler for uncaught exceptions when the singleton is built,
 * keeping the earlier handler. init stores the Context that a later crash passes to
 * collectDeviceInfo, so init must run first. On a crash it logs app version and Build fields with
 * the stack trace, asks PellezaSdk to handle the failure and stop its service, then forwards the
 * throwable to the earlier handler.
 */
package com.solmeno.shcp.libs.internal.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.solmeno.shcp.libs.app.PellezaSdk;
import com.orhanobut.logger.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Debug Log
     */
    public static final String TAG = "CrashHandler";
    /**
     * Earlier handler, null if none was set; each crash is forwarded to it after this handler's
     * own work.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context context;
    /**
     * Refilled on each crash; entries are overwritten by key, never cleared.
     */
    public Map<String, String> deviceInfo = new HashMap<>();
    public static CrashHandler instance;

    public CrashHandler() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // The old handler is read before replacing it; in the reverse order it would be this
        // object and crashes would loop back into itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * The first call builds the instance under the class lock, and building it is what installs
     * the handler.
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 收集设备信息
     */
    public void collectDeviceInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                String versionName = packageInfo.versionName == null ? "null"
                        : packageInfo.versionName;
                String versionCode = packageInfo.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Reads each declared field of android.os.Build, such as MODEL, with a null receiver; any
        // field whose read or toString fails, null values included, is skipped.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
            }
        }
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // Rejected early because uncaughtException passes this context to collectDeviceInfo.
        if (context == null) {

            throw new IllegalArgumentException("the para context is null.");
        }

        this.context = context;
        String packageName = context.getPackageName();
    }

    /**
     * 异常捕获
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // A null throwable skips logging and SDK cleanup but is still forwarded below.
        if (ex != null) {
            collectDeviceInfo(context);

            StringBuffer sb = new StringBuffer();
            for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                sb.append(key + "=" + value + "\n");
            }

            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
            // After the top-level trace, each nested cause is written again as its own full trace
            // until getCause returns null.
            Throwable cause = ex.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.close();

            String result = writer.toString();

            sb.append(result);

            Logger.e(sb.toString());

            PellezaSdk pellezaSdk = PellezaSdk.getSharedInstance();

            if(pellezaSdk != null){
                pellezaSdk.handleSystemException();
            }

            // stopService runs only when getService returns non-null, and after
            // handleSystemException.
            if(pellezaSdk != null && pellezaSdk.getService() != null){

                Logger.t("LOGIN").i("stopConnect for handleException call stopService");

                pellezaSdk.stopService();
            }
        }

        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }

    }
}
