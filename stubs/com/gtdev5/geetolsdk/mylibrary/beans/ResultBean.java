// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: a plain server reply, written from its callers.
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class ResultBean implements Serializable {
    private boolean issucc;
    private String msg;
    private String code;

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ResultBean{issucc=" + issucc + ", msg='" + msg + "', code='" + code + "'}";
    }
}
