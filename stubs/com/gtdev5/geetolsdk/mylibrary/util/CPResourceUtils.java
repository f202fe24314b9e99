// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: string resources looked up by name.
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;

public class CPResourceUtils {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The app's string resource of that name, or "" when there is none. */
    public static String getString(String name) {
        if (sContext == null) {
            return "";
        }
        int id = sContext.getResources().getIdentifier(name, "string", sContext.getPackageName());
        return id == 0 ? "" : sContext.getString(id);
    }
}
