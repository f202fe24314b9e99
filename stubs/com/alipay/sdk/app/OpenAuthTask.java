// Stand-in for Alipay's OpenAuthTask (com.alipay.sdk): no Alipay sign-in service here, so every auth is refused through the callback (a non-9000 code, no auth_code).
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    /** The refusal code: anything but 9000 (authorised) is a failure to the callers. */
    private static final int REFUSED = 4000;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    /** Answers on the main thread, as the callers expect of an auth result. */
    public void execute(String appId, BizType bizType, Map<String, String> params, final Callback callback,
                        boolean isShowLoading) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(REFUSED, "支付宝授权服务不可用", new Bundle());
            }
        });
    }
}
