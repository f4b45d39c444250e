package com.m3839.sdk.auxs;

import android.app.Activity;
import android.util.Log;

import com.m3839.sdk.HykbStubData;
import com.m3839.sdk.auxs.data.HykbActivationUiInfo;
import com.m3839.sdk.auxs.data.HykbGiftUiInfo;
import com.m3839.sdk.auxs.listener.HykbAuxActivationCheckListener;
import com.m3839.sdk.auxs.listener.HykbV2AuxActivationListener;
import com.m3839.sdk.auxs.listener.HykbV2AuxGiftListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Stand-in for the Hykb aux SDK (stubs/), which no registry serves: written from the adapter's
 * calls. Activation codes are an access check, and this stand-in for their server always refuses.
 * The gift-code server and the UI copy work from hykb_stub.properties. The QQ group and the Hykb
 * pages and dialogs belong to other apps, which are not rebuilt: those calls log what would open.
 */
public class HykbAuxSDK {
    private static final String TAG = "HykbAuxSDK";
    private static final int CODE_ACTIVATION_REFUSED = 2001;
    private static final int CODE_GIFT_EMPTY = 3001;
    private static final int CODE_GIFT_UNKNOWN = 3002;
    private static final int CODE_GIFT_REDEEMED = 3003;
    // 各设备已领取的礼包码
    private static final Map<String, Set<String>> sRedeemed = new HashMap<String, Set<String>>();
    // 打开中的礼包码UI
    private static String sGiftUiDeviceId;
    private static HykbV2AuxGiftListener sGiftUiListener;

    public static void checkActivationCode(String deviceId, HykbV2AuxActivationListener listener) {
        listener.onFailed(CODE_ACTIVATION_REFUSED, "激活码无效");
    }

    public static void checkActivationCode(String deviceId, String code, HykbV2AuxActivationListener listener) {
        listener.onFailed(CODE_ACTIVATION_REFUSED, "激活码无效");
    }

    public static void getActivationStatusByDevice(String deviceId, HykbAuxActivationCheckListener listener) {
        listener.onActivationCheck(false);
    }

    public static HykbActivationUiInfo getActivationUiInfo() {
        Properties data = HykbStubData.get();
        if (data.getProperty("activation.title") == null) {
            return null;
        }
        return new HykbActivationUiInfo(data.getProperty("activation.title"), data.getProperty("activation.link"),
                data.getProperty("activation.kbLink"), data.getProperty("activation.linkTitle"),
                Integer.parseInt(data.getProperty("activation.linkStatus", "0")));
    }

    public static HykbGiftUiInfo getGiftUiInfo() {
        Properties data = HykbStubData.get();
        if (data.getProperty("gift.title") == null) {
            return null;
        }
        return new HykbGiftUiInfo(data.getProperty("gift.title"), data.getProperty("gift.link"),
                data.getProperty("gift.kbLink"), data.getProperty("gift.linkTitle"),
                Integer.parseInt(data.getProperty("gift.linkStatus", "0")));
    }

    /**
     * 打开礼包码UI。没有屏幕：玩家输入的礼包码经submitGiftCode到达
     **/
    public static synchronized void checkGiftCode(String deviceId, HykbV2AuxGiftListener listener) {
        sGiftUiDeviceId = deviceId;
        sGiftUiListener = listener;
    }

    /**
     * 玩家在打开中的礼包码UI里输入的礼包码；被拒后UI仍打开
     **/
    public static void submitGiftCode(String code) {
        String deviceId;
        HykbV2AuxGiftListener listener;
        synchronized (HykbAuxSDK.class) {
            deviceId = sGiftUiDeviceId;
            listener = sGiftUiListener;
        }
        if (listener == null) {
            Log.i(TAG, "submitGiftCode: no gift UI is open");
            return;
        }
        checkGiftCode(deviceId, code, listener);
    }

    public static synchronized void closeGiftUI() {
        sGiftUiDeviceId = null;
        sGiftUiListener = null;
    }

    public static void checkGiftCode(String deviceId, String code, HykbV2AuxGiftListener listener) {
        if (code == null || code.isEmpty()) {
            listener.onFailed(CODE_GIFT_EMPTY, "礼包码不能为空");
            return;
        }
        String giftName = HykbStubData.get().getProperty("giftcode." + code);
        if (giftName == null) {
            listener.onFailed(CODE_GIFT_UNKNOWN, "礼包码无效");
            return;
        }
        boolean added;
        synchronized (sRedeemed) {
            Set<String> redeemed = sRedeemed.get(deviceId);
            if (redeemed == null) {
                redeemed = new HashSet<String>();
                sRedeemed.put(deviceId, redeemed);
            }
            added = redeemed.add(code);
        }
        if (!added) {
            listener.onFailed(CODE_GIFT_REDEEMED, "该礼包码已在本设备领取");
            return;
        }
        listener.onSucceed(giftName);
    }

    public static void joinQQGroup() {
        Log.i(TAG, "joinQQGroup: would open the game's QQ group in QQ");
    }

    public static void openPageDetail(int biz) {
        Log.i(TAG, "openPageDetail: would open the Hykb page detail, biz = " + biz);
    }

    public static void openBizDialog(Activity activity, int biz) {
        Log.i(TAG, "openBizDialog: would open the Hykb business dialog, biz = " + biz);
    }

    public static void openCommentDialog(Activity activity) {
        Log.i(TAG, "openCommentDialog: would open the Hykb comment dialog");
    }
}
