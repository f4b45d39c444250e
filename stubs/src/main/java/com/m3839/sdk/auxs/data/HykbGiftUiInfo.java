package com.m3839.sdk.auxs.data;

/**
 * Stand-in for the Hykb SDK (stubs/), which no registry serves: the gift UI copy, read from
 * hykb_stub.properties.
 */
public class HykbGiftUiInfo {
    private final String mTitle;
    private final String mLink;
    private final String mKbLink;
    private final String mLinkTitle;
    private final int mLinkStatus;

    public HykbGiftUiInfo(String title, String link, String kbLink, String linkTitle, int linkStatus) {
        mTitle = title;
        mLink = link;
        mKbLink = kbLink;
        mLinkTitle = linkTitle;
        mLinkStatus = linkStatus;
    }

    public String getGiftTitle() {
        return mTitle;
    }

    public String getGiftLink() {
        return mLink;
    }

    public String getGiftKbLink() {
        return mKbLink;
    }

    public String getGiftLinkTitle() {
        return mLinkTitle;
    }

    public int getGiftLinkStatus() {
        return mLinkStatus;
    }
}
