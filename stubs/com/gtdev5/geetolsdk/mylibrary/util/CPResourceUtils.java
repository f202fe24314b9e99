// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: reads app resources by name.
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;

public class CPResourceUtils {

    private static Context context;

    /** Called once from the Application. */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    /** The app's string resource called {@code name} (e.g. "appid"). */
    public static String getString(String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
