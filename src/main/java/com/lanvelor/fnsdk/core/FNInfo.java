/*
 * Keeps a per-install identifier in its own preferences file, and the method is synchronized so
 * that two first calls on different threads cannot each store a different UUID.
 */
package com.lanvelor.fnsdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FNInfo {
    private static final String PREFS_NAME = "fnsdk_info";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * 本设备的标识：首次生成一个随机UUID并保存在SharedPreferences中，之后返回同一个值
     **/
    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            // apply updates the in-memory preferences at once, so the next call already sees this
            // ID.
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
