/*
 * Image view that clips its drawing to a circle in the middle of the padded content area. The
 * circle's diameter is the shorter content side. The clip path is rebuilt on every draw, so
 * changes to size or padding take effect.
 */
package com.fensazo.bookkeeping.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像：把图片裁成圆形显示
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // No circle can be built without a positive content size, so the view draws without
        // clipping.
        if (width <= 0 || height <= 0) {
            super.onDraw(canvas);
            return;
        }
        //以较短的边为直径，居中裁剪
        float radius = Math.min(width, height) / 2f;
        mClipPath.reset();
        // Example: a 200x100 view with 10px padding on each side has 180x80 content, so the radius
        // is 40 and the center is (100, 50).
        mClipPath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, Path.Direction.CW);
        // Saving and restoring the canvas keeps the clip from affecting whatever is drawn after
        // this view.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
