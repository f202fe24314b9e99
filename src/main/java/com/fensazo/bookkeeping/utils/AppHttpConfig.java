package com.fensazo.bookkeeping.utils;

/**
 * 接口地址（拼在 MyApplication.HOME_HOST 之后）
 */
public class AppHttpConfig {
    //手机号+短信验证码登录
    public static final String USER_LOGIN = "/user/user/loginByPhoneCode.do";
    //获取短信验证码
    public static final String GET_SMS_CODE = "/user/user/sendPhoneCode.do";
}
