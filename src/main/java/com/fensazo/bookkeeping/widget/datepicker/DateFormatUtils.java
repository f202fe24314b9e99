/*
 * Converts between millisecond timestamps and date strings using one of two fixed patterns chosen
 * by isPreciseTime: yyyy-MM-dd HH:mm with hour and minute, or yyyy-MM-dd without them.
 */
package com.fensazo.bookkeeping.widget.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳与日期字符串互转
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    /**
     * 时间戳转字符串
     *
     * @param timestamp     时间戳（毫秒）
     * @param isPreciseTime 是否带时分：yyyy-MM-dd HH:mm，否则 yyyy-MM-dd
     */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return new SimpleDateFormat(getFormatPattern(isPreciseTime), Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * 字符串转时间戳
     *
     * @param dateStr       日期字符串
     * @param isPreciseTime 是否带时分
     * @return 时间戳（毫秒），格式不对时返回0
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            // A null string throws NullPointerException, which is caught along with
            // ParseException, so both give 0. Example: "2024-05-01" with isPreciseTime true lacks
            // the time and gives 0, the same value as the epoch itself.
            return new SimpleDateFormat(getFormatPattern(isPreciseTime), Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    private static String getFormatPattern(boolean showSpecificTime) {
        return showSpecificTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD;
    }
}
