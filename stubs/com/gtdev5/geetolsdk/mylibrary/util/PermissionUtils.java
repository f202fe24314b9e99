// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: runtime permission check and request.
package com.gtdev5.geetolsdk.mylibrary.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public interface PermissionRequestSuccessCallBack {
        void onHasPermission();
    }

    public interface PermissionCheckCallBack {
        void onHasPermission();

        void onUserHasAlreadyTurnedDown(String... permission);

        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    /** Calls back at once when all are granted, otherwise asks for the missing ones. */
    public static void checkAndRequestMorePermissions(Context context, String[] permissions, int requestCode,
                                                      PermissionRequestSuccessCallBack callBack) {
        List<String> denied = deniedOf(context, permissions);
        if (denied.isEmpty()) {
            callBack.onHasPermission();
        } else {
            requestMorePermissions(context, denied.toArray(new String[0]), requestCode);
        }
    }

    /** After the system dialog: all granted, some refused (may ask again), or refused for good. */
    public static void onRequestMorePermissionsResult(Context context, String[] permissions,
                                                      PermissionCheckCallBack callBack) {
        List<String> denied = deniedOf(context, permissions);
        if (denied.isEmpty()) {
            callBack.onHasPermission();
            return;
        }
        boolean canAskAgain = false;
        if (context instanceof Activity) {
            for (String p : denied) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p)) {
                    canAskAgain = true;
                    break;
                }
            }
        }
        String[] arr = denied.toArray(new String[0]);
        if (canAskAgain) {
            callBack.onUserHasAlreadyTurnedDown(arr);
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(arr);
        }
    }

    public static void requestMorePermissions(Context context, String[] permissions, int requestCode) {
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
        }
    }

    private static List<String> deniedOf(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(p);
                }
            }
        }
        return denied;
    }
}
