/*
 * Reads a channel value from the app's own manifest meta-data.
 */
package com.obnolia.ja74hh.utilzz;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SystemUtilzz {

    /**
     * The channel: the application meta-data "CHANNEL" of the manifest, null when absent.
     */
    public static String getAppMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The bundle is null when the manifest declares no meta-data, so it is checked first;
            // a missing key would otherwise become the text "null" below.
            if (info.metaData == null || info.metaData.get("CHANNEL") == null) {
                return null;
            }
            return String.valueOf(info.metaData.get("CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
