/*
 * Static helpers for a bookkeeping Android app. They parse, format and shift date strings, build
 * number formatters, convert between pixels and dp, check the network and installed packages, move
 * images between files, Bitmaps and Base64, and read feature switches from a saved UpdateBean.
 * Many date helpers share one static Calendar: each call sets its time from its own parsed Date
 * before reading or adding, so no result depends on an earlier call. Most parsing helpers catch
 * ParseException and return a fallback value ("", 0, 1, -1 or null) instead of throwing, so
 * callers must check for those values.
 */
package com.fensazo.bookkeeping.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class Utils {

    /**
     * Shared pattern that includes seconds, used only by string2Millis(String); input must look
     * like "2024-03-05 14:30:00".
     */
    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Whole-number formatter that truncates toward zero: 3.99 becomes "3" and -3.99 becomes "-3".
     * Each call returns a new instance, so a caller may change its settings without affecting
     * other callers.
     */
    @NonNull
    public static DecimalFormat df0() {
        DecimalFormat df = new DecimalFormat("#");
        df.setRoundingMode(RoundingMode.DOWN);
        return df;
    }

    /**
     * At most one decimal, truncated: 2.57 becomes "2.5", and 2.0 becomes "2" because '#' digits
     * are optional.
     */
    @NonNull
    public static DecimalFormat df1() {
        DecimalFormat df = new DecimalFormat("#.#");
        df.setRoundingMode(RoundingMode.DOWN);
        return df;
    }

    /**
     * Always two decimals and at least one integer digit, rounded half-up: 5 becomes "5.00" and
     * 0.125 becomes "0.13".
     */
    @NonNull
    public static DecimalFormat df2() {
        DecimalFormat df = new DecimalFormat("##0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df;
    }

    /**
     * Up to two decimals, rounded half-up, with trailing zeros dropped: 5.0 becomes "5" and 0.125
     * becomes "0.13".
     */
    @NonNull
    public static DecimalFormat df22() {
        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df;
    }

    /**
     * Up to three decimals, truncated: 1.23456 becomes "1.234".
     */
    @NonNull
    public static DecimalFormat df3() {
        DecimalFormat df = new DecimalFormat("#.###");
        df.setRoundingMode(RoundingMode.DOWN);
        return df;
    }

    /**
     * Up to four decimals, truncated: 1.234567 becomes "1.2345".
     */
    @NonNull
    public static DecimalFormat df4() {
        DecimalFormat df = new DecimalFormat("#.####");
        df.setRoundingMode(RoundingMode.DOWN);
        return df;
    }


    /**
     * Scratch Calendar in the default time zone, reused by many date helpers. Each user overwrites
     * its time before use.
     */
    private static final Calendar calendar = Calendar.getInstance();

    /**
     * 后一个月
     *
     * @return
     * @throws ParseException
     */
    public static String subMonth(String str) throws ParseException {
        // Parses "yyyy-MM" and adds one month, carrying into the year: "2023-12" gives "2024-01".
        // ParseException goes to the caller.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
        Date date = df.parse(str);
        calendar.setTime(date);
        calendar.add(calendar.MONTH, 1);
        return df.format(calendar.getTime());
    }

    /**
     * 前一个月
     *
     * @return
     * @throws ParseException
     */
    public static String lessMonth(String str) throws ParseException {
        // Subtracts one month, borrowing from the year: "2024-01" gives "2023-12".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
        Date date = df.parse(str);
        calendar.setTime(date);
        calendar.add(calendar.MONTH, -1);
        return df.format(calendar.getTime());
    }

    /**
     * 后一天
     *
     * @param str
     * @return
     * @throws ParseException
     */
    public static String subDayOfMonth(String str) throws ParseException {
        // Adds one day across month and year ends: "2024-02-28" gives "2024-02-29", while
        // "2023-02-28" gives "2023-03-01".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = df.parse(str);
        calendar.setTime(date);
        calendar.add(calendar.DAY_OF_MONTH, 1);
        return df.format(calendar.getTime());


    }


    public static String getYearMonthDay(String inputFormat) {

        // A null or empty pattern falls back to minute precision. Any other pattern must be valid
        // for SimpleDateFormat.
        if (TextUtils.isEmpty(inputFormat)) inputFormat = "yyyy-MM-dd HH:mm";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat);
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);


    }

    /**
     * The current moment, with no formatting applied.
     */
    public static Date getYearMonthDayDate() {
        Date date = new Date(System.currentTimeMillis());
        return date;

    }

    public static String getDate(String inputFormat) {
        // Unlike getYearMonthDay, no fallback pattern is applied here.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat);
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }

    public static String getDate() {

        // Current year and month, zero-padded, for example "2024-03".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);


    }

    public static String getDateMonth(String time) throws ParseException {

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
        Date date = df.parse(time);
        calendar.setTime(date);
        // Calendar.MONTH counts from 0, so 1 is added, and the month is not padded: "2024-03"
        // gives "3".
        return "" + (calendar.get(Calendar.MONTH) + 1);


    }

    public static String getDateTurnString(Date date, String format) {
        // A null date gives "" instead of throwing.
        if (TextUtils.isEmpty(format)) format = "yyyy-MM-dd HH:mm";

        if (date != null) {
            return new SimpleDateFormat(format).format(date);
        }
        return "";
    }

    public static Date getStringTurnDate(String time) {

        if (!TextUtils.isEmpty(time)) {
            try {
                String format = "";
                // The pattern is chosen from the length of the input. Under 20 characters it is
                // local "yyyy-MM-dd HH:mm" ("2024-03-05 14:30" has 16). Exactly 20 matches
                // "2024-03-05T14:30:00Z". Longer input such as "2024-03-05T14:30:00.123Z" (24
                // characters) is read with milliseconds.
                if (time.length() < 20) {
                    format = "yyyy-MM-dd HH:mm";
                } else if (time.length() == 20) {
                    format = "yyyy-MM-dd'T'HH:mm:ss'Z'";
                } else {
                    format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
                }
                SimpleDateFormat df = new SimpleDateFormat(format);
                // The 'Z' in those patterns is a quoted literal, so the parser does not read a
                // zone from the text. Setting UTC makes the wall-clock time count as UTC instead
                // of local time.
                if (time.length() >= 20) df.setTimeZone(TimeZone.getTimeZone("UTC"));
                return df.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static long stringTransitTimeStamp(String dateStr, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);

        // Returns epoch milliseconds. A null or unparseable string gives 0, which cannot be told
        // apart from the epoch itself.
        try {
            return sf.parse(dateStr).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Date getStringTurnDate(String time, String inputFormat) {

        if (!TextUtils.isEmpty(time)) {
            try {

                // The same as the one-argument overload, but with an explicit pattern that falls
                // back to minute precision when empty. Returns null on empty input or a parse
                // failure.
                if (TextUtils.isEmpty(inputFormat)) inputFormat = "yyyy-MM-dd HH:mm";
                SimpleDateFormat df = new SimpleDateFormat(inputFormat);
                return df.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static int getYearMonth(String time, int type) {

        //type 1 为年份   2为月份
        int interval = 0;
        if (!TextUtils.isEmpty(time)) {
            try {
                // Example: ("2024-03", 2) gives 3 and ("2024-03", 1) gives 2024. Any other type,
                // empty input or a parse failure leaves 0.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
                Date date = df.parse(time);
                calendar.setTime(date);
                int interval_y = calendar.get(Calendar.YEAR);
                int interval_m = calendar.get(Calendar.MONTH) + 1;
                if (type == 1) {
                    interval = interval_y;
                } else if (type == 2) {
                    interval = interval_m;
                }


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return interval;
    }

    public static String getYearAndMonth(String time, String t) {

        String interval = "";
        if (!TextUtils.isEmpty(time)) {
            try {
                // Normalises any parseable date to year and unpadded month: "2024-03-15" with
                // "yyyy-MM-dd" gives "2024-3". A failure gives "".
                if (TextUtils.isEmpty(t)) t = "yyyy-MM";
                SimpleDateFormat df = new SimpleDateFormat(t);
                Date date = df.parse(time);
                calendar.setTime(date);
                int y = calendar.get(Calendar.YEAR);
                int m = calendar.get(Calendar.MONTH) + 1;
                return y + "-" + m;


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return interval;
    }

    /**
     * 获取当月第几天
     *
     * @param time
     * @return
     */
    public static int getDay(String time) {

        int interval = 0;
        if (!TextUtils.isEmpty(time)) {
            try {
                // The input needs the time part: "2024-03-05 14:30" gives 5, while "2024-03-05"
                // fails to parse and gives 0.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date = df.parse(time);
                calendar.setTime(date);
                interval = calendar.get(Calendar.DAY_OF_MONTH);


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return interval;
    }


    /**
     * 获得指定时间的某个部分
     *
     * @param date
     * @param type       1 yyyy-MM-dd 2yyyy 3 MM 4dd 5HH:mm 6MM 月 dd 号 7 yyyy-MM-dd HH:mm 8 yyyy-MM 9 MM-dd
     * @param outputType
     * @return
     */
    public static String getTheDatePartString(Date date, int type, String outputType) {

        // The date always goes through "yyyy-MM-dd HH:mm". An empty outputType is kept, but
        // getDateTurnString then defaults to that pattern and getTheDatePart picks it for strings
        // shorter than 20. Any other value is replaced by it. Seconds are dropped in the round
        // trip.
        if (null == outputType || !"".equals(outputType)) {
            outputType = "yyyy-MM-dd HH:mm";

        }
        // A null date formats to "", and getTheDatePart returns "" for that.
        return getTheDatePart(getDateTurnString(date, outputType), type, outputType);
    }


    public static String getTheDatePart(String time, int type, String inputTtype) {

        String interval = "";
        if (!TextUtils.isEmpty(time)) {
            try {
                // With no pattern given, the pattern is chosen from the string length, the same
                // way as in getStringTurnDate.
                if (inputTtype == null || "".equals(inputTtype)) {
                    if (time.length() < 20) {
                        inputTtype = "yyyy-MM-dd HH:mm";
                    } else if (time.length() == 20) {
                        inputTtype = "yyyy-MM-dd'T'HH:mm:ss'Z'";
                    } else {
                        inputTtype = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
                    }
                }


                SimpleDateFormat df = new SimpleDateFormat(inputTtype);
                // Quoted-'Z' patterns carry no zone, so the text is read as UTC. The fields below
                // are then read in the device's zone.
                if (inputTtype.endsWith("'Z'")) df.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = df.parse(time);
                calendar.setTime(date);
                int y = calendar.get(Calendar.YEAR);
                int m = calendar.get(Calendar.MONTH) + 1;
                int d = calendar.get(Calendar.DAY_OF_MONTH);
                int hours = calendar.get(Calendar.HOUR_OF_DAY); // 小时
                int minute = calendar.get(Calendar.MINUTE);// 分
                int second = calendar.get(Calendar.SECOND);// 秒

                // Worked example for 2024-03-05 09:07: type 1 gives "2024-3-5", 4 gives "5", 5
                // gives "9:07", 6 gives "3月 5号", 7 gives "2024-3-5  9:07" (two spaces), 8 gives
                // "2024-03" and 9 gives "03-05". An unknown type returns "".
                switch (type) {
                    case 1:
                        interval = y + "-" + m + "-" + d;
                        break;
                    case 2:
                        interval = "" + y;
                        break;
                    case 3:
                        interval = "" + m;
                        break;
                    case 4:
                        interval = "" + d;
                        break;
                    case 5:
                        // Only minutes are zero-padded; hours are not, so 9:07 stays "9:07".
                        if (minute < 10) {
                            interval = hours + ":0" + minute;
                        } else {
                            interval = hours + ":" + minute;
                        }
                        break;
                    case 6:
                        interval = m + "月 " + d + "号";
                        break;
                    case 7:
                        if (minute < 10) {
                            interval = y + "-" + m + "-" + d + "  " + hours + ":0" + minute;
                        } else {
                            interval = y + "-" + m + "-" + d + "  " + hours + ":" + minute;
                        }
                        break;
                    case 8:
                        if (m < 10) {
                            interval = y + "-0" + m;
                        } else {
                            interval = y + "-" + m;
                        }
                        break;
                    case 9:
                        if (m < 10) {
                            if (d < 10) {
                                interval = "0" + m + "-" + "0" + d;
                            } else {
                                interval = "0" + m + "-" + d;
                            }
                        } else {
                            if (d < 10) {
                                interval = m + "-" + "0" + d;
                            } else {
                                interval = m + "-" + d;
                            }
                        }
                        break;                    default:
                        break;


                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return interval;
    }

    public static int getMonthLastDay(String time, String inputFormat) {
        int interval = 0;
        if (!TextUtils.isEmpty(time)) {
            try {
                if (inputFormat == null || "".equals(inputFormat)) {
                    inputFormat = "yyyy-MM-dd HH:mm";
                }
                SimpleDateFormat df = new SimpleDateFormat(inputFormat);
                Date date = df.parse(time);
                calendar.setTime(date);
                int y = calendar.get(Calendar.YEAR);
                int m = calendar.get(Calendar.MONTH) + 1;

                // A separate Calendar is set to the first day of the parsed month. Rolling
                // DAY_OF_MONTH by -1 wraps within that month to its last day, while add would step
                // back into the previous month. February 2024 gives 29 and April gives 30. Empty
                // input or a parse failure returns 0.
                Calendar cal = Calendar.getInstance();
// 设置年份
                cal.set(Calendar.YEAR, y);
// 设置月份
                cal.set(Calendar.MONTH, m - 1);
// 设置日历中月份的第1天
                cal.set(Calendar.DAY_OF_MONTH, 1);
// 回滚到当月最后一天
                cal.roll(Calendar.DAY_OF_MONTH, -1);
                interval = cal.get(Calendar.DAY_OF_MONTH);


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return interval;
    }

    public static int getDayWeek(String time, String inputFormat) {

        // Returns Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday. The default of 1 on
        // empty input or a parse failure is the same value as Sunday.
        int interval = 1;
        if (!TextUtils.isEmpty(time)) {
            try {
                if (inputFormat == null || "".equals(inputFormat)) {
                    inputFormat = "yyyy-MM-dd HH:mm";
                }
                SimpleDateFormat df = new SimpleDateFormat(inputFormat);
                Date date = df.parse(time);

                Calendar cal = Calendar.getInstance(); // 获得一个日历

                cal.setTime(date); // 设置日期

                interval = cal.get(Calendar.DAY_OF_WEEK); // 获取是本周的第几天


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return interval;
    }

    public static int getTimeCompareSize(String startTime, String endTime,String format) {
        //设置转换的日期格式
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Result codes: 1 when end is before start, 2 when they are equal, 3 when end is after
        // start, and 0 when either string fails to parse. ("2024-03-01", "2024-02-01") gives 1.
        int re =0;
        try {
            Date d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);

            //比较
            if (d2.getTime() < d1.getTime()){
                re=  1;
            }else if(d2.getTime() == d1.getTime()){
                re =  2;
            }else if (d2.getTime() > d1.getTime()){
                re = 3;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return  re;
    }



    /**
     * String类型时间转换为毫秒
     *
     * @param time String类型时间
     * @return 毫秒
     */
    public static long string2Millis(final String time) {
        // Requires seconds in the input because it uses DEFAULT_FORMAT.
        return string2Millis(time, DEFAULT_FORMAT);
    }

    public static long string2Millis(final String time, final DateFormat format) {
        // Returns -1 on a parse failure.
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 时间差
     *
     * @param startTime
     * @param endTime
     */
    public static int differentDaysByMillisecond(Date startTime,Date endTime) {
        // Integer division counts whole 24-hour spans and truncates toward zero. A 47-hour gap
        // gives 1, a 23-hour day across a clock change gives 0, and the result is negative when
        // end is before start. A null date throws NullPointerException.
        int days = (int) ((endTime.getTime() - startTime.getTime()) / (1000*3600*24));
        return days;
    }

    /**
     * 获取下一个时间,日期格式固定yyyy-MM-dd
     *
     * @param date
     * @param type 0 获取下一年的时间,1 下个月的时间,2 下一周的时间,3 下一天的时间
     * @return
     */
    public static String getTheDateNext(String date, int type, boolean isNetx) {

        String interval = "";
        if (!TextUtils.isEmpty(date)) {
            try {

                // Type 0 re-parses the formatted date with "yyyy", which reads only the year, so
                // the result is 1 January: "2024-03-15" with isNetx gives "2025-01-01". Type 1
                // does the same with "yyyy-MM": "2024-03-15" gives "2024-04-01". Type 2 adds seven
                // days and type 3 adds one, keeping the day. With isNetx false, types 0 and 1 only
                // move to the period start. Other types return "".
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                Date nDate = df.parse(date);
                calendar.setTime(nDate);
                if (type == 0) {
                    if (isNetx) {
                        calendar.add(Calendar.YEAR, 1);
                    }
                    interval = df.format(calendar.getTime());
                    df = new SimpleDateFormat("yyyy");
                    nDate = df.parse(interval);
                    interval = new SimpleDateFormat("yyyy-MM-dd").format(nDate);

                } else if (type == 1) {
                    if (isNetx) {
                        calendar.add(Calendar.MONTH, 1);
                    }
                    interval = df.format(calendar.getTime());
                    df = new SimpleDateFormat("yyyy-MM");
                    nDate = df.parse(interval);
                    interval = new SimpleDateFormat("yyyy-MM-dd").format(nDate);


                } else if (type == 2) {
                    if (isNetx) {
                        calendar.add(Calendar.DAY_OF_MONTH, 7);
                    }
                    interval = df.format(calendar.getTime());

                } else if (type == 3) {
                    if (isNetx) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    interval = df.format(calendar.getTime());

                }


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return interval;
    }

    /**
     * 返回n天以后的时间
     *
     * @param date      原始时间
     * @param days      间隔时间
     * @param formatStr 格式话时间
     * @return 时间
     */
    public static String getTimeAdded(String date, int days, String formatStr) {
        String interval = "";
        if (!TextUtils.isEmpty(date)) {
            try {
                // days may be negative, and the result uses the input pattern: "2024-02-27" plus 3
                // gives "2024-03-01".
                if (TextUtils.isEmpty(formatStr)) formatStr = "yyyy-MM-dd";

                SimpleDateFormat df = new SimpleDateFormat(formatStr);
                Date nDate = df.parse(date);
                calendar.setTime(nDate);
                calendar.add(Calendar.DAY_OF_MONTH, days);
                interval = df.format(calendar.getTime());


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return interval;
    }

    /**
     * 验证手机格式
     */
    public static boolean isPhoneNumber(String number) throws PatternSyntaxException {
        // Eleven digits in total: a three-digit prefix (13x, 145/147/149, 15x except 154, 17x
        // except 174 and 179, or 18x) followed by eight digits. "[^4\\D]" means any digit except
        // 4. matches() needs the whole string, so spaces or a country code fail.
        String phone = "(13\\d|14[579]|15[^4\\D]|17[^49\\D]|18\\d)\\d{8}";
        if (number != null) {
            Pattern p = Pattern.compile(phone);
            Matcher m = p.matcher(number);
            return m.matches();
        }
        return false;
    }

    /**
     * 获取软件版本号
     *
     * @return 当前应用的versionName
     */
    public static String getVersionName(Context context) {
        // A null context or an unknown package name gives "".
        if (context == null) {
            return "";
        }
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 通过uri获取文件路径
     *
     * @param context 上下文
     * @param uri     图片对应的Uri
     * @return 文件路径
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Copies the content behind the Uri into a new temp file named "image…png" in the cache
        // directory and returns that file's absolute path. The ".png" suffix is used whatever the
        // content is, and each call creates another file. Any failure returns null.
        ContentResolver contentResolver = context.getContentResolver();
        ParcelFileDescriptor parcelFileDescriptor = null;
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
            if (parcelFileDescriptor == null) {
                return null;
            }
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            inputStream = new FileInputStream(fileDescriptor);

            // 创建临时文件
            File file = File.createTempFile("image", ".png", context.getCacheDir());
            outputStream = new FileOutputStream(file.getAbsolutePath());
            // Copies in 4 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            return new File(file.getAbsolutePath()).getAbsolutePath();
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Throwable ignored) {
            }
        }
        return null;
    }


    public static Bitmap getFileBitmap(Context context, File photo) throws IOException {
        // A null file gives a null Bitmap. The image is decoded at full size, and IOException goes
        // to the caller.
        Bitmap bitmap = null;
        if (photo != null) {
            Uri uri = Uri.fromFile(photo);
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);

        }
        return bitmap;
    }

    /**
     * 获取当前应用窗体高度
     *
     * @param context
     * @return int 窗体高度
     * @category android.app.context WINDOW_SERVICE
     */
    public static int getWindowsH(Context context) {
        // Display height in pixels, taken from the default display.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * 将px值转换为dip或dp值，保证尺寸大小不变
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 before the int cast rounds positive results to nearest: 47 px at density 3.0
        // is 15.67, which gives 16.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    public static int dipToPx(Context context, float dpValue) {
        // 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);

    }

    /**
     * 网络连接判断
     *
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        // "Connecting" counts as connected. When there is no network, a Toast is shown, so this
        // must run on a thread with a Looper, normally the main thread.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo == null || !mNetworkInfo.isConnectedOrConnecting()) {
            Toast.makeText(context, "当前网络不可用，请检查网络后重试", Toast.LENGTH_SHORT).show();
        }
        return (mNetworkInfo != null && mNetworkInfo.isConnectedOrConnecting());
    }

    public static boolean isNetworkConnected_no(Context context) {
        // The same check as isNetworkConnected, but without the Toast, so it can be used for
        // silent checks.
        ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }


    @Nullable
    public static String imageToBase64(String path) {
        // Reads the whole file into an array sized by available(), which for a local file is its
        // remaining length, in a single read. Base64.DEFAULT inserts line breaks into the output.
        // An empty path or any failure returns null.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字节流大小的数组。
            data = new byte[is.available()];
            //读入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    @Nullable
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            // JPEG at quality 100, so any transparency in the Bitmap is lost. A null bitmap gives
            // null. Closing a ByteArrayOutputStream does not clear it, so toByteArray still
            // returns the data afterwards.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * base64转换为图片
     */
    public static Bitmap stringtoBitmap(String string) {
        //base64 -> bitmap
        Bitmap bitmap = null;
        // Bad Base64 input throws inside decode and is caught. Bytes that are not an image make
        // decodeByteArray return null, so the result is null in both cases.
        try {
            byte[] bitmapBytes = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 判断颜色是否为浅色
     *
     * @param color
     * @return
     */
    public static boolean isLightColor(String color) {
        // The string must be a colour Color.parseColor accepts, such as "#RRGGBB"; anything else
        // throws IllegalArgumentException here. Relative luminance of 0.5 or more counts as light.
        return ColorUtils.calculateLuminance(Color.parseColor(color)) >= 0.5;
    }


    public static String splitData(String str, String start_s, String end_s) {
        // Skips exactly one character after start_s, so single-character delimiters work: "a[bc]d"
        // with "[" and "]" gives "bc". Only the first of each delimiter is used. A missing end_s
        // makes end -1 and substring throws.
        int start = str.indexOf(start_s);
        int end = str.indexOf(end_s);
        String splitData = str.substring(start + 1, end);

        return splitData;

    }

    /**
     * 去掉末尾的.零
     *
     * @param str
     * @return
     */
    public static String replace(String str) {
        // Runs only when a '.' appears after the first character, so "100" keeps its zeros.
        // Because the pattern is anchored at the end, all trailing zeros go: "12.500" gives
        // "12.5", and "3.000" gives "3." and then "3".
        if (str != null && str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");//去掉多余的0
            str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return str;
    }

    public static boolean isWXAppInstalledAndSupported(Activity mContext) {
        // Returns true only if one fixed package name appears in the list the PackageManager
        // returns. On newer Android versions that list can be limited by package visibility rules.
        List<PackageInfo> packageInfo = mContext.getPackageManager().getInstalledPackages(0);//获取所有已安装程序的包信息

        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                String pn = packageInfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }


    public static boolean wxID(UpdateBean updateBean) {
        // True only when the update bean and its config exist and the wxid value is non-empty.
        if (updateBean == null){
            return false;
        }
        if (updateBean.getConfig() == null)
            return false;
        if (!TextUtils.isEmpty(updateBean.getConfig().getWxid())) {
            return true;
        }
        return false;
    }

    public static boolean isOpenBySwt(String string) {
        // Reads the saved UpdateBean from the DataSaveUtils singleton and finds the first switch
        // whose code equals the argument. It returns true only when that switch's getVal1() is 1.
        // An empty argument, no saved bean, no match or any exception (such as a switch with a
        // null code) gives false.
        if (TextUtils.isEmpty(string)){
            return false;
        }
        try {
            UpdateBean updateBean = DataSaveUtils.getInstance().getUpdate();
            if (updateBean != null) {
                if (updateBean.getSwt() != null) {
                    for (Swt s : updateBean.getSwt()){
                        if (s.getCode().equals(string)){
                            if (s.getVal1() == 1){
                                return true;
                            }
                            // 只看第一个匹配的开关
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }
}
