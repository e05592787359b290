/*
 * Returns the application's manifest meta-data bundle, or null when the manifest declares none. A
 * missing package surfaces to the caller as NameNotFoundException.
 */
package com.solmeno.shcp.libs.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取应用清单中的 meta-data
 */
public class MetaDataUtil {

    public static Bundle getAppBundle(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
    }
}
