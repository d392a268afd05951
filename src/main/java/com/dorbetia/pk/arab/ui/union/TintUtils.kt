/*
 * Tints drawables with either a fixed color or a color blended between two ARGB colors. The
 * resource-based helper loads the drawable and passes it to the extension, which wraps it and
 * tints the wrapper.
 */
package com.dorbetia.pk.arab.ui.union

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

// 根据比例，获取渐变的中间色。0 <= fraction <= 1
fun getColorByRatio(start: Int, end: Int, fraction: Float): Int {
    // A fraction of 0 yields start and 1 yields end; each ARGB channel is interpolated between
    // them.
    return ArgbEvaluator().evaluate(fraction, start, end) as Int
}

fun getTintDrawable(context: Context, @DrawableRes resId: Int, start: Int, end: Int, fraction: Float): Drawable {
    // The resource must resolve to a drawable, or the !! throws.
    val drawable = ContextCompat.getDrawable(context, resId)!!
    return drawable.getTintDrawable(start, end, fraction)
}

fun Drawable.getTintDrawable(start: Int, end: Int, fraction: Float): Drawable {
    val drawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(drawable, getColorByRatio(start, end, fraction))
    return drawable
}

fun Drawable.getTintDrawable(color: Int): Drawable {
    val drawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(drawable, color)
    return drawable
}
