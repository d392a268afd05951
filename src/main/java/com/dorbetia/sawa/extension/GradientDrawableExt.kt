/*
 * These functions configure an existing GradientDrawable in place as a shape with a solid colour,
 * a linear gradient, or a colour plus stroke. Each returns the same instance so calls can be
 * chained. String colours are parsed with Color.parseColor and then set directly or passed to the
 * Int overload.
 */
package com.dorbetia.sawa.extension

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

fun GradientDrawable.createRectangle(
        radius: Float,
        gradientColors: List<String>,
        gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
): GradientDrawable {
    // Fixes the shape to RECTANGLE and leaves the gradient setup to createShape.
    return createShape(
        GradientDrawable.RECTANGLE,
        radius,
        gradientColors,
        gradientOrientation
    )
}

fun GradientDrawable.createShape(
        shapeType: Int,
        radius: Float,
        gradientColors: List<String>,
        gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
): GradientDrawable {
    shape = shapeType
    cornerRadius = radius
    gradientType = GradientDrawable.LINEAR_GRADIENT // 渐变
    orientation = gradientOrientation // 渐变方向
    // Each string must be in a form Color.parseColor accepts, such as "#RRGGBB"; otherwise it
    // throws IllegalArgumentException.
    colors = gradientColors.map { Color.parseColor(it) }.toIntArray()
    return this
}

fun GradientDrawable.createSingleColorRectangle(
        radius: Float,
        shapeColor: String,
): GradientDrawable {
    // Parses the string once, then reuses the Int overload.
    return createSingleColorRectangle(
        radius,
        Color.parseColor(shapeColor)
    )
}

fun GradientDrawable.createStrokeRectangle(
        radius: Float,
        shapeColor: Int,
        strokeSize: Int,
        strokeColor: Int
): GradientDrawable {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = radius
    setStroke(strokeSize, strokeColor)
    setColor(shapeColor)
    return this
}

fun GradientDrawable.createRectangle(
    radius: Float,
    gradientColors: IntArray,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
): GradientDrawable {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = radius
    gradientType = GradientDrawable.LINEAR_GRADIENT // 渐变
    orientation = gradientOrientation // 渐变方向
    colors = gradientColors
    return this
}

fun GradientDrawable.createSingleColorRectangle(
        radius: Float,
        shapeColor: Int,
): GradientDrawable {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = radius
    setColor(shapeColor)
    return this
}

fun GradientDrawable.createSingleColorRectangle(
        radius: FloatArray,
        shapeColor: Int,
): GradientDrawable {
    shape = GradientDrawable.RECTANGLE
    // Expands four corner radii into the eight x/y values that cornerRadii expects, in the order
    // top-left, top-right, bottom-right, bottom-left. For example, [8,8,0,0] rounds only the top
    // corners; radius must hold at least four entries.
    cornerRadii = floatArrayOf(
        radius[0],
        radius[0],
        radius[1],
        radius[1],
        radius[2],
        radius[2],
        radius[3],
        radius[3]
    )
    setColor(shapeColor)
    return this
}
