/*
 * Child row of that list: it reports item type 1 and carries one WritePenBean, which stays null
 * until set.
 */
package com.fensazo.bookkeeping.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Description 页面列表展示数据   二级实体
 */


public class RecentBill02Bean implements MultiItemEntity {

    private WritePenBean writePenBean;

    @Override
    public int getItemType() {
        return 1;
    }

    public WritePenBean getWritePenBean() {
        return writePenBean;
    }

    public void setWritePenBean(WritePenBean writePenBean) {
        this.writePenBean = writePenBean;
    }
}
