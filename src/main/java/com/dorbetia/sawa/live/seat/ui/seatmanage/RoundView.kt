/*
 * A FrameLayout that clips itself and its children to a rounded rectangle. The corner radii come
 * from XML attributes. A non-zero rv_radius sets all four corners. Otherwise each corner attribute
 * is read on its own, and missing corners default to 0. Without attributes, all radii are 0 and
 * the clip is a plain rectangle.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dorbetia.pk.arab.R

class RoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val rect = Rect()
    val path = Path()
    /**
     * Eight values as x/y pairs per corner, clockwise from top-left, which is the order
     * Path.addRoundRect expects.
     */
    private var radii = FloatArray(8)

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.RoundView).apply {
                val radius = getDimension(R.styleable.RoundView_rv_radius, 0f)
                if (radius != 0f) {
                    radii = floatArrayOf(
                        radius, radius,
                        radius, radius,
                        radius, radius,
                        radius, radius
                    )
                } else {
                    val topLeftRadius =
                        getDimension(R.styleable.RoundView_rv_topLeftRadius, 0f)
                    val topRightRadius =
                        getDimension(R.styleable.RoundView_rv_topRightRadius, 0f)
                    val bottomRightRadius =
                        getDimension(R.styleable.RoundView_rv_bottomRightRadius, 0f)
                    val bottomLeftRadius =
                        getDimension(R.styleable.RoundView_rv_bottomLeftRadius, 0f)

                    radii = floatArrayOf(
                        topLeftRadius,
                        topLeftRadius,
                        topRightRadius,
                        topRightRadius,
                        bottomRightRadius,
                        bottomRightRadius,
                        bottomLeftRadius,
                        bottomLeftRadius
                    )
                }
                // The TypedArray must be recycled after its values are read.
                recycle()
            }
        }
        // Without this, a FrameLayout with no background can skip draw() and go straight to
        // dispatchDraw. The clip in the draw override would then never run.
        setWillNotDraw(false)
    }

    private fun beforeDraw(canvas: Canvas?) {
        // The clip follows the visible part of the view, so a partly off-screen view is rounded at
        // its visible edges. For example, a fully visible 100x100 view with radius 8 clips to
        // (0,0,100,100) with 8-pixel corners.
        getLocalVisibleRect(rect)
        val roundRect = RectF(rect)
        path.reset()
        path.addRoundRect(roundRect, radii, Path.Direction.CW)
        // If the canvas is null, the path is built but nothing is clipped.
        canvas?.clipPath(path)
    }

    override fun draw(canvas: Canvas?) {
        // The clip is set before super.draw, so the background and all children are drawn inside
        // the rounded path.
        beforeDraw(canvas)
        super.draw(canvas)
    }
}
