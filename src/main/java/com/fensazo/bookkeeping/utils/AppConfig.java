package com.fensazo.bookkeeping.utils;

import com.fensazo.bookkeeping.app.MyApplication;

/**
 * 应用配置
 */
public class AppConfig {

    /**
     * 看完激励视频后要做的事：0 无，1 新增账本，2 首页弹窗，3 资产管家，4 汇率，5 密码锁，6 导出数据
     */
    public static int USER_AD_TYPE = 0;

    /**
     * 隐私政策（网页，由后台地址提供）
     */
    public static String PRIVACY_POLICY = MyApplication.HOME_HOST + "/privacy_policy.html";

    /**
     * 用户协议
     */
    public static String USER_AGREEMENT = MyApplication.HOME_HOST + "/user_agreement.html";

    /**
     * 会员自动续费协议
     */
    public static String USER_SIGN_AGREEMENT = MyApplication.HOME_HOST + "/user_sign_agreement.html";
}
