// stand-in for BaseRecyclerViewAdapterHelper, which can't be had here
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
