// Stand-in for Pangle's TTAdSdk (com.bytedance.sdk.openadsdk): the ad service can't be had here, so its manager never serves an ad; every load reports no fill through the caller's onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    /** No fill: there is no ad service to answer the request. */
    private static final int NO_FILL = 20001;

    private static final TTAdManager AD_MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return AD_NATIVE;
        }

        @Override
        public void requestPermissionIfNecessary(Context context) {
            // no ad service, nothing to ask the user for
        }
    };

    private static final TTAdNative AD_NATIVE = new TTAdNative() {
        @Override
        public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
            // Always fails with 20001 on the main looper; Pangle's SDK fetches a real ad and may
            // deliver it.
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_FILL, noFill(adSlot));
                }
            });
        }

        @Override
        public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_FILL, noFill(adSlot));
                }
            });
        }
    };

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    private static String noFill(AdSlot adSlot) {
        return "no ad to show (ad service not available) for code " + adSlot.getCodeId();
    }

    /** Ad callbacks come on the main thread, after the load call has returned. */
    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
