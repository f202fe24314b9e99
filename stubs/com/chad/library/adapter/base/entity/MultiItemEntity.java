// Stand-in for BaseRecyclerViewAdapterHelper 2.x (MultiItemEntity), which can't be had here (no registry serves it).
package com.chad.library.adapter.base.entity;

/** An item that says which item layout (view type) shows it. */
public interface MultiItemEntity {
    int getItemType();
}
