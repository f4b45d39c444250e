package com.lanvelor.fnsdk.platform;

import com.lanvelor.fnsdk.core.SsjjFNAdapter;

/**
 * The Hykb platform adapter, handed to FNSpecialAdapterHaoYouKB.init.
 */
public class FNAdapterHaoYouKB extends SsjjFNAdapter {
}
