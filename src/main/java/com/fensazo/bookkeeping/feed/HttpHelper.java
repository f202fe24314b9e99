/*
 * Posts the phone number, SMS code and SMS key, packed by MapHelper.loginOut, to HOME_HOST plus
 * /feed/loginOut, and reports the result only through the given callback.
 */
package com.fensazo.bookkeeping.feed;

import com.fensazo.bookkeeping.app.MyApplication;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;

public class HttpHelper {

    /**
     * 注销账号
     * tel☆ 手机号  smscode☆ 短信验证码  smskey☆ 短信验证key
     */
    public static void loginOut(String tel, String smscode, String smskey, BaseCallback callback) {
        HttpUtils.getInstance().post(MyApplication.HOME_HOST + "/feed/loginOut", MapHelper.loginOut(tel, smscode, smskey), callback);
    }
}
