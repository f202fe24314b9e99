package com.fensazo.bookkeeping.bean;

import android.text.TextUtils;

import com.gtdev5.geetolsdk.mylibrary.beans.Vip;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

/**
 * 全局状态：会员信息（由 GetData.UpdateMsg() 从后台更新）和登录状态
 */
public class ConstantsBean {
    //是否会员
    public static boolean vip = false;
    //会员信息，未获取前为未开通
    public static Vip mVip = new Vip();
    //后台的更新信息（商品列表等）
    public static MyUpdateBean mUpdateBean;

    /**
     * All three must hold: the flag is true, mVip is non-null and its isIsout() is false.
     */
    public static boolean isVip() {
        return vip && mVip != null && !mVip.isIsout();
    }

    //登录后 SpUtils 保存了 token
    public static boolean isLogin() {
        // Any non-empty saved token counts as logged in; the token itself is not validated here.
        return !TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_by_login"));
    }
}
