/*
 * Response wrapper with private fields and getters only. No setter or constructor sets the fields,
 * so only reflection-based parsing can fill them. toString prints every field for logging.
 */
package com.fensazo.bookkeeping.bean;

/**
 * 后台接口的通用返回：是否成功、状态码（失败时如 0x1002 登录信息失效；创建账本时为账本id）、提示信息和数据
 */
public class CommonValueBean<T> {
    private boolean issucc;
    private String code;
    private String msg;
    private T data;

    public boolean issucc() {
        return issucc;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CommonValueBean{" +
                "issucc=" + issucc +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
