/*
 * Layout that clips its children to a rounded rectangle covering the whole view. The corner radius
 * is half the shorter side, so a square view gives a circle and a wider view gives a pill shape.
 * The path is rebuilt on every draw.
 */
package com.fensazo.bookkeeping.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆形布局：子控件按圆形（以较短的边为直径）裁剪显示
 */
public class MyRoundLayout extends RelativeLayout {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public MyRoundLayout(Context context) {
        super(context);
    }

    public MyRoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // With no size there is nothing to clip, so the children draw as they are.
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // Example: for a 200x100 view the radius is 50, so both short ends become full
        // semicircles.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // Uses the full view bounds and ignores padding.
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        // Saving and restoring the canvas keeps the clip from affecting drawing outside this
        // layout.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
