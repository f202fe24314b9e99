// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: the common parameters of every request.
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.gtdev5.geetolsdk.mylibrary.GeetolSDK;

import java.util.HashMap;
import java.util.Map;

public class MapUtils {

    public static Map<String, String> getCurrencyMap() {
        Map<String, String> map = new HashMap<>();
        map.put("appid", CPResourceUtils.getString("appid"));
        map.put("platform", "android");
        Context context = GeetolSDK.getApplication();
        if (context != null) {
            map.put("pkg", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                map.put("ver", String.valueOf(info.versionCode));
            } catch (Exception ignored) {
            }
        }
        return map;
    }
}
