package com.m3839.sdk.auxs.listener;

/**
 * Stand-in for the Hykb SDK (stubs/), which no registry serves: written from the adapter's calls.
 */
public interface HykbAuxActivationCheckListener {
    void onActivationCheck(boolean isActivated);
}
