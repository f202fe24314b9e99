/*
 * Holds a profile returned by a login or share callback: a time as text, a nickname, an avatar
 * string, sex as an int code and an int state. String accessors map null to an empty string.
 */
package com.fensazo.bookkeeping.bean;

/**
 * 微信授权获取信息所用到的Bean类 另带一个状态Int参数
 */
public class WechatShareBean {

    //授权时间
    private String ctime;

    //微信名称
    private String wechat_nick;

    //微信头像
    private String wechat_head;

    //性别
    private int wechat_sex;

    //是微信分享回调后的回传值
    private int state;

    public String getCtime() {
        return ctime == null ? "" : ctime;
    }

    /**
     * The time is kept as the given text; nothing here parses or validates it.
     */
    public void setCtime(String ctime) {
        this.ctime = ctime == null ? "" : ctime;
    }

    public String getWechat_nick() {
        return wechat_nick == null ? "" : wechat_nick;
    }

    public void setWechat_nick(String wechat_nick) {
        this.wechat_nick = wechat_nick == null ? "" : wechat_nick;
    }

    public String getWechat_head() {
        return wechat_head == null ? "" : wechat_head;
    }

    public void setWechat_head(String wechat_head) {
        this.wechat_head = wechat_head == null ? "" : wechat_head;
    }

    public int getWechat_sex() {
        return wechat_sex;
    }

    public void setWechat_sex(int wechat_sex) {
        this.wechat_sex = wechat_sex;
    }

    public int getState() {
        return state;
    }

    /**
     * Any int is accepted, and the value stays 0 until set.
     */
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Reads raw fields, so unset strings print as null.
        return "WechatShareBean{" +
                "ctime='" + ctime + '\'' +
                ", wechat_nick='" + wechat_nick + '\'' +
                ", wechat_head='" + wechat_head + '\'' +
                ", wechat_sex=" + wechat_sex +
                ", state=" + state +
                '}';
    }
}
