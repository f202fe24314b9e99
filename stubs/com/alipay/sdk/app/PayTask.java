// Stand-in for Alipay's PayTask (com.alipay.sdk): no Alipay billing service here, so every payment answers unpaid (6001, cancelled); only a test's own answerPaidForTest(true) makes it answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest = false;

    public PayTask(Activity activity) {
    }

    /** Test hook: makes the next payV2 calls answer paid ("9000"); false (the default) answers cancelled. */
    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Pays the order; the answer is the result map the callers read (resultStatus, result, memo). */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paidForTest ? "" : "用户取消");
        return result;
    }
}
