/*
 * Writes error-level log lines under one fixed tag, printing a null message as "null".
 */
package com.obnolia.ja74hh.utilzz;

import android.util.Log;

public class LogZz {
    private static final String TAG = "ja74hh";

    public static void Ezz(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
