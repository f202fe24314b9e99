/*
 * Checks storage read and write permissions, then asks GetData to refresh update and membership
 * information. With an Activity context, the permission helper binds right away if the permissions
 * are already granted. With any other context, binding runs without a permission check.
 */
package com.fensazo.bookkeeping.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.fensazo.bookkeeping.presenter.GetData;
import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils;

/**
 * 同意隐私政策后：申请权限，再把设备与后台绑定（获取更新、会员等信息）
 */
public class PermissionUtils_Check {
    private static final int RESULT_ACTION_USAGE_ACCESS_SETTINGS = 1;//与 MainActivity 的请求码一致
    private static PermissionUtils_Check instance;
    private Context context;

    private PermissionUtils_Check(Context context) {
        this.context = context;
    }

    public static PermissionUtils_Check getInstance(Context context) {
        // The cached instance is replaced whenever a different context is passed, and it holds
        // that context strongly.
        if (instance == null || instance.context != context) {
            instance = new PermissionUtils_Check(context);
        }
        return instance;
    }

    /**
     * 需要的权限
     */
    public String[] getPermis() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * 检查权限，已有则直接绑定；没有则申请（结果回到 MainActivity.onRequestPermissionsResult）
     */
    public void initData() {
        if (context instanceof Activity) {
            // If permissions are missing, this path only sends the request; bindDevice does not
            // run here.
            PermissionUtils.checkAndRequestMorePermissions(context, getPermis(), RESULT_ACTION_USAGE_ACCESS_SETTINGS,
                    new PermissionUtils.PermissionRequestSuccessCallBack() {
                        @Override
                        public void onHasPermission() {
                            bindDevice();
                        }
                    });
        } else {
            bindDevice();
        }
    }

    /**
     * 绑定设备：向后台刷新本机的更新、会员信息
     */
    public void bindDevice() {
        GetData.getInstance(context).UpdateMsg();
    }
}
