/*
 * onMeasure and onLayout walk the children in the same order and apply the same wrap test. The
 * lines they build therefore agree, and laid-out positions fit the measured size. A line is as
 * tall as its tallest child. Children that are GONE take no space in either pass.
 */
package com.dorbetia.sawa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays its children out left to right and wraps to a new line when the next child does not fit
 * the width.
 */
class WarpLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An unspecified width never wraps, so all children end up on one line.
        val maxLineWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // The parent's specs are passed, so a child can be measured as wide as this layout
            // minus its padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            // The lineWidth > 0 test puts a child wider than the line alone on its own line,
            // without an empty line before it. With 300 px available and widths 200 then 150, the
            // second child wraps, and the height is the sum of both line heights.
            if (lineWidth > 0 && lineWidth + w > maxLineWidth) {
                totalHeight += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, child.measuredHeight)
            usedWidth = maxOf(usedWidth, lineWidth)
        }
        totalHeight += lineHeight
        // EXACTLY keeps the given width. Otherwise the widest line plus padding is used, and
        // resolveSize caps it at an AT_MOST limit.
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize else usedWidth + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // With x = paddingLeft + lineWidth, the test x + w > maxRight equals onMeasure's lineWidth
        // + w > maxLineWidth when the final width matches the measured one.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val w = child.measuredWidth
            // x > paddingLeft mirrors lineWidth > 0 in onMeasure, so an oversized child gets its
            // own line here too.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            child.layout(x, y, x + w, y + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
