/*
 * Drives the adapter only through init, isSurportApi and invoke, as a game would, and checks what
 * reaches the listener: the result code, the description and the returned params. setUp gives
 * every test a new Robolectric Activity and a freshly initialised adapter. The invoke helper
 * builds each request and a Recorder catches the answer; its count shows whether any callback came
 * at all. The gift-code and billboard tests also act as the player, by submitting codes or closing
 * the dialog.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.lanvelor.fnsdk.core.FNInfo;
import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.m3839.sdk.auxs.HykbAuxSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of ../shared/jobs.md through FNSpecialAdapterHaoYouKB, joined as the game joins it,
 * then the rules they rest on. Data comes from stubs/src/main/resources/hykb_stub.properties.
 */
@RunWith(RobolectricTestRunner.class)
public class FNSpecialAdapterHaoYouKBTest {
    private Activity mActivity;
    private FNSpecialAdapterHaoYouKB mAdapter;

    /**
     * Listener that keeps only the last callback and how many arrived; code starts at -1 so that a
     * test with no callback cannot pass as a success.
     */
    private static class Recorder implements SsjjFNListener {
        int count;
        int code = -1;
        String desc;
        SsjjFNParams params;

        @Override
        public void onCallback(int code, String desc, SsjjFNParams params) {
            count++;
            this.code = code;
            this.desc = desc;
            this.params = params;
        }
    }

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        mAdapter = new FNSpecialAdapterHaoYouKB();
        mAdapter.init(mActivity, new FNAdapterHaoYouKB());
    }

    /**
     * Builds params from alternating keys and values, so ("code", "ANYCODE") puts code=ANYCODE,
     * and an odd number of strings throws on the missing value; the Recorder is returned at once,
     * and later callbacks still land in it.
     */
    private Recorder invoke(String func, String... keyValues) {
        SsjjFNParams params = new SsjjFNParams();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        Recorder recorder = new Recorder();
        mAdapter.invoke(mActivity, func, params, recorder);
        return recorder;
    }

    /**
     * Both UI-info calls must answer code 0 with the four copy fields, and with linkStatus as the
     * string "1" rather than an integer.
     */
    private static void assertUiInfo(Recorder recorder, String title, String link, String kbLink, String linkTitle) {
        assertEquals(0, recorder.code);
        assertEquals(title, recorder.params.get("title"));
        assertEquals(link, recorder.params.get("link"));
        assertEquals(kbLink, recorder.params.get("kbLink"));
        assertEquals(linkTitle, recorder.params.get("linkTitle"));
        assertEquals("1", recorder.params.get("linkStatus"));
    }

    /**
     * All thirteen supported names must be accepted, while a name outside the list and null must
     * both give false rather than throw.
     */
    @Test
    public void isSurportApi_theThirteenNames() {
        String[] names = {"HaoYouKB_checkActivationCode", "HaoYouKB_checkDeviceIsActivated", "HaoYouKB_getActivationUiInfo",
                "HaoYouKB_checkActivationCodeWithoutUI", "HaoYouKB_checkGiftCode", "HaoYouKB_getGiftUiInfo",
                "HaoYouKB_checkGiftCodeWithoutUI", "HaoYouKB_openPageDetail", "HaoYouKB_joinQQGroup", "HaoYouKB_openBizDialog",
                "HaoYouKB_openCommentDialog", "HaoYouKB_openBillBoardPanel", "HaoYouKB_loadBillBoardStatus"};
        for (String name : names) {
            assertTrue(name, mAdapter.isSurportApi(name));
        }
        assertFalse(mAdapter.isSurportApi("HaoYouKB_login"));
        assertFalse(mAdapter.isSurportApi(null));
    }

    /**
     * Activation is expected to be refused, and the desc must start with the fixed prefix followed
     * by the SDK's failure code.
     */
    @Test
    public void checkActivationCode_isRefused() {
        Recorder recorder = invoke("HaoYouKB_checkActivationCode");
        assertEquals(1, recorder.code);
        assertTrue(recorder.desc, recorder.desc.startsWith("激活码激活失败，code = "));
    }

    @Test
    public void checkDeviceIsActivated_false() {
        Recorder recorder = invoke("HaoYouKB_checkDeviceIsActivated");
        assertEquals(0, recorder.code);
        assertEquals("false", recorder.params.get("isActivated"));
    }

    @Test
    public void getActivationUiInfo() {
        assertUiInfo(invoke("HaoYouKB_getActivationUiInfo"), "请输入激活码", "https://example.com/activation",
                "https://example.com/kb/activation", "如何获取激活码");
    }

    @Test
    public void checkActivationCodeWithoutUI_isRefused() {
        Recorder recorder = invoke("HaoYouKB_checkActivationCodeWithoutUI", "code", "ANYCODE");
        assertEquals(1, recorder.code);
        assertTrue(recorder.desc, recorder.desc.startsWith("激活码激活失败，code = "));
    }

    /**
     * Opening the gift UI gives no callback; each code the player submits gives one, so the bad
     * code yields a failure and the good one a success.
     */
    @Test
    public void checkGiftCode_throughTheSdkUi() {
        Recorder recorder = invoke("HaoYouKB_checkGiftCode");
        assertEquals(0, recorder.count);
        // Simulates the player typing into the open UI; a refused code leaves the UI open, which
        // is why the second submission still reaches the Recorder.
        HykbAuxSDK.submitGiftCode("NOSUCHCODE");
        assertEquals(1, recorder.code);
        assertTrue(recorder.desc, recorder.desc.startsWith("礼包码校验失败，code = "));
        HykbAuxSDK.submitGiftCode("WELCOME2026");
        assertEquals(0, recorder.code);
        assertEquals(2, recorder.count);
        // the UI was closed on success
        HykbAuxSDK.submitGiftCode("SPRING2026");
        assertEquals(2, recorder.count);
    }

    @Test
    public void getGiftUiInfo() {
        assertUiInfo(invoke("HaoYouKB_getGiftUiInfo"), "请输入礼包码", "https://example.com/gift",
                "https://example.com/kb/gift", "如何获取礼包码");
    }

    /**
     * A gift code can be redeemed only once per device, so the same code a second time must fail
     * with the gift-code prefix.
     */
    @Test
    public void checkGiftCodeWithoutUI_givesTheGiftOnce() {
        Recorder recorder = invoke("HaoYouKB_checkGiftCodeWithoutUI", "code", "SPRING2026");
        assertEquals(0, recorder.code);
        assertEquals("春节礼包", recorder.params.get("giftName"));

        recorder = invoke("HaoYouKB_checkGiftCodeWithoutUI", "code", "SPRING2026");
        assertEquals(1, recorder.code);
        assertTrue(recorder.desc, recorder.desc.startsWith("礼包码校验失败，code = "));
    }

    /**
     * biz arrives as a string and must parse as an integer, e.g. "3", before the call succeeds
     * with code 0.
     */
    @Test
    public void openPageDetail() {
        assertEquals(0, invoke("HaoYouKB_openPageDetail", "biz", "3").code);
    }

    @Test
    public void joinQQGroup() {
        assertEquals(0, invoke("HaoYouKB_joinQQGroup").code);
    }

    @Test
    public void openBizDialog() {
        assertEquals(0, invoke("HaoYouKB_openBizDialog", "biz", "2").code);
    }

    @Test
    public void openCommentDialog() {
        assertEquals(0, invoke("HaoYouKB_openCommentDialog").code);
    }

    /**
     * The panel answers only when its dialog is dismissed, not when it opens; the positive button
     * dismisses it, and idling the main looper delivers the dismiss message that triggers the
     * callback.
     */
    @Test
    public void openBillBoardPanel_answersWhenClosed() {
        Recorder recorder = invoke("HaoYouKB_openBillBoardPanel");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(0, recorder.count);

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recorder.count);
        assertEquals(0, recorder.code);
        // Closing the panel marks every shown announcement as read, so the status turns from
        // unread to read.
        assertEquals("false", invoke("HaoYouKB_loadBillBoardStatus").params.get("unread"));
    }

    /**
     * Robolectric gives each test a new application, so read marks left by other tests are gone
     * and the status must be unread.
     */
    @Test
    public void loadBillBoardStatus_unread() {
        Recorder recorder = invoke("HaoYouKB_loadBillBoardStatus");
        assertEquals(0, recorder.code);
        assertEquals("true", recorder.params.get("unread"));
    }

    /**
     * Name matching ignores case in both isSurportApi and invoke.
     */
    @Test
    public void nameInOtherCase_isHandled() {
        assertTrue(mAdapter.isSurportApi("haoyoukb_JOINQQGROUP"));
        assertEquals(0, invoke("haoyoukb_JOINQQGROUP").code);
    }

    /**
     * invoke gives no callback at all for an unsupported name, not even a failure.
     */
    @Test
    public void unknownName_noCallback() {
        assertFalse(mAdapter.isSurportApi("HaoYouKB_pay"));
        assertEquals(0, invoke("HaoYouKB_pay").count);
    }

    /**
     * "3.0" is numeric but not an integer and is refused with a fixed desc, while openBizDialog's
     * desc carries a message that includes the bad value.
     */
    @Test
    public void bizNotInteger_answers1() {
        Recorder recorder = invoke("HaoYouKB_openPageDetail", "biz", "3.0");
        assertEquals(1, recorder.code);
        assertEquals("跳转页面详情失败，biz非整型", recorder.desc);

        recorder = invoke("HaoYouKB_openBizDialog", "biz", "abc");
        assertEquals(1, recorder.code);
        assertTrue(recorder.desc, recorder.desc.startsWith("跳转业务功能弹窗失败，msg = ") && recorder.desc.contains("abc"));
    }

    /**
     * Every function that reads a parameter must answer a null params object with a failure
     * callback, not an exception.
     */
    @Test
    public void nullParams_answer1() {
        String[] funcs = {"HaoYouKB_checkActivationCodeWithoutUI", "HaoYouKB_checkGiftCodeWithoutUI", "HaoYouKB_openPageDetail",
                "HaoYouKB_openBizDialog"};
        for (String func : funcs) {
            Recorder recorder = new Recorder();
            mAdapter.invoke(mActivity, func, null, recorder);
            assertEquals(func, 1, recorder.code);
        }
    }

    /**
     * Passes as long as neither call throws: with no listener, the result is simply dropped.
     */
    @Test
    public void nullListener_dropsTheResult() {
        mAdapter.invoke(mActivity, "HaoYouKB_checkGiftCodeWithoutUI", new SsjjFNParams(), null);
        mAdapter.invoke(mActivity, "HaoYouKB_getGiftUiInfo", new SsjjFNParams(), null);
    }

    /**
     * An adapter that was never initialised must still answer, with code 1 and a non-null params
     * object.
     */
    @Test
    public void billboardBeforeInit_answers1WithEmptyParams() {
        FNSpecialAdapterHaoYouKB adapter = new FNSpecialAdapterHaoYouKB();
        Recorder recorder = new Recorder();
        adapter.invoke(mActivity, "HaoYouKB_loadBillBoardStatus", new SsjjFNParams(), recorder);
        assertEquals(1, recorder.code);
        assertNotNull(recorder.params);
    }

    /**
     * The second call reads the stored value instead of making a new UUID.
     */
    @Test
    public void deviceId_isKept() {
        String deviceId = FNInfo.getDeviceId(mActivity);
        assertFalse(deviceId.isEmpty());
        assertEquals(deviceId, FNInfo.getDeviceId(mActivity));
    }
}
