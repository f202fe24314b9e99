/*
 * Draws a copy of the current section header over the top of a RecyclerView. On each draw pass,
 * createPinnedHeader finds the nearest header at or above the first visible item. It builds and
 * measures a private ViewHolder only when that position or the adapter changes. onDrawOver then
 * shifts the header up while the next header scrolls into its area, and draws it. Registered
 * creators decide, per view type, which items count as headers.
 */
package com.fensazo.bookkeeping.utils;

import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分组标题置顶：注册为标题的 item 类型，滑动时当前分组的标题停在顶部，
 * 下一个标题到达时把它顶上去
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * View types with no entry here are never pinned.
     */
    private final SparseArray<PinnedHeaderCreator> mTypePinnedHeaderFactories = new SparseArray<>();
    private RecyclerView.Adapter mAdapter;
    /**
     * This holder is created outside the RecyclerView's pool and never attached. Its view is drawn
     * straight onto the canvas.
     */
    private RecyclerView.ViewHolder mPinnedHeaderHolder;
    /**
     * -1 means no header is pinned.
     */
    private int mPinnedHeaderPosition = -1;
    /**
     * Vertical offset of the pinned header, always 0 or negative.
     */
    private int mPinnedHeaderTop;

    public interface PinnedHeaderCreator {
        /**
         * @return 该位置的 item 是否作为置顶标题
         */
        boolean create(RecyclerView parent, int adapterPosition);
    }

    /**
     * 注册作为置顶标题的 item 类型
     */
    public void registerTypePinnedHeader(int itemType, PinnedHeaderCreator pinnedHeaderCreator) {
        mTypePinnedHeaderFactories.put(itemType, pinnedHeaderCreator);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        createPinnedHeader(parent);
        if (mPinnedHeaderHolder == null) {
            return;
        }
        View header = mPinnedHeaderHolder.itemView;
        //下一个标题到达时，当前标题向上移
        mPinnedHeaderTop = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Only the first header below the pinned one matters, so the loop stops there.
            if (position > mPinnedHeaderPosition && isPinnedHeader(parent, position)) {
                int top = child.getTop();
                // For example, with a header height of 60 and the next header's top at 20, the
                // offset is -40, so the pinned header ends exactly where the next one begins. A
                // top of 0 or less, or of at least the height, leaves the offset at 0.
                if (top > 0 && top < header.getHeight()) {
                    mPinnedHeaderTop = top - header.getHeight();
                }
                break;
            }
        }
        int saveCount = c.save();
        // The header was laid out at 0,0, so the padding and offset are applied here through the
        // canvas.
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + mPinnedHeaderTop);
        header.draw(c);
        c.restoreToCount(saveCount);
    }

    private void createPinnedHeader(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A new adapter drops the cached holder, because it was built by the old adapter.
        if (adapter != mAdapter) {
            mAdapter = adapter;
            mPinnedHeaderHolder = null;
            mPinnedHeaderPosition = -1;
        }
        if (adapter == null || parent.getChildCount() == 0) {
            mPinnedHeaderHolder = null;
            return;
        }
        // If the first child has no adapter position (-1), the loop below does not run and nothing
        // is pinned.
        int firstVisiblePosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        int pinnedHeaderPosition = -1;
        // Walks backward from the first visible item. For example, if the first visible item is 7
        // and headers sit at 0 and 5, position 5 is pinned.
        for (int position = firstVisiblePosition; position >= 0; position--) {
            if (isPinnedHeader(parent, position)) {
                pinnedHeaderPosition = position;
                break;
            }
        }
        if (pinnedHeaderPosition < 0) {
            mPinnedHeaderHolder = null;
            mPinnedHeaderPosition = -1;
            return;
        }
        if (pinnedHeaderPosition == mPinnedHeaderPosition && mPinnedHeaderHolder != null) {
            return;
        }
        mPinnedHeaderPosition = pinnedHeaderPosition;
        int type = adapter.getItemViewType(pinnedHeaderPosition);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, type);
        // Binding fills the private holder with that position's data, as the real row would be
        // filled.
        adapter.bindViewHolder(holder, pinnedHeaderPosition);
        View header = holder.itemView;
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            header.setLayoutParams(lp);
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        // A fixed layout height is used exactly. Otherwise the header may grow up to the parent's
        // height.
        int heightSpec = lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        // The header is laid out at the origin; onDrawOver places it through the canvas
        // translation.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        mPinnedHeaderHolder = holder;
    }

    private boolean isPinnedHeader(RecyclerView parent, int adapterPosition) {
        // Rejects -1 and positions beyond the current item count before the view type is read.
        if (adapterPosition < 0 || mAdapter == null || adapterPosition >= mAdapter.getItemCount()) {
            return false;
        }
        PinnedHeaderCreator creator = mTypePinnedHeaderFactories.get(mAdapter.getItemViewType(adapterPosition));
        return creator != null && creator.create(parent, adapterPosition);
    }
}
