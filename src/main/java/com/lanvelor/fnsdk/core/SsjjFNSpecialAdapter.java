package com.lanvelor.fnsdk.core;

import android.app.Activity;

/**
 * Base class of a special adapter, which routes string function names to a platform's own SDK.
 */
public abstract class SsjjFNSpecialAdapter {

    public abstract void init(Activity activity, SsjjFNAdapter adapter);

    public abstract boolean isSurportApi(String funcName);

    public abstract void invoke(Activity activity, String funcName, SsjjFNParams params, SsjjFNListener listener);

    /**
     * funcName是否为names之一，忽略大小写，与invoke的匹配一致
     **/
    protected boolean isIn(String funcName, String... names) {
        if (funcName == null) {
            return false;
        }
        for (String name : names) {
            if (name.equalsIgnoreCase(funcName)) {
                return true;
            }
        }
        return false;
    }
}
