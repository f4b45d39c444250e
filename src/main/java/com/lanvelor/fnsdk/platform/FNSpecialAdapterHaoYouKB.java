/*
 * Connects named function calls from the host framework to HykbAuxSDK and HykbBillboard
 * operations: activation codes, gift codes, UI text, page and dialog jumps, and the billboard
 * panel and its unread status. invoke compares the key, ignoring case, against fixed function
 * names and hands the caller's activity, params and listener to one private handler. isSurportApi
 * reports the same names. Each handler posts its work to the activity's UI thread and reports back
 * through the SsjjFNListener with code 0 for success or 1 for failure, putting any output values
 * as strings into a new SsjjFNParams. The two billboard handlers read the activity stored by init,
 * so init must run before them.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;

import com.m3839.sdk.auxs.HykbAuxSDK;
import com.m3839.sdk.auxs.data.HykbActivationUiInfo;
import com.m3839.sdk.auxs.data.HykbGiftUiInfo;
import com.m3839.sdk.auxs.listener.HykbAuxActivationCheckListener;
import com.m3839.sdk.auxs.listener.HykbV2AuxActivationListener;
import com.m3839.sdk.auxs.listener.HykbV2AuxGiftListener;
import com.m3839.sdk.billboard.HykbBillboard;
import com.m3839.sdk.billboard.listener.BillBoardPanelListener;
import com.m3839.sdk.billboard.listener.BillBoardUnreadListener;
import com.lanvelor.fnsdk.core.FNInfo;
import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter;

/**
 * Special-function adapter for HaoYouKB: the host asks isSurportApi whether a name is handled and
 * then calls invoke with that name, after init has supplied the activity and the main adapter.
 */
public class FNSpecialAdapterHaoYouKB extends SsjjFNSpecialAdapter {
    /**
     * Function names the host passes as invoke's key. Each one is matched ignoring case, so
     * "haoyoukb_checkgiftcode" selects the same handler as this constant. The same thirteen names
     * make up the list that isSurportApi checks.
     */
    private static final String FUNC_CHECK_ACTIVATION_CODE = "HaoYouKB_checkActivationCode";
    private static final String FUNC_CHECK_DEVICE_IS_ACTIVATED = "HaoYouKB_checkDeviceIsActivated";
    private static final String FUNC_GET_ACTIVATION_UI_INFO = "HaoYouKB_getActivationUiInfo";
    private static final String FUNC_CHECK_ACTIVATION_CODE_WITHOUT_UI = "HaoYouKB_checkActivationCodeWithoutUI";
    private static final String FUNC_CHECK_GIFT_CODE = "HaoYouKB_checkGiftCode";
    private static final String FUNC_GET_GIFT_UI_INFO = "HaoYouKB_getGiftUiInfo";
    private static final String FUNC_CHECK_GIFT_CODE_WITHOUT_UI = "HaoYouKB_checkGiftCodeWithoutUI";
    private static final String FUNC_OPEN_PAGE_DETAIL = "HaoYouKB_openPageDetail";
    private static final String FUNC_JOIN_QQ_GROUP = "HaoYouKB_joinQQGroup";
    private static final String FUNC_OPEN_BIZ_DIALOG = "HaoYouKB_openBizDialog";
    private static final String FUNC_OPEN_COMMENT_DIALOG = "HaoYouKB_openCommentDialog";
    private static final String FUNC_OPEN_BILLBOARD_PANEL = "HaoYouKB_openBillBoardPanel";
    private static final String FUNC_LOAD_BILLBOARD_STATUS = "HaoYouKB_loadBillBoardStatus";
    //Activity
    private Activity mActivity = null;
    private FNAdapterHaoYouKB mFNAdapterHaoYouKB = null;


    @Override
    public void init(Activity activity, SsjjFNAdapter adapter) {
        // Kept for the billboard handlers, which pass this stored activity to HykbBillboard rather
        // than the one given to invoke. If init has not run yet, they pass null.
        mActivity = activity;
        // The cast throws ClassCastException if the host supplies any other adapter type. A null
        // adapter passes the cast and is stored as null.
        mFNAdapterHaoYouKB = (FNAdapterHaoYouKB) adapter;
    }

    @Override
    public boolean isSurportApi(String funcName) {
        // Returns true only for the thirteen function names that invoke dispatches. Keeping the
        // two lists the same means a name is never reported as supported without a handler to run
        // it.
        return isIn(funcName, FUNC_CHECK_ACTIVATION_CODE, FUNC_CHECK_DEVICE_IS_ACTIVATED, FUNC_GET_ACTIVATION_UI_INFO, FUNC_CHECK_ACTIVATION_CODE_WITHOUT_UI,
                FUNC_CHECK_GIFT_CODE, FUNC_GET_GIFT_UI_INFO, FUNC_CHECK_GIFT_CODE_WITHOUT_UI, FUNC_OPEN_PAGE_DETAIL, FUNC_JOIN_QQ_GROUP,
                FUNC_OPEN_BIZ_DIALOG, FUNC_OPEN_COMMENT_DIALOG,FUNC_OPEN_BILLBOARD_PANEL,FUNC_LOAD_BILLBOARD_STATUS);
    }

    @Override
    public void invoke(final Activity activity, final String key, final SsjjFNParams params, final SsjjFNListener ssjjFNListener) {
        // invoke returns at once. The listener hears the result later, after the posted Runnable
        // runs on the UI thread and, for asynchronous SDK calls, after the SDK listener fires. A
        // key that matches no branch, including a null key, falls through without any callback.
        if (FUNC_CHECK_ACTIVATION_CODE.equalsIgnoreCase(key)) {
            //激活码激活-带ui
            checkActivationCode(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_CHECK_DEVICE_IS_ACTIVATED.equalsIgnoreCase(key)) {
            //根据deviceId查询设备激活状态
            checkDeviceIsActivated(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_GET_ACTIVATION_UI_INFO.equalsIgnoreCase(key)) {
            //获取激活码Ui文案的接口
            getActivationUiInfo(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_CHECK_ACTIVATION_CODE_WITHOUT_UI.equalsIgnoreCase(key)) {
            //激活码激活无UI
            checkActivationCodeWithoutUI(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_CHECK_GIFT_CODE.equalsIgnoreCase(key)) {
            //礼包码校验接口，内部调用礼包ui
            checkGiftCode(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_GET_GIFT_UI_INFO.equalsIgnoreCase(key)) {
            //获取礼包码Ui文案的接口
            getGiftUiInfo(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_CHECK_GIFT_CODE_WITHOUT_UI.equalsIgnoreCase(key)) {
            //礼包码校验无UI
            checkGiftCodeWithoutUI(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_OPEN_PAGE_DETAIL.equalsIgnoreCase(key)) {
            //跳转页面详情接口
            openPageDetail(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_JOIN_QQ_GROUP.equalsIgnoreCase(key)) {
            //跳转QQ群
            joinQQGroup(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_OPEN_BIZ_DIALOG.equalsIgnoreCase(key)) {
            //跳转业务功能弹窗
            openBizDialog(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_OPEN_COMMENT_DIALOG.equalsIgnoreCase(key)) {
            //跳转评论弹窗
            openCommentDialog(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_JOIN_QQ_GROUP.equalsIgnoreCase(key)) {
            //跳转QQ群
            joinQQGroup(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_OPEN_PAGE_DETAIL.equalsIgnoreCase(key)) {
            //跳转页面详情接口
            openPageDetail(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_OPEN_BIZ_DIALOG.equalsIgnoreCase(key)) {
            //跳转业务功能弹窗
            openBizDialog(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_OPEN_COMMENT_DIALOG.equalsIgnoreCase(key)) {
            //跳转评论弹窗
            openCommentDialog(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_OPEN_BILLBOARD_PANEL.equalsIgnoreCase(key)) {
            //打开公告
            openBillBoardPanel(activity, params, ssjjFNListener);
            return;
        }
        if (FUNC_LOAD_BILLBOARD_STATUS.equalsIgnoreCase(key)) {
            //判断是否有未读公告
            loadBillBoardStatus(activity, params, ssjjFNListener);
            return;
        }
    }

    /**
     * 查询设备是否已激活激活码
     **/
    private void checkDeviceIsActivated(Activity activity, SsjjFNParams params, SsjjFNListener ssjjFNListener) {
        // Posted to the UI thread, so the query starts only when the activity's main looper
        // reaches it. Calls made from a background thread return before the query has even begun.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The device id comes from FNInfo for the given activity. The result is
                    // reported only from onActivationCheck; this handler registers no separate
                    // failure callback.
                    HykbAuxSDK.getActivationStatusByDevice(FNInfo.getDeviceId(activity), new HykbAuxActivationCheckListener() {
                        @Override
                        public void onActivationCheck(boolean isActivated) {
                            // The boolean becomes the text "true" or "false" under the key
                            // "isActivated". The local params shadows the method argument, so the
                            // caller's input is never changed or echoed back.
                            String result = isActivated ? "true" : "false";
                            SsjjFNParams params = new SsjjFNParams();
                            params.put("isActivated", result);
                            if (ssjjFNListener != null) {
                                ssjjFNListener.onCallback(0, "设备激活状态查询成功", params);
                            }
                        }
                    });
                } catch (Exception e) {
                    // This catch covers only exceptions thrown while the query is being started.
                    // Anything that goes wrong inside the listener later does not reach it.
                    e.printStackTrace();
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(1, "设备激活状态查询失败，msg = " + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * 激活激活码-带ui
     **/
    private void checkActivationCode(Activity activity, SsjjFNParams params, SsjjFNListener ssjjFNListener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This with-UI variant passes only the device id and no code, unlike
                    // checkActivationCodeWithoutUI, which reads "code" from params. Success
                    // carries null params.
                    HykbAuxSDK.checkActivationCode(FNInfo.getDeviceId(activity), new HykbV2AuxActivationListener() {
                        @Override
                        public void onSucceed() {
                            if (ssjjFNListener != null) {
                                ssjjFNListener.onCallback(0, "激活码激活成功", null);
                            }
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            // The SDK's failure code and message are logged and then embedded in
                            // the callback text. The callback code itself is always 1, whatever
                            // the SDK code was. For example, an SDK code of 2005 still arrives as
                            // 1, with "code = 2005" inside the message.
                            LogUtil.i("好游快爆激活码校验接口返回失败，code = " + code + ", msg = " + message);
                            if (ssjjFNListener != null) {
                                ssjjFNListener.onCallback(1, "激活码激活失败，code = " + code + ", msg = " + message, null);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(1, "激活码激活失败，msg = " + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * 获取激活码Ui文案的接口
     **/
    private void getActivationUiInfo(Activity activity, SsjjFNParams params, SsjjFNListener ssjjFNListener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Synchronous call. Unlike getGiftUiInfo, there is no null check here, so a
                    // null info throws NullPointerException on the next getter. The catch below
                    // turns that into a code 1 callback.
                    HykbActivationUiInfo info = HykbAuxSDK.getActivationUiInfo();
                    SsjjFNParams params = new SsjjFNParams();
                    params.put("title", info.getActivationTitle());
                    params.put("link", info.getActivationLink());
                    params.put("kbLink", info.getActivationKbLink());
                    params.put("linkTitle", info.getActivationLinkTitle());
                    // All five values go out under fixed keys: title, link, kbLink, linkTitle and
                    // linkStatus. The status is turned into text with String.valueOf, because the
                    // params hold strings.
                    params.put("linkStatus", String.valueOf(info.getActivationLinkStatus()));
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(0, "获取激活码UI文案成功", params);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(1, "获取激活码UI文案失败，msg = " + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * 激活激活码-无ui
     **/
    private void checkActivationCodeWithoutUI(Activity activity, SsjjFNParams params, SsjjFNListener ssjjFNListener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The code to check is read from the caller's params under "code". A null
                    // params throws NullPointerException, which is reported as code 1 by the catch
                    // below.
                    HykbAuxSDK.checkActivationCode(FNInfo.getDeviceId(activity), params.get("code"), new HykbV2AuxActivationListener() {
                        @Override
                        public void onSucceed() {
                            if (ssjjFNListener != null) {
                                ssjjFNListener.onCallback(0, "激活码激活成功", null);
                            }
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            LogUtil.i("好游快爆激活码校验接口返回失败，code = " + code + ", msg = " + message);
                            if (ssjjFNListener != null) {
                                ssjjFNListener.onCallback(1, "激活码激活失败，code = " + code + ", msg = " + message, null);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(1, "激活码激活失败，msg = " + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * 礼包码校验接口，内部调用礼包ui
     **/
    private void checkGiftCode(Activity activity, SsjjFNParams params, SsjjFNListener ssjjFNListener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The device id is read once and logged before the check starts, so the logged
                    // value is the same one passed to checkGiftCode.
                    String deviceId = FNInfo.getDeviceId(activity);
                    LogUtil.i("checkGiftCode, device = " + deviceId);
                    HykbAuxSDK.checkGiftCode(deviceId, new HykbV2AuxGiftListener() {
                        @Override
                        public void onSucceed(String giftName) {
                            LogUtil.i("好游快爆礼包码校验接口返回成功，礼包名称 = " + giftName);
                            //成功后关闭ui
                            HykbAuxSDK.closeGiftUI();
                            if (ssjjFNListener != null) {
                                ssjjFNListener.onCallback(0, "礼包码校验成功", null);
                            }
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            LogUtil.i("好游快爆礼包码校验接口返回失败，code = " + code + ", msg = " + message);
                            if (ssjjFNListener != null) {
                                ssjjFNListener.onCallback(1, "礼包码校验失败，code = " + code + ", msg = " + message, null);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(1, "礼包码校验失败，msg = " + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * 获取礼包码Ui文案的接口
     **/
    private void getGiftUiInfo(Activity activity, SsjjFNParams params, SsjjFNListener ssjjFNListener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    HykbGiftUiInfo info = HykbAuxSDK.getGiftUiInfo();
                    // An explicit null check reports code 1 with null params and stops before any
                    // getter is called. The output uses the same five keys as getActivationUiInfo,
                    // so callers can read both results the same way.
                    if (info == null) {
                        if (ssjjFNListener != null) {
                            ssjjFNListener.onCallback(1, "获取礼包码UI文案失败，返回数据为空", null);
                        }
                        return;
                    }
                    SsjjFNParams params = new SsjjFNParams();
                    params.put("title", info.getGiftTitle());
                    params.put("link", info.getGiftLink());
                    params.put("kbLink", info.getGiftKbLink());
                    params.put("linkTitle", info.getGiftLinkTitle());
                    params.put("linkStatus", String.valueOf(info.getGiftLinkStatus()));
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(0, "获取礼包码UI文案成功", params);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(1, "获取礼包码UI文案失败，msg = " + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * 礼包码校验-无ui
     **/
    private void checkGiftCodeWithoutUI(Activity activity, SsjjFNParams params, SsjjFNListener ssjjFNListener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Same flow as checkGiftCode, except that the code comes from params under
                    // "code" and no gift UI is closed.
                    HykbAuxSDK.checkGiftCode(FNInfo.getDeviceId(activity), params.get("code"), new HykbV2AuxGiftListener() {
                        @Override
                        public void onSucceed(String giftName) {
                            // Unlike checkGiftCode, the gift name is returned to the caller under
                            // the key "giftName" in a new params object.
                            SsjjFNParams params = new SsjjFNParams();
                            params.put("giftName", giftName);
                            if (ssjjFNListener != null) {
                                ssjjFNListener.onCallback(0, "礼包码校验成功", params);
                            }
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            LogUtil.i("好游快爆礼包码校验接口返回失败，code = " + code + ", msg = " + message);
                            if (ssjjFNListener != null) {
                                ssjjFNListener.onCallback(1, "礼包码校验失败，code = " + code + ", msg = " + message, null);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(1, "礼包码校验失败，msg = " + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * 跳转QQ群
     **/
    private void joinQQGroup(Activity activity, SsjjFNParams params, SsjjFNListener ssjjFNListener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // There is no SDK listener here. Success is reported as soon as joinQQGroup
                    // returns without throwing, and this catch does not print the stack trace.
                    HykbAuxSDK.joinQQGroup();
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(0, "跳转QQ群成功", null);
                    }
                } catch (Exception e) {
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(1, "跳转QQ群失败，msg = " + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * 跳转页面详情
     **/
    private void openPageDetail(Activity activity, SsjjFNParams params, SsjjFNListener ssjjFNListener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The nested try gives two messages. Any exception in the inner block,
                    // including one from Integer.parseInt or from openPageDetail itself, gets the
                    // "biz non-integer" text without the exception message. The outer catch sees
                    // only exceptions from reading params, such as a null params.
                    String bizStr = params.get("biz");
                    try {
                        // Example: "biz" = "3" parses to 3 and opens that page. "3a", an empty
                        // string or a missing value ends in the inner catch with code 1.
                        int biz = Integer.parseInt(bizStr);
                        HykbAuxSDK.openPageDetail(biz);
                        if (ssjjFNListener != null) {
                            ssjjFNListener.onCallback(0, "跳转页面详情成功", null);
                        }
                    } catch (Exception e) {
                        if (ssjjFNListener != null) {
                            ssjjFNListener.onCallback(1, "跳转页面详情失败，biz非整型", null);
                        }
                    }
                } catch (Exception e) {
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(1, "跳转页面详情失败，msg = " + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * 跳转业务功能弹窗
     **/
    private void openBizDialog(Activity activity, SsjjFNParams params, SsjjFNListener ssjjFNListener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String bizStr = params.get("biz");
                    // A null or non-numeric "biz" throws NumberFormatException here, and a null
                    // params a NullPointerException. Either is reported as code 1 along with the
                    // exception message.
                    int biz = Integer.parseInt(bizStr);
                    // Unlike openPageDetail, this call takes the activity. Success is reported
                    // once the call returns, with no SDK callback.
                    HykbAuxSDK.openBizDialog(activity, biz);
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(0, "跳转业务功能弹窗成功", null);
                    }
                } catch (Exception e) {
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(1, "跳转业务功能弹窗失败，msg = " + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * 跳转评论弹窗
     **/
    private void openCommentDialog(Activity activity, SsjjFNParams params, SsjjFNListener ssjjFNListener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // No input from params is used. Code 0 is sent as soon as openCommentDialog
                    // returns without throwing.
                    HykbAuxSDK.openCommentDialog(activity);
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(0, "跳转评论弹窗成功", null);
                    }
                } catch (Exception e) {
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(1, "跳转评论弹窗失败，msg = " + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * 打开公告
     **/
    private void openBillBoardPanel(Activity activity, SsjjFNParams params, SsjjFNListener ssjjFNListener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Passes mActivity from init, not the activity argument, although the Runnable
                    // runs on the argument's UI thread.
                    HykbBillboard.openBillBoardPanel(mActivity, new BillBoardPanelListener() {
                        @Override
                        public void onPanelClose() {
                            LogUtil.i("公告已关闭");
                            if (ssjjFNListener != null) {
                                ssjjFNListener.onCallback(0, "打开公告成功", null);
                            }
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            LogUtil.i("公告面板打开失败 -- code：" + code + ", message: " + message);
                            if (ssjjFNListener != null) {
                                ssjjFNListener.onCallback(1, "打开公告失败，code：" + code + ", message: " + message, null);
                            }
                        }
                    });
                } catch (Exception e) {
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(1, "打开公告失败，msg = " + e.getMessage(), null);
                    }
                }
            }
        });
    }
    //判断是否有未读公告
    private void loadBillBoardStatus(Activity activity, SsjjFNParams params, SsjjFNListener ssjjFNListener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This also uses the stored mActivity, so init must have run. The unread flag
                    // comes back only through this listener.
                    HykbBillboard.loadBillBoardStatus(mActivity, new BillBoardUnreadListener() {
                        @Override
                        public void onResult(boolean isUnRead) {
                            LogUtil.i("公告未读状态：" + isUnRead);
                            // The boolean becomes "true" or "false" under the key "unread".
                            String result = isUnRead ? "true" : "false";
                            SsjjFNParams params = new SsjjFNParams();
                            params.put("unread", result);

                            if (ssjjFNListener != null) {
                                ssjjFNListener.onCallback(0, "公告未读状态获取成功", params);
                            }
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            LogUtil.i("公告未读状态获取失败：code：" + code + ", message: " + message);
                            if (ssjjFNListener != null) {
                                // Unlike the other handlers, both failure paths here pass an empty
                                // SsjjFNParams instead of null. Callers of this function receive
                                // non-null params on failure too.
                                ssjjFNListener.onCallback(1, "公告未读状态获取失败, code：" + code + ", message: " + message, new SsjjFNParams());
                            }
                        }
                    });
                } catch (Exception e) {
                    if (ssjjFNListener != null) {
                        ssjjFNListener.onCallback(1, "公告未读状态获取失败，msg = " + e.getMessage(), new SsjjFNParams());
                    }
                }
            }
        });
    }
}
