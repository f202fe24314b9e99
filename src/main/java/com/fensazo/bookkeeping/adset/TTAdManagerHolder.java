/*
 * Hands out the ad SDK's manager by asking TTAdSdk for it on each call; nothing is cached here.
 */
package com.fensazo.bookkeeping.adset;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲广告 SDK 的管理类入口
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
