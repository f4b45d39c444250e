package com.lanvelor.fnsdk.core;

/**
 * The caller's callback: code 0 for success, 1 for failure.
 */
public interface SsjjFNListener {
    void onCallback(int code, String desc, SsjjFNParams params);
}
