package com.m3839.sdk.billboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.m3839.sdk.HykbStubData;
import com.m3839.sdk.billboard.listener.BillBoardPanelListener;
import com.m3839.sdk.billboard.listener.BillBoardUnreadListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the Hykb billboard SDK (stubs/), which no registry serves: written from the
 * adapter's calls. Announcements come from hykb_stub.properties; which of them were read is kept
 * in the Activity's SharedPreferences.
 */
public class HykbBillboard {
    private static final String PREFS_NAME = "hykb_billboard_read";
    private static final int CODE_NO_ANNOUNCEMENT = 4001;

    public static void loadBillBoardStatus(Activity activity, BillBoardUnreadListener listener) {
        SharedPreferences read = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (String id : announcementIds()) {
            if (!read.getBoolean(id, false)) {
                listener.onResult(true);
                return;
            }
        }
        listener.onResult(false);
    }

    /**
     * 在对话框中显示公告；对话框关闭后公告记为已读，并回调onPanelClose
     **/
    public static void openBillBoardPanel(final Activity activity, final BillBoardPanelListener listener) {
        final List<String> ids = announcementIds();
        if (ids.isEmpty()) {
            listener.onFailed(CODE_NO_ANNOUNCEMENT, "暂无公告");
            return;
        }
        Properties data = HykbStubData.get();
        StringBuilder text = new StringBuilder();
        for (String id : ids) {
            if (text.length() > 0) {
                text.append("\n\n");
            }
            text.append(data.getProperty("billboard." + id));
        }
        new AlertDialog.Builder(activity)
                .setTitle("公告")
                .setMessage(text.toString())
                .setPositiveButton("关闭", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        SharedPreferences.Editor read = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
                        for (String id : ids) {
                            read.putBoolean(id, true);
                        }
                        read.apply();
                        listener.onPanelClose();
                    }
                })
                .show();
    }

    private static List<String> announcementIds() {
        List<String> ids = new ArrayList<String>();
        for (String key : HykbStubData.get().stringPropertyNames()) {
            if (key.startsWith("billboard.")) {
                ids.add(key.substring("billboard.".length()));
            }
        }
        Collections.sort(ids);
        return ids;
    }
}
