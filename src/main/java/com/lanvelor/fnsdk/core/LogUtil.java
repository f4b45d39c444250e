/*
 * Sends info-level messages to Logcat, all under the single tag FNSDK.
 */
package com.lanvelor.fnsdk.core;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "FNSDK";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
