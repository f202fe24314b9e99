// Stand-in for BaseRecyclerViewAdapterHelper 2.x (IExpandable), which can't be had here (no registry serves it).
package com.chad.library.adapter.base.entity;

import java.util.List;

/** An item with sub items that the adapter puts in (expand) or takes out of (collapse) the list after it. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the item: a parent's level is lower than its children's. */
    int getLevel();
}
