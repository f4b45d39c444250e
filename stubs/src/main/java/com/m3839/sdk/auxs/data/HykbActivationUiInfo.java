package com.m3839.sdk.auxs.data;

/**
 * Stand-in for the Hykb SDK (stubs/), which no registry serves: the activation UI copy, read from
 * hykb_stub.properties.
 */
public class HykbActivationUiInfo {
    private final String mTitle;
    private final String mLink;
    private final String mKbLink;
    private final String mLinkTitle;
    private final int mLinkStatus;

    public HykbActivationUiInfo(String title, String link, String kbLink, String linkTitle, int linkStatus) {
        mTitle = title;
        mLink = link;
        mKbLink = kbLink;
        mLinkTitle = linkTitle;
        mLinkStatus = linkStatus;
    }

    public String getActivationTitle() {
        return mTitle;
    }

    public String getActivationLink() {
        return mLink;
    }

    public String getActivationKbLink() {
        return mKbLink;
    }

    public String getActivationLinkTitle() {
        return mLinkTitle;
    }

    public int getActivationLinkStatus() {
        return mLinkStatus;
    }
}
