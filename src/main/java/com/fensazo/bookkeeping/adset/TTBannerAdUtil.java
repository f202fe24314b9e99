/*
 * Decides from switches and VIP data saved by DataSaveUtils whether ads may appear, and drives
 * three ad paths through the ad SDK: an express banner, a rewarded video and a splash gate.
 * loadExpressAd first checks isShowBannerAD. It then converts the container's pixel size to dp and
 * requests ads asynchronously; once the first ad renders, its view replaces whatever the caller's
 * container holds. loadVideoAd shows a reward video as soon as it loads and forwards close,
 * failure and reward events to the VideoAdState set through onVideoAdState, so that receiver
 * should be registered before loading. The static checks reread the saved UpdateBean on every
 * call, and isVipOutOffTime may mark the VIP as expired and save that back.
 */
package com.fensazo.bookkeeping.adset;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Each instance is bound to one Activity, and mTTAd keeps only the express ad from the most recent
 * successful load, so destroy releases that ad alone.
 */
public class TTBannerAdUtil {
    private static final String TAG = "TTBannerAdUtil11";
    private Activity context;
    private TTAdNative mTTAdNative;
    /**
     * Zero until a render is started; it only feeds the render-time log and is reset on each new
     * banner load.
     */
    private long startTime = 0;
    private TTNativeExpressAd mTTAd;

    private static final int AD_TIME_OUT = 3000;
    /**
     * Latch so the active-download log fires once per instance; nothing resets it.
     */
    private boolean mHasShowDownloadActive = false;
    private OnJumpToNext onJumpToNext;
    /**
     * Guard that limits jumpToNext to one callback per instance.
     */
    private boolean isjumpToNext = false;
    private VideoAdState videoAdState;


    public TTBannerAdUtil(Activity activity) {
        this.context = activity;
        mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
    }

    /**
     * width and height are in pixels. When isShowBannerAD is false the container is hidden and no
     * request is made.
     */
    public void loadExpressAd(String codeId, final FrameLayout mExpressContainer, int width, int height) {
        if (!isShowBannerAD()) {
            mExpressContainer.setVisibility(View.GONE);
            return;
        }
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
        startTime = 0;
        // Clearing before the request means a failed or empty load leaves the container blank
        // rather than showing an old ad.
        mExpressContainer.removeAllViews();
        // Fallbacks used only if the conversion throws: a width of 350 dp and a height of 0.
        float expressViewWidth = 350;
        float expressViewHeight = 0;
        try {
            // Example: at density 3.0, a width of 1080 px becomes 1080 / 3 + 0.5 = 360.5 dp.
            expressViewWidth = px2dip(context, width);
            expressViewHeight = px2dip(context, height);
        } catch (Exception e) {

        }
        Log.e("TAGxx", "expressViewHeight：" + expressViewHeight);
        // Up to three ads are requested, but the load callback uses only the first.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(640, 320)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // On a load error the container stays visible but empty.
                mExpressContainer.removeAllViews();
                Log.e("TAGxx", "code:" + i + "err:" + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result leaves the container as it was cleared, with nothing
                // rendered.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // The listeners are bound before render() so that the render-success callback,
                // which inserts the view, is not missed.
                bindAdListener(mTTAd, mExpressContainer, context);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });

        // The ad is loaded asynchronously, so no ad may exist yet
        if (mTTAd != null) {
            // This runs right after the request is queued, so it only sees an ad kept from an
            // earlier call on this instance and gives it an interaction listener whose callbacks
            // do nothing.
            mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {

                }

                @Override
                public void onAdShow(View view, int type) {

                }

                @Override
                public void onRenderFail(View view, String s, int i) {

                }

                @Override
                public void onRenderSuccess(View view, float v, float v1) {

                }
            });
        }
    }

    /**
     * Divides by screen density and adds 0.5, keeping the fraction in the float result; for
     * example, 300 px at density 2.0 gives 150.5.
     */
    private float px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (pxValue / scale + 0.5f);
    }

    /**
     * Sets the interaction callbacks, runs the dislike step, and adds a download listener only for
     * the interaction type checked below. Apart from the one-time flag, every download callback
     * only logs.
     */
    private void bindAdListener(TTNativeExpressAd mTTAd, FrameLayout mExpressContainer, Activity context) {
        //设置广告交互监听回调
        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e("TAGxx", "广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("TAGxx", "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("TAGxx", msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                Log.e("TAGxx", "渲染成功");
                // Removing the children first keeps a repeated render-success callback from
                // stacking ad views in the container.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(mTTAd, false, mExpressContainer, context);
        // interactionType 4: download ad
        if (mTTAd.getInteractionType() != 4) {
            return;
        }
        mTTAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.e("TAGxx", "点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Log.e("TAGxx", "下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e("TAGxx", "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e("TAGxx", "下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.e("TAGxx", "安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.e("TAGxx", "点击安装");
            }
        });
    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, final FrameLayout mExpressContainer, Activity activity) {
    }

    /**
     * Does nothing if no express ad has been loaded yet.
     */
    public void destroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    public OnJumpToNext getOnJumpToNext() {
        return onJumpToNext;
    }

    public void setOnJumpToNext(OnJumpToNext onJumpToNext) {
        this.onJumpToNext = onJumpToNext;
    }

    /**
     * Called at most once per instance, through jumpToNext.
     */
    public interface OnJumpToNext {
        void jumpToNext();
    }

    /**
     * Stores the receiver for reward-video events, replacing any earlier one; passing null
     * silences most events.
     */
    public void onVideoAdState(VideoAdState videoAdState) {
        this.videoAdState = videoAdState;
    }

    public interface VideoAdState {
        void onVideoOver();

        void onClose();

        void onFail();
    }


    /**
     * Puts nothing into the container. When the switch is off it hides the container and returns
     * without calling jumpToNext; when the switch is on it calls jumpToNext, which fires at most
     * once.
     */
    public void loadSplashAd(FrameLayout mSplashContainer) {
        if (!isAdSwtOpen()) {
            mSplashContainer.setVisibility(View.GONE);
            return;
        } else {
            jumpToNext();
        }

    }

    /**
     * Unlike the banner path, this checks neither the ad switch nor VIP status before requesting.
     */
    public void loadVideoAd(Activity mActivity) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdCode.getVideoId())
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "onError: " + message);
                if (videoAdState != null) {
                    // A load error and a playback error both end in onFail, so the caller cannot
                    // tell them apart.
                    videoAdState.onFail();
                }
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，会有效减少因网络问题带来的视频卡顿
            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "onRewardVideoCached: ");

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.i(TAG, "onRewardVideoCached: ");

            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                // The listener is attached before showRewardVideoAd so that the show and close
                // events reach it.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "onAdShow: ");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.i(TAG, "onAdVideoBarClick: ");

                    }

                    @Override
                    public void onAdClose() {
                        Log.i(TAG, "onAdClose: ");
                        if (videoAdState != null) {
                            // Closing is reported separately from the reward, so a caller may
                            // receive onClose with or without onVideoOver.
                            videoAdState.onClose();
                        }

                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.i(TAG, "onVideoComplete: ");
                    }

                    @Override
                    public void onVideoError() {
                        Log.i(TAG, "onVideoError: ");
                        if (videoAdState != null) {
                            videoAdState.onFail();
                        }

                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount为奖励的数量，rewardName为奖励的名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        Log.i(TAG, "onRewardVerify: ");

                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {
                        Log.i(TAG, "onRewardArrived: ");
                        // The caller learns of completion from reward arrival rather than from
                        // onVideoComplete; the reward arguments are ignored.
                        videoAdState.onVideoOver();
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i(TAG, "onSkippedVideo: ");

                    }
                });
                //在获取到广告后展示
                ad.showRewardVideoAd(mActivity);
                Log.i(TAG, "onRewardVideoAdLoad: ");

            }
        });
    }

    private void showToast(String message) {
        Log.e(TAG, message);
    }

    /**
     * Without a registered callback nothing happens and the flag stays false, so a call made after
     * registering a callback still fires once.
     */
    private void jumpToNext() {
        if (onJumpToNext != null) {
            if (!isjumpToNext) {
                onJumpToNext.jumpToNext();
                isjumpToNext = true;
            }
        }
    }


    /**
     * Scans the saved switches for the first entry whose code matches the ad switch code and
     * returns true only if that entry's val1 is 1. Missing data or no match gives false, and the
     * scan stops at the first match even when its value is not 1.
     */
    public static boolean isAdSwtOpen() {
        boolean ret = false;
        UpdateBean app = DataSaveUtils.getInstance().getUpdate();
        if (app == null || app.getSwt() == null) {
            return ret;
        }
        for (Swt open : app.getSwt()) {
            if (open.getCode().equals(AdCode.getAdSwtCode())) {
                if (open.getVal1() == 1) {
                    ret = true;
                }
                break;
            }
        }
        return ret;
    }

    /**
     * Same lookup as isAdSwtOpen, but keyed by the share switch code.
     */
    public static boolean isShareOpen() {
        boolean ret = false;
        UpdateBean app = DataSaveUtils.getInstance().getUpdate();
        if (app == null || app.getSwt() == null) {
            return ret;
        }
        for (Swt open : app.getSwt()) {
            if (open.getCode().equals(AdCode.getAdShareCode())) {
                if (open.getVal1() == 1) {
                    ret = true;
                }
                break;
            }
        }
        return ret;
    }

    /**
     * Returns true, meaning no valid VIP, when no data is saved or no VIP entry exists. A stored
     * isout flag that is already true skips the date check entirely.
     */
    public static boolean isVipOutOffTime() {
        UpdateBean update = DataSaveUtils.getInstance().getUpdate();
        if (update == null) {
            return true;
        }
        try {
            if (update.getVip() != null && !update.getVip().isIsout()) {
                Date date = new Date();

                // The pattern parses a stored day as midnight at its start, so d2.before(date)
                // becomes true from the first moment of that day onward.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

                Date d2 = formatter.parse(update.getVip().getTime());

                Log.d("时间错误", update.getVip().getTime());

                if (d2.before(date)) {
                    update.getVip().setIsout(true);
                    DataSaveUtils.getInstance().saveAppData(update);
                }
            }
        } catch (ParseException e) {
            // Reached only with a non-null VIP, because parsing happens only inside that check.
            // Any unparsable time except this one literal marks the VIP expired and saves it; that
            // literal leaves the flag unchanged.
            if (!update.getVip().getTime().equals("永久")){
                update.getVip().setIsout(true);
                DataSaveUtils.getInstance().saveAppData(update);
            }
            e.printStackTrace();
        }
        // update is known to be non-null here, so the answer comes from the VIP's isout flag,
        // possibly just updated above.
        if (update != null && update.getVip() != null) {
            return update.getVip().isIsout();
        }
        return true;
    }

    /**
     * Banners appear only when the ad switch is on and the user has no unexpired VIP.
     */
    public static boolean isShowBannerAD() {
        return isAdSwtOpen() && isVipOutOffTime();
    }

}
