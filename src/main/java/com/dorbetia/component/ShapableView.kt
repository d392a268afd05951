/*
 * Draws a rectangle with separately rounded corners, filled with a solid color or a two-color
 * gradient, all read from XML attributes in the constructor. Without an offset attribute it builds
 * a GradientDrawable and sets it as the background, so onDraw draws nothing extra. With an offset
 * it keeps a Paint and Path and draws the shape itself in onDraw. That draw builds the shader and
 * path on its first call and reuses them afterwards.
 */
package com.dorbetia.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.dorbetia.sawa.base.R
import kotlin.jvm.JvmOverloads

class ShapableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // colors: [color] 时使用 setColor，[startColor, endColor] 时为渐变
    // positions: 为空时使用 GradientDrawable，否则为 [0, offset]，由 Paint 和 Path 绘制
    private val colors: List<Int>
    private val positions: List<Float>

    // order: topLeft, topRight, bottomRight, bottomLeft
    private val radius: List<Int>
    /**
     * Values 1 to 5 map to GradientDrawable orientations; any other value, including the default
     * 0, gives TOP_BOTTOM. Only the GradientDrawable branch reads it.
     */
    private val attrOrientation: Int

    /**
     * Becomes true once onDraw has built the shader and path, so both use the width and height
     * seen at that first draw.
     */
    private var hasInit = false
    /**
     * paint and path are assigned only when positions is non-empty; onDraw returns before reading
     * them otherwise.
     */
    private lateinit var paint: Paint
    private lateinit var path: Path

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapableView)
        val bgColor: Int =
            a.getColor(R.styleable.ShapableView_ShapableViewFillColor, Color.WHITE)
        // A gradient needs both a start and an end color; if either is missing, only the fill
        // color (default white) is used, so colors holds one or two entries.
        if (a.hasValue(R.styleable.ShapableView_ShapableViewStartColor)
            && a.hasValue(R.styleable.ShapableView_ShapableViewEndColor)
        ) {
            val startColor =
                a.getColor(R.styleable.ShapableView_ShapableViewStartColor, Color.WHITE)
            val endColor =
                a.getColor(R.styleable.ShapableView_ShapableViewEndColor, Color.WHITE)
            this.colors = listOf(startColor, endColor)

        } else {
            this.colors = listOf(bgColor)
        }
        // The offset's presence alone switches drawing to the Paint and Path branch; an offset of
        // 0.5 gives positions [0, 0.5].
        if (a.hasValue(R.styleable.ShapableView_ShapableViewOffset)) {
            this.positions = listOf(
                0F,
                a.getFloat(R.styleable.ShapableView_ShapableViewOffset, 1.0F)
            )
        } else {
            this.positions = emptyList()
        }
        this.attrOrientation =
            a.getInt(R.styleable.ShapableView_ShapableViewColorsOrientation, 0)
        val roundRadius = a.getDimensionPixelSize(R.styleable.ShapableView_ShapableViewRadius, 0)
        // A value of -1 marks the corner as not given; any value of 0 or more replaces the shared
        // radius below.
        val roundRadius_topLeft =
            a.getDimensionPixelSize(R.styleable.ShapableView_ShapableViewTopLeftRadius, -1)
        val roundRadius_topRight =
            a.getDimensionPixelSize(
                R.styleable.ShapableView_ShapableViewTopRightRadius,

                -1
            )
        val roundRadius_bottomRight =
            a.getDimensionPixelSize(
                R.styleable.ShapableView_ShapableViewBottomRightRadius,

                -1
            )
        val roundRadius_bottomLeft =
            a.getDimensionPixelSize(
                R.styleable.ShapableView_ShapableViewBottomLeftRadius,

                -1
            )

        val radius = intArrayOf(roundRadius, roundRadius, roundRadius, roundRadius)
        // 单独设置的角半径 (>= 0) 覆盖统一半径
        if (roundRadius_topLeft >= 0) {
            radius[0] = roundRadius_topLeft
        }
        if (roundRadius_topRight >= 0) {
            radius[1] = roundRadius_topRight
        }
        if (roundRadius_bottomRight >= 0) {
            radius[2] = roundRadius_bottomRight
        }
        if (roundRadius_bottomLeft >= 0) {
            radius[3] = roundRadius_bottomLeft
        }

        this.radius = radius.toList()
        a.recycle()

        if (this.positions.isEmpty()) {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            if (this.colors.size > 1) {
                gradientDrawable.colors = this.colors.toIntArray()
                val orientation = when (this.attrOrientation) {
                    1 -> GradientDrawable.Orientation.TR_BL
                    2 -> GradientDrawable.Orientation.BR_TL
                    3 -> GradientDrawable.Orientation.BL_TR
                    4 -> GradientDrawable.Orientation.LEFT_RIGHT
                    5 -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.TOP_BOTTOM
                }
                gradientDrawable.orientation = orientation
            } else {
                gradientDrawable.setColor(this.colors.first())
            }

            // 圆角半径，每个角两个值，共 8 个
            gradientDrawable.cornerRadii = ArrayList<Float>().also { list ->
                this.radius.forEach {
                    // Each corner gets equal x and y radii, so [0, 24, 24, 24] becomes
                    // [0,0,24,24,24,24,24,24] in TL, TR, BR, BL order.
                    val r = it.toFloat()
                    list.addAll(listOf(r, r))
                }
            }.toFloatArray()
            // View draws this background itself, which is why onDraw returns early on this branch.
            background = gradientDrawable
        } else {
            // 用 Paint 和 Path 绘制带 offset 的渐变
            paint = Paint()
            path = Path()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (positions.isEmpty()) {
            return
        }
        if (!hasInit) {
            // A single color fills solidly. Two colors get a vertical gradient from y=0 to the
            // height, and CLAMP holds the end color past the offset. With offset 0.5, the top half
            // blends and the bottom half is solid end color.
            if (this.colors.size < 2) {
                paint.color = this.colors.first()
            } else paint.shader = LinearGradient(
                0F,
                0F,
                0F,
                height.toFloat(),
                this.colors.toIntArray(),
                this.positions.toFloatArray(),
                Shader.TileMode.CLAMP
            )
            // Uses the same TL, TR, BR, BL radius pairs as cornerRadii, on a rect that covers the
            // whole view.
            path.addRoundRect(
                RectF(
                    0F,
                    0F,
                    width.toFloat(),
                    height.toFloat()
                ),
                ArrayList<Float>().also { list ->
                    radius.forEach {
                        val r = it.toFloat()
                        list.addAll(listOf(r, r))
                    }
                }.toFloatArray(),
                Path.Direction.CW
            )
            hasInit = true
        }

        canvas!!.drawPath(path, paint)
    }
}
