/*
 * Builds solid or gradient GradientDrawable backgrounds with rounded corners. Each solid helper
 * turns its integer pixel radius into a float and delegates to the four-corner overload, which
 * expands every corner into the x and y radius pair that cornerRadii expects. The gradient helper
 * falls back to a solid rounded drawable when only one color is given.
 */
package com.dorbetia.sawa.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

object DrawableUtils {
    /**
     * 获取矩形背景
     */
    @JvmStatic
    fun getRoundCornerDrawable(@ColorInt color: Int, radiusInPx: Int): Drawable {
        val radius = radiusInPx.toFloat()
        return getRoundCornerDrawable(color, radius, radius, radius, radius)
    }

    /**
     * 获取矩形背景
     */
    @JvmStatic
    fun getRoundCornerDrawable(
        @ColorInt color: Int,
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float,
    ): Drawable {
        return GradientDrawable().apply {
            setColor(color)
            // cornerRadii runs top-left, top-right, bottom-right, bottom-left, so bottomRight is
            // placed before bottomLeft despite the parameter order.
            cornerRadii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            )
        }
    }

    /**
     * 获取矩形背景
     */
    @JvmStatic
    fun getRightRoundCornerDrawable(@ColorInt color: Int, radiusInPx: Int): Drawable {
        val radius = radiusInPx.toFloat()
        // Only the right pair is rounded; e.g. radius 8 gives top-right and bottom-right 8, the
        // left corners 0.
        return getRoundCornerDrawable(color, 0f, radius, 0f, radius)
    }

    /**
     * 获取矩形背景
     */
    @JvmStatic
    fun getBottomRoundCornerDrawable(@ColorInt color: Int, radiusInPx: Int): Drawable {
        val radius = radiusInPx.toFloat()
        return getRoundCornerDrawable(color, 0f, 0f, radius, radius)
    }

    /**
     * 获取矩形背景
     */
    @JvmStatic
    fun getTopRoundCornerDrawable(@ColorInt color: Int, radiusInPx: Int): Drawable {
        val radius = radiusInPx.toFloat()
        return getRoundCornerDrawable(color, radius, radius, 0f, 0f)
    }

    /**
     * 获取矩形背景
     */
    @JvmStatic
    fun getLeftRoundCornerDrawable(@ColorInt color: Int, radiusInPx: Int): Drawable {
        val radius = radiusInPx.toFloat()
        // Only the left pair, top-left and bottom-left, gets the radius.
        return getRoundCornerDrawable(color, radius, 0f, radius, 0f)
    }

    @JvmStatic
    fun getGradientDrawable(
        @ColorInt colors: IntArray,
        radiusInPx: Int = 0,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    ): Drawable {
        // An empty array throws; a single color cannot form a gradient, so it becomes a solid
        // drawable with the same radius and the orientation is ignored.
        if (colors.isEmpty()) {
            throw IllegalArgumentException("colors must not empty.")
        }
        if (colors.size == 1) {
            return getRoundCornerDrawable(colors[0], radiusInPx)
        }
        return GradientDrawable(orientation, colors).apply {
            // A radius of 0 or less leaves all corners square.
            if (radiusInPx > 0) {
                val radius = radiusInPx.toFloat()
                cornerRadii = floatArrayOf(
                    radius, radius, radius, radius, radius, radius, radius, radius
                )
            }
        }
    }


}
