/*
 * Wraps the system FingerprintManager: it checks for hardware and enrolled fingerprints, runs one
 * authentication at a time, and turns the system callbacks into IFingerprintResultListener calls.
 * mIsAuthenticating and mCancellationSignal together track the running attempt, and both are reset
 * on success, on error and on cancel. System callbacks arrive on the main thread through mHandler.
 * onDestroy cancels the attempt and drops the listener, so later results reach no listener.
 */
package com.fensazo.bookkeeping.widget.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

/**
 * 指纹识别：基于系统 FingerprintManager，结果通过 IFingerprintResultListener 回调
 */
public class FingerprintCore {

    /**
     * 指纹识别结果回调
     */
    public interface IFingerprintResultListener {
        /**
         * 指纹识别成功
         */
        void onAuthenticateSuccess();

        /**
         * 指纹不匹配或需要提示（识别继续进行）
         *
         * @param helpId    提示码（不匹配时为0）
         * @param errString 提示信息
         */
        void onAuthenticateFailed(int helpId, String errString);

        /**
         * 识别出错，本次识别结束（如错误次数太多被锁定）
         */
        void onAuthenticateError(int errMsgId);

        /**
         * 开始识别的结果
         */
        void onStartAuthenticateResult(boolean isSuccess);
    }

    /**
     * This is null when the service could not be obtained, and isSupport treats that as no
     * hardware.
     */
    private FingerprintManager mFingerprintManager;
    private IFingerprintResultListener mResultListener;
    private CancellationSignal mCancellationSignal;
    private boolean mIsAuthenticating = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Success and error end the attempt, so both clear the running state. Failed and help leave it
     * set, because the system keeps listening after those.
     */
    private final FingerprintManager.AuthenticationCallback mAuthCallback = new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            mIsAuthenticating = false;
            mCancellationSignal = null;
            if (mResultListener != null) {
                mResultListener.onAuthenticateSuccess();
            }
        }

        @Override
        public void onAuthenticationFailed() {
            if (mResultListener != null) {
                mResultListener.onAuthenticateFailed(0, "指纹不匹配");
            }
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            if (mResultListener != null) {
                mResultListener.onAuthenticateFailed(helpCode, helpString == null ? "" : helpString.toString());
            }
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            mIsAuthenticating = false;
            mCancellationSignal = null;
            //自己取消的（如页面关闭）不再回调
            if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED && mResultListener != null) {
                mResultListener.onAuthenticateError(errorCode);
            }
        }
    };

    public FingerprintCore(Context context) {
        try {
            // The application context is used, so the manager holds no Activity. Catching
            // Throwable also covers errors such as the FingerprintManager class being absent
            // before Android 6.0.
            mFingerprintManager = (FingerprintManager) context.getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
        } catch (Throwable e) {
            mFingerprintManager = null;
        }
    }

    /**
     * Sets the listener that receives every result; passing null stops all callbacks.
     */
    public void setFingerprintManager(IFingerprintResultListener fingerprintResultListener) {
        mResultListener = fingerprintResultListener;
    }

    /**
     * 设备是否有指纹硬件
     */
    public boolean isSupport() {
        // A SecurityException, such as a missing fingerprint permission, counts as unsupported;
        // the same applies in isHasEnrolledFingerprints.
        try {
            return mFingerprintManager != null && mFingerprintManager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * 是否已录入指纹
     */
    public boolean isHasEnrolledFingerprints() {
        try {
            return mFingerprintManager != null && mFingerprintManager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean isAuthenticating() {
        return mIsAuthenticating;
    }

    /**
     * 开始指纹识别
     */
    public void startAuthenticate() {
        // A second call while an attempt runs does nothing, and it does not call
        // onStartAuthenticateResult either.
        if (mIsAuthenticating) {
            return;
        }
        boolean started = false;
        if (isSupport() && isHasEnrolledFingerprints()) {
            try {
                mCancellationSignal = new CancellationSignal();
                // Passes no CryptoObject and flags 0, and delivers callbacks on the main looper.
                // mIsAuthenticating is set only after authenticate returns, so a SecurityException
                // leaves it false.
                mFingerprintManager.authenticate(null, mCancellationSignal, 0, mAuthCallback, mHandler);
                mIsAuthenticating = true;
                started = true;
            } catch (SecurityException e) {
                mCancellationSignal = null;
            }
        }
        // Reports false when hardware or enrolled fingerprints are missing or authenticate threw,
        // and true otherwise.
        if (mResultListener != null) {
            mResultListener.onStartAuthenticateResult(started);
        }
    }

    /**
     * 取消指纹识别
     */
    public void cancelAuthenticate() {
        // Cancelling makes the system report FINGERPRINT_ERROR_CANCELED, which mAuthCallback does
        // not forward to the listener.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
        mIsAuthenticating = false;
    }

    public void onDestroy() {
        cancelAuthenticate();
        mResultListener = null;
        // Removes every message and runnable still queued on mHandler.
        mHandler.removeCallbacksAndMessages(null);
    }
}
