/*
 * Read-only member record with getters only. Since nothing here sets the fields, they are filled
 * by reflection, and toString prints all of them for logging.
 */
package com.fensazo.bookkeeping.bean;

/**
 * 共享账本的成员
 */
public class MemberManagementBean {
    private long user_id;
    //手机号
    private long tel;
    //身份 1:管理员(账本创建者) 0:成员
    private int identity;
    //头像文件名
    private String headimg;

    public long getUser_id() {
        return user_id;
    }

    public long getTel() {
        return tel;
    }

    /**
     * Returns the value as received; nothing here limits it to 1 or 0.
     */
    public int getIdentity() {
        return identity;
    }

    public String getHeadimg() {
        return headimg;
    }

    @Override
    public String toString() {
        return "MemberManagementBean{" +
                "user_id=" + user_id +
                ", tel=" + tel +
                ", identity=" + identity +
                ", headimg='" + headimg + '\'' +
                '}';
    }
}
