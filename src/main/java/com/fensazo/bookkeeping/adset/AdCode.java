/*
 * Holds the fixed keys for the ad switch, the share switch and the rewarded-video slot, read
 * through static getters so every caller sees the same value.
 */
package com.fensazo.bookkeeping.adset;

/**
 * 广告开关 code（与更新信息里的 swt 列表比较）和广告位 id
 */
public class AdCode {
    //广告开关
    private static final String AD_SWT_CODE = "ad_swt";
    //分享开关
    private static final String AD_SHARE_CODE = "share_swt";
    //激励视频广告位
    private static final String VIDEO_ID = "reward_video";

    public static String getAdSwtCode() {
        return AD_SWT_CODE;
    }

    public static String getAdShareCode() {
        return AD_SHARE_CODE;
    }

    public static String getVideoId() {
        return VIDEO_ID;
    }
}
