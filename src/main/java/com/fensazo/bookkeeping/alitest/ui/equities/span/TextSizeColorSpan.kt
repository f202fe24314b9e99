/*
 * Span that sets an absolute text size together with a text color and optional fake bold. It
 * applies these settings in both the measure pass and the draw pass, so measurement and drawing
 * use the same paint.
 */
package com.fensazo.bookkeeping.alitest.ui.equities.span

import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan

/**
 * The size is passed with dip set to true, so it is read as dp rather than pixels.
 */
class TextSizeColorSpan(
    size: Int,
    private val color: Int,
    private val isBold: Boolean = false
) : AbsoluteSizeSpan(size, true) {
    // 重写updateDrawState方法和updateMeasureState方法
    // 这两个方法分别用于绘制文本和测量文本
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isFakeBoldText = isBold
    }

    override fun updateMeasureState(ds: TextPaint) {
        super.updateMeasureState(ds)
        ds.color = color
        ds.isFakeBoldText = isBold
    }
}
