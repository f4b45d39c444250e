/*
 * Runs one function name through init, isSurportApi and invoke with a real Activity, and prints
 * each step and every callback to standard output. func and params come from system properties;
 * the defaults are HaoYouKB_getGiftUiInfo and no params.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.os.Looper;

import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the game's part for one function name under Robolectric, its host.
 * mvn -q test -Dtest=HaoYouKBExample -Dfunc=HaoYouKB_checkGiftCodeWithoutUI -Dparams=code=WELCOME2026
 * params are key=value pairs separated by commas.
 */
@RunWith(RobolectricTestRunner.class)
public class HaoYouKBExample {

    @Test
    public void run() {
        // Sends android.util.Log output, including lines logged by the code under test, to
        // standard output so that it shows in the console.
        ShadowLog.stream = System.out;
        String func = System.getProperty("func", "HaoYouKB_getGiftUiInfo");
        SsjjFNParams params = new SsjjFNParams();
        // Each comma-separated piece is split at its first '=', so code=A=B gives code → A=B;
        // pieces with no key, such as the single empty piece from an empty property, are skipped.
        for (String pair : System.getProperty("params", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FNSpecialAdapterHaoYouKB specialAdapter = new FNSpecialAdapterHaoYouKB();
        specialAdapter.init(activity, new FNAdapterHaoYouKB());
        System.out.println("isSurportApi(" + func + ") = " + specialAdapter.isSurportApi(func));
        System.out.println("invoke " + func + " " + params);
        specialAdapter.invoke(activity, func, params, new SsjjFNListener() {
            @Override
            public void onCallback(int code, String desc, SsjjFNParams result) {
                System.out.println("onCallback code = " + code + ", desc = " + desc + ", params = " + result);
            }
        });
        // Runs the tasks queued on the main looper, so callbacks posted there print before the
        // test method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
