// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: its one init entry, called by the
// application with its context and the backend's address (MyApplication.HOME_HOST).
package com.gtdev5.geetolsdk.mylibrary;

import android.app.Application;

import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.CPResourceUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;

public class GeetolSDK {
    private static Application sApplication;

    public static void init(Application application, String host) {
        sApplication = application;
        SpUtils.init(application);
        CPResourceUtils.init(application);
        ToastUtils.init(application);
        HttpUtils.getInstance().setHost(host);
    }

    public static Application getApplication() {
        return sApplication;
    }
}
