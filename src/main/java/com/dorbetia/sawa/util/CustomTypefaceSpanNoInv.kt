/*
 * Variant of the custom typeface span where fake bold comes only from the optional bold flag, and
 * italic skew is applied only when both the old paint style and the span's font are italic.
 */
package com.dorbetia.sawa.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * 自定义Typeface Span以支持不同样式同时存在时的本地有界字样
 */
class CustomTypefaceSpanNoInv(family: String, val mTypeface: Typeface, val bold: Boolean? = null) : TypefaceSpan(family) {
    fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        // A null bold leaves isFakeBoldText unchanged.
        bold?.let{
            paint.isFakeBoldText = it
        }
        val oldStyle: Int = paint.typeface.style
        // Unlike CustomTypefaceSpan, this also masks with tf.style, so skew applies only when tf
        // is itself italic.
        val fake = oldStyle and tf.style and Typeface.ITALIC
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        applyCustomTypeFace(paint, mTypeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        super.updateMeasureState(paint)
        applyCustomTypeFace(paint, mTypeface)
    }
}
