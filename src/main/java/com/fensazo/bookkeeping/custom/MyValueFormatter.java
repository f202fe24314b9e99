/*
 * Turns chart values into text by putting the stored prefix before the amount rendered by mFormat.
 */
package com.fensazo.bookkeeping.custom;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 金额格式：前缀（如 ￥）+ 金额，最多两位小数
 */
public class MyValueFormatter extends ValueFormatter {

    /**
     * Groups digits in threes and keeps at most two decimals, dropping trailing zeros: 1234.5f
     * gives 1,234.5 and 0f gives 0.
     */
    private final DecimalFormat mFormat = new DecimalFormat("###,###,###,##0.##");
    private final String prefix;

    public MyValueFormatter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public String getFormattedValue(float value) {
        return prefix + mFormat.format(value);
    }
}
