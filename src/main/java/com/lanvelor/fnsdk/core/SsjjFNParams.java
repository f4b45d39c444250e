package com.lanvelor.fnsdk.core;

import java.util.HashMap;

/**
 * String values by string key, passed between the game and an adapter.
 */
public class SsjjFNParams {
    private final HashMap<String, String> mValues = new HashMap<String, String>();

    public void put(String key, String value) {
        mValues.put(key, value);
    }

    /**
     * null for a missing key
     **/
    public String get(String key) {
        return mValues.get(key);
    }

    @Override
    public String toString() {
        return mValues.toString();
    }
}
