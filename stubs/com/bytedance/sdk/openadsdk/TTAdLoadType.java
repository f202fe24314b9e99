// Stand-in for Pangle's TTAdLoadType (com.bytedance.sdk.openadsdk): the ad service can't be had here; how an ad is to be loaded.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
