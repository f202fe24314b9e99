/*
 * Draws one gesture-lock point as an outer ring and an inner dot sized to the view. The colors
 * depend on the current Mode. Idle uses separate inner and outer colors. Finger-on and finger-up
 * use one color for both, plus a faint fill inside the ring. setMode and setViewColor change this
 * state and redraw.
 */
package com.fensazo.bookkeeping.widget.GesturePassword;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * 手势密码的一个点（由 LockPatternViewGroup 创建）：外圈 + 内圆，按状态变色
 */
public class LockPatternView extends View {

    /**
     * 点的状态：未触摸、手指按下经过、手指抬起（显示对错颜色）
     */
    public enum Mode {
        STATUS_NO_FINGER, STATUS_FINGER_ON, STATUS_FINGER_UP
    }

    /**
     * A new point starts idle.
     */
    private Mode mCurrentStatus = Mode.STATUS_NO_FINGER;

    private final int mColorNoFingerInner;
    private final int mColorNoFingerOuter;
    private final int mColorFingerOn;
    /**
     * Not final, because setViewColor replaces it to show a right or wrong result.
     */
    private int mColorFingerUp;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Two density-independent pixels, for example 6px at density 3.
     */
    private final float mStrokeWidth;
    //内圆半径占外圈半径的比例
    private static final float INNER_CIRCLE_RATE = 0.3f;

    public LockPatternView(Context context, int colorNoFingerInner, int colorNoFingerOuter,
                           int colorFingerOn, int colorFingerUp) {
        super(context);
        this.mColorNoFingerInner = colorNoFingerInner;
        this.mColorNoFingerOuter = colorNoFingerOuter;
        this.mColorFingerOn = colorFingerOn;
        this.mColorFingerUp = colorFingerUp;
        mStrokeWidth = 2 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * 设置状态并重绘
     */
    public void setMode(Mode mode) {
        this.mCurrentStatus = mode;
        invalidate();
    }

    /**
     * 设置抬起时的颜色（正确/错误）
     */
    public void setViewColor(int colorFingerUp) {
        this.mColorFingerUp = colorFingerUp;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring is inset by the stroke width so the stroke is not cut off at the view edge.
        // Example: a 60x80 view at density 2 has a 4px stroke, a ring radius of 26 and an inner
        // dot radius of 7.8.
        float radius = Math.min(getWidth(), getHeight()) / 2f - mStrokeWidth;
        // A view too small for the ring draws nothing.
        if (radius <= 0) {
            return;
        }
        int outerColor;
        int innerColor;
        switch (mCurrentStatus) {
            case STATUS_FINGER_ON:
                outerColor = mColorFingerOn;
                innerColor = mColorFingerOn;
                break;
            case STATUS_FINGER_UP:
                outerColor = mColorFingerUp;
                innerColor = mColorFingerUp;
                break;
            case STATUS_NO_FINGER:
            default:
                outerColor = mColorNoFingerOuter;
                innerColor = mColorNoFingerInner;
                break;
        }
        //外圈
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(outerColor);
        canvas.drawCircle(cx, cy, radius, mPaint);
        //选中时外圈内填充淡色
        if (mCurrentStatus != Mode.STATUS_NO_FINGER) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(outerColor);
            // Alpha 40 of 255 is about 16% opacity. It is applied after setColor because setColor
            // resets the alpha to the color's own.
            mPaint.setAlpha(40);
            canvas.drawCircle(cx, cy, radius, mPaint);
            mPaint.setAlpha(255);
        }
        //内圆
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(innerColor);
        // The inner dot's radius is 30% of the ring radius.
        canvas.drawCircle(cx, cy, radius * INNER_CIRCLE_RATE, mPaint);
    }
}
