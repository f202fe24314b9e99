/*
 * Group header for an expandable multi-type list: it reports item type 0 and level 0, keeps its
 * RecentBill02Bean children through AbstractExpandableItem, and holds a date string that its
 * getter and setter keep non-null.
 */
package com.fensazo.bookkeeping.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Description 页面列表信息    一级实体
 */

public class RecentBill01Bean extends AbstractExpandableItem<RecentBill02Bean> implements MultiItemEntity, Serializable {
    /**
     * 日期
     */
    private String date;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date == null ? "" : date;
    }
}
