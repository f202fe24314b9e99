/*
 * Read-only profile fields with getters only. No setter or constructor sets them, so only
 * reflection can fill them.
 */
package com.fensazo.bookkeeping.bean;

/**
 * 微信授权后获取的用户信息
 */
public class WxMessageBean {
    private String openid;
    private String nickname;
    //性别 1:男 2:女 0:未知
    private int sex;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * An absent sex value reads as 0, the same as unknown.
     */
    public int getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
