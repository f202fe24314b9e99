/*
 * Immutable pair of a drawable resource id and a category name, both set once in the constructor.
 */
package com.fensazo.bookkeeping.bean;

/**
 * 新增类别时可选的图标：图片 + 名称
 */
public class EditTitleBean {
    private int img;
    private String name;

    public EditTitleBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
