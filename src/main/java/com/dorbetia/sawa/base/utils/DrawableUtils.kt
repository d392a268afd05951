/*
 * Creates solid-colored GradientDrawables rounded on every corner or on a single edge. Each shape
 * has a dp Float overload that converts the radius and delegates to a px Int overload. That
 * overload fills the matching corners of the five-argument getRoundCornerDrawable and leaves the
 * other corners square.
 */
package com.dorbetia.sawa.base.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.dorbetia.sawa.base.extension.dp
import kotlin.jvm.JvmStatic

object DrawableUtils {
    @JvmStatic
    fun getBottomRoundCornerDrawable(
        color: Int,
        radiusInDp: Float
    ): Drawable {
        // The Float radius is taken as dp; the dp extension converts it and the pixel overload
        // builds the shape.
        return getBottomRoundCornerDrawable(color, radiusInDp.dp)
    }

    @JvmStatic
    fun getBottomRoundCornerDrawable(
        color: Int,
        radiusInPx: Int
    ): Drawable {
        val radius = radiusInPx.toFloat()
        return getRoundCornerDrawable(color, 0f, 0f, radius, radius)
    }

    @JvmStatic
    fun getLeftRoundCornerDrawable(
        color: Int,
        radiusInDp: Float
    ): Drawable {
        return getLeftRoundCornerDrawable(color, radiusInDp.dp)
    }

    @JvmStatic
    fun getLeftRoundCornerDrawable(
        color: Int,
        radiusInPx: Int
    ): Drawable {
        val radius = radiusInPx.toFloat()
        // Left edge means top-left and bottom-left: 8 px yields 8, 0, 8, 0 in this method's corner
        // order.
        return getRoundCornerDrawable(color, radius, 0f, radius, 0f)
    }

    @JvmStatic
    fun getRightRoundCornerDrawable(
        color: Int,
        radiusInDp: Float
    ): Drawable {
        return getRightRoundCornerDrawable(color, radiusInDp.dp)
    }

    @JvmStatic
    fun getRightRoundCornerDrawable(
        color: Int,
        radiusInPx: Int
    ): Drawable {
        val radius = radiusInPx.toFloat()
        // Right edge means top-right and bottom-right are rounded, top-left and bottom-left stay
        // square.
        return getRoundCornerDrawable(color, 0f, radius, 0f, radius)
    }

    @JvmStatic
    fun getRoundCornerDrawable(
        color: Int,
        radiusInDp: Float
    ): Drawable {
        return getRoundCornerDrawable(color, radiusInDp.dp)
    }


    @JvmStatic
    fun getRoundCornerDrawable(
        color: Int,
        radiusInPx: Int
    ): Drawable {
        val radius = radiusInPx.toFloat()
        return getRoundCornerDrawable(color, radius, radius, radius, radius)
    }

    @JvmStatic
    fun getTopRoundCornerDrawable(color: Int, radiusInDp: Float): Drawable {
        return getTopRoundCornerDrawable(color, radiusInDp.dp)
    }

    @JvmStatic
    fun getTopRoundCornerDrawable(color: Int, radiusInPx: Int): Drawable {
        val radius = radiusInPx.toFloat()
        return getRoundCornerDrawable(color, radius, radius, 0f, 0f)
    }

    @JvmStatic
    fun getRoundCornerDrawable(
        color: Int,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomLeftRadius: Float,
        bottomRightRadius: Float
    ): Drawable {
        return GradientDrawable().apply {
            setColor(color)
            // cornerRadii takes an x,y pair per corner clockwise from top-left, so bottom-right
            // comes before bottom-left even though the parameters list them the other way; equal
            // pairs give circular corners.
            cornerRadii = floatArrayOf(
                topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
            )
        }
    }
}
