// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: a feedback item of the user (status 0 waiting, 2 replied, 99 solved), written from its callers.
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class ServiceItemBean implements Serializable {
    private int id;
    private String addtime;
    private int status;
    private String type;
    private String title;
    private String describe;

    public int getId() {
        return id;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }
}
