/*
 * Stores one category's id, timestamp, type, display state, name, customize flag, sort value and
 * avatar address. It extends DBFlow's BaseModel, which supplies the model persistence methods,
 * while this class only holds the values. The name and avatar are normalized so that null becomes
 * "" on both read and write. toString gives a labeled summary that leaves out the avatar.
 */
package com.fensazo.bookkeeping.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class CategoryBean extends BaseModel {

    //分类_id ,
    private int category_id;

    //分类_时间戳 ,
    private long category_timestamp;

    //分类_类型 ,
    private int category_type;

    //分类_显示状态
    private int category_display_state;

    //分类_名字 ,
    private String category_name;

    //分类_定制 ,
    private boolean category_customize;

    //分类_分类,
    private int category_sort;

    //分类_头像地址 ,
    private String category_avatar;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public long getCategory_timestamp() {
        return category_timestamp;
    }

    public void setCategory_timestamp(long category_timestamp) {
        this.category_timestamp = category_timestamp;
    }

    public int getCategory_type() {
        return category_type;
    }

    public void setCategory_type(int category_type) {
        this.category_type = category_type;
    }

    public int getCategory_display_state() {
        return category_display_state;
    }

    public void setCategory_display_state(int category_display_state) {
        this.category_display_state = category_display_state;
    }

    public String getCategory_name() {
        // Checks on read as well, because the field starts as null until setCategory_name runs;
        // with both checks in place, a caller never sees null.
        if (category_name == null) {
            return "";
        }
        return category_name;
    }

    public void setCategory_name(String category_name) {
        // Stores "" in place of null, so calling setCategory_name(null) and then
        // getCategory_name() yields "" rather than null.
        if (category_name == null) {
            this.category_name = "";
        } else {
            this.category_name = category_name;
        }
    }

    /**
     * A primitive boolean, so it reads false until setCategory_customize(true) is called.
     */
    public boolean isCategory_customize() {
        return category_customize;
    }

    public void setCategory_customize(boolean category_customize) {
        this.category_customize = category_customize;
    }

    public int getCategory_sort() {
        return category_sort;
    }

    public void setCategory_sort(int category_sort) {
        this.category_sort = category_sort;
    }

    public String getCategory_avatar() {
        // Follows the same null-to-empty rule as the name, on both read and write.
        if (category_avatar == null) {
            return "";
        }
        return category_avatar;
    }

    public void setCategory_avatar(String category_avatar) {
        if (category_avatar == null) {
            this.category_avatar = "";
        } else {
            this.category_avatar = category_avatar;
        }
    }

    @Override
    public String toString() {
        // Labels each field in Chinese to match the field comments, prints the fields in a
        // different order from their declarations, and omits category_avatar. category_name is
        // printed raw, so a name that was never set appears as null here instead of "".
        return "分类Bean{" +
                "分类_id=" + category_id +
                ", 分类_时间戳=" + category_timestamp +
                ", 分类_类型=" + category_type +
                ", 分类_分类=" + category_sort +
                ", 分类_定制=" + category_customize +
                ", 分类_显示状态=" + category_display_state +
                ", 分类_名字='" + category_name + '\'' +
                '}';
    }
}
