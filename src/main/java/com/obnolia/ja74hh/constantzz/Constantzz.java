package com.obnolia.ja74hh.constantzz;

import android.content.Context;
import android.content.pm.PackageManager;

import com.obnolia.ja74hh.basezz.BasezzApplication;
import com.obnolia.ja74hh.utilzz.SystemUtilzz;

import java.util.HashMap;
import java.util.Map;

public class Constantzz {

    /**
     * The fields every request about a phone sends. The map is mutable, callers add their own.
     */
    public static Map<String, String> mapzz(String phone) {
        Context context = BasezzApplication.getContext();
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("app_name", context.getPackageName());
        params.put("app_version", getAppVersion(context));
        params.put("app_channel", SystemUtilzz.getAppMetaData(context));
        return params;
    }

    /**
     * The versionName of this package, null when it can't be read.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
