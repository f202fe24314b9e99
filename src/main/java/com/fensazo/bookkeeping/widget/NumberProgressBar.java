/*
 * Horizontal progress bar that draws a colored reached segment, then the percentage text, then a
 * grey unreached segment. Their widths are worked out on each draw from the current progress. The
 * height is measured to fit the taller of the bar and the text line. setProgress clamps the value
 * and redraws.
 */
package com.fensazo.bookkeeping.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带数字的进度条（下载更新用）：已完成部分 + "n%" + 未完成部分
 */
public class NumberProgressBar extends View {

    /**
     * Fixed at 100 with no setter, so the divisions by mMax never divide by zero.
     */
    private int mMax = 100;
    private int mProgress = 0;

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight;
    private final float mTextOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // The bar is 2dp tall, with a 3dp gap on each side of the text.
        mBarHeight = 2 * density;
        mTextOffset = 3 * density;
        mReachedPaint.setColor(Color.rgb(66, 145, 241));
        mUnreachedPaint.setColor(Color.rgb(204, 204, 204));
        mTextPaint.setColor(Color.rgb(66, 145, 241));
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 设置进度，超出范围的值按0和最大值算
     */
    public void setProgress(int progress) {
        // Example: 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the taller of the bar and the text line, rounded to the nearest pixel,
        // plus vertical padding.
        int wanted = (int) (Math.max(mBarHeight, mTextPaint.descent() - mTextPaint.ascent()) + 0.5f)
                + getPaddingTop() + getPaddingBottom();
        // Width comes from the parent's spec. Height is the wanted value unless the spec forces
        // another.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Integer math, so a progress of 37 gives "37%". The text is measured afresh on each draw
        // because its width changes with the digits.
        String text = mProgress * 100 / mMax + "%";
        float textWidth = mTextPaint.measureText(text);
        // Track width left after reserving room for the text and its two gaps. It can go negative
        // on a narrow view, which is why the next line clamps it at 0.
        float usable = right - left - textWidth - 2 * mTextOffset;
        // Example: with a usable width of 200 and progress 50, the reached segment ends 100px
        // right of the left edge.
        float reachedEnd = left + Math.max(0, usable) * mProgress / mMax;
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
        }
        // The gap is added only when a reached segment is drawn, so at 0% the text starts at the
        // left edge.
        float textStart = reachedEnd + (reachedEnd > left ? mTextOffset : 0);
        // Subtracting half of descent plus ascent centers the text vertically on the bar.
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // At 100% the unreached segment would start at or past the right edge, so it is skipped.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, right, centerY + mBarHeight / 2, mUnreachedPaint);
        }
    }
}
