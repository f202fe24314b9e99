// Stand-in for Pangle's TTAdManager (com.bytedance.sdk.openadsdk): the ad service can't be had here; gives the ad loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {

    TTAdNative createAdNative(Context context);

    void requestPermissionIfNecessary(Context context);
}
