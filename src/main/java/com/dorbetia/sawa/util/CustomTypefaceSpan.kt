/*
 * Text span that applies its own Typeface on both the measure and draw paints, and fakes bold or
 * italic when that font lacks a style the paint already had.
 */
package com.dorbetia.sawa.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * 自定义Typeface Span以支持不同样式同时存在时的本地有界字样
 */
class CustomTypefaceSpan(family: String, val mTypeface: Typeface) : TypefaceSpan(family) {
    fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle: Int = paint.typeface.style
        // Style bits the old typeface has but tf lacks; e.g. old BOLD_ITALIC with tf ITALIC leaves
        // only BOLD to fake.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            // A negative skew slants glyphs right to imitate italic.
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
