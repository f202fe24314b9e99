// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: small string checks.
package com.gtdev5.geetolsdk.mylibrary.util;

public class Utils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
