/*
 * Converts dp to pixels by screen density, rounding to the nearest pixel: 10 dp at density 2.75
 * gives 27.5 + 0.5, which is 28 px.
 */
package com.fensazo.bookkeeping.alitest.utils;

import android.content.Context;

public class PlayerUtils {

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
