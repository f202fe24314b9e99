/*
 * Holds a user's login result: a numeric user id, a key, an avatar, names and a login-mode flag.
 * Every String getter and setter replaces null with an empty string, so none of those getters ever
 * returns null, while user_id and wechat default to 0.
 */
package com.fensazo.bookkeeping.bean;

public class LoginInformationBean {
    /**
     * A long, so ids beyond the int range are kept whole.
     */
    private long user_id;
    private String ukey;
    private String headimg;
    private String nickname;
    private String name;
    //是否微信登录
    private int wechat;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUkey() {
        return ukey == null ? "" : ukey;
    }

    public void setUkey(String ukey) {
        this.ukey = ukey == null ? "" : ukey;
    }

    public String getHeadimg() {
        return headimg == null ? "" : headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg == null ? "" : headimg;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public int getWechat() {
        return wechat;
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    /**
     * Reads the fields directly, so a String that was never set prints as null, unlike what its
     * getter returns.
     */
    @Override
    public String toString() {
        return "LoginInformationBean{" +
                "user_id=" + user_id +
                ", ukey='" + ukey + '\'' +
                ", headimg='" + headimg + '\'' +
                ", nickname='" + nickname + '\'' +
                ", name='" + name + '\'' +
                ", wechat=" + wechat +
                '}';
    }
}
