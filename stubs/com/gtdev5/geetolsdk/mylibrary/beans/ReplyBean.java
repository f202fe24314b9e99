// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: one message of a feedback thread (1 = the user's, 2 = staff), written from its callers.
package com.gtdev5.geetolsdk.mylibrary.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ReplyBean implements MultiItemEntity, Serializable {
    private int type;
    private String staff;
    private String describe;
    private List<ImageBean> img;
    private String addtime;

    @Override
    public int getItemType() {
        return type;
    }

    public String getStaff() {
        return staff;
    }

    public String getDescribe() {
        return describe;
    }

    public List<ImageBean> getImg() {
        return img;
    }

    public String getAddtime() {
        return addtime;
    }
}
