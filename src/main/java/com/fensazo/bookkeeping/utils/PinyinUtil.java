/*
 * Turns Chinese text into pinyin initials for sorting and grouping. A lowercase, toneless output
 * format is shared by both public methods and set once in the static block. Each method maps
 * characters through headChar, which falls back to the character itself when no reading is found.
 */
package com.fensazo.bookkeeping.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * 汉字转拼音首字母（币种列表按字母排序、分组）
 */
public class PinyinUtil {
    /**
     * This format is shared by every call. Class loading runs the static block before any method
     * can use it.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * 每个汉字的拼音首字母，非汉字原样保留，如 "美元" -> "my"
     */
    public static String getPinYinHeadChar(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder convert = new StringBuilder();
        for (int j = 0; j < str.length(); j++) {
            // Each char is converted on its own, so the output is as long as the input, for
            // example "美元" becomes "my" and "a美" becomes "am".
            convert.append(headChar(str.charAt(j)));
        }
        return convert.toString();
    }

    /**
     * 第一个字的拼音首字母，如 "美元" -> "m"
     */
    public static String getPinYinFristHeadChar(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        return headChar(str.charAt(0));
    }

    private static String headChar(char word) {
        try {
            String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(word, FORMAT);
            // A polyphonic character returns several readings, and only the first one is used.
            // pinyin4j returns null for a non-Chinese char, so that char falls through and is kept
            // as it is.
            if (pinyinArray != null && pinyinArray.length > 0 && pinyinArray[0].length() > 0) {
                return String.valueOf(pinyinArray[0].charAt(0));
            }
        } catch (Exception e) {
            // A conversion failure is only logged, and the char is then returned unchanged below.
            LogUtils.i("错误警告" + e.toString());
        }
        return String.valueOf(word);
    }
}
