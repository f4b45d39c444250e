package com.m3839.sdk.billboard.listener;

/**
 * Stand-in for the Hykb SDK (stubs/), which no registry serves: written from the adapter's calls.
 */
public interface BillBoardPanelListener {
    void onPanelClose();
    void onFailed(int code, String message);
}
