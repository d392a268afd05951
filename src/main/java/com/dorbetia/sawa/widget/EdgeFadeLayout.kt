/*
 * Fades one edge of its children to transparent. The children draw into an offscreen layer, then a
 * strip along the chosen edge is painted with a DST_OUT gradient that erases fully at the outer
 * edge and not at all at the inner side. Edge and strip size come from XML attributes. The strip
 * and gradient are rebuilt on every size change, and a size of zero or less turns the effect off.
 */
package com.dorbetia.sawa.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dorbetia.pk.arab.R

class EdgeFadeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        private const val LEFT = 0
        private const val TOP = 1
        private const val RIGHT = 2
        private const val BOTTOM = 3
    }

    private val paint = Paint()
    /**
     * DST_OUT uses only source alpha: opaque white erases completely, transparent erases nothing,
     * and the color itself is ignored.
     */
    private val gradientColors = intArrayOf(Color.WHITE, Color.TRANSPARENT)
    private val gradientPosition = floatArrayOf(0F, 1F)
    private var edgeDirection = LEFT
    private var edgeSize = 0
    private var drawRect = RectF()

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EdgeFadeLayout)
            edgeDirection = typedArray.getInt(R.styleable.EdgeFadeLayout_elf_edge, LEFT)
            edgeSize = typedArray.getDimensionPixelSize(R.styleable.EdgeFadeLayout_elf_size, 0)
            typedArray.recycle()
        }
    }

    private fun initShader() {
        // Clearing first leaves left and top at zero for the cases below; any edge value other
        // than the four leaves the rect empty, so nothing is erased.
        drawRect.setEmpty()
        if (edgeSize <= 0) return
        // 渐变从外侧边缘(完全擦除)到内侧(不擦除)
        var startX = 0F
        var startY = 0F
        var endX = 0F
        var endY = 0F
        when (edgeDirection) {
            LEFT -> {
                // With edgeSize 40 the gradient runs from x 0 to x 40 over a strip from 0 to 40
                // wide and the full height.
                endX = edgeSize.toFloat()
                drawRect.right = edgeSize.toFloat()
                drawRect.bottom = height.toFloat()
            }
            TOP -> {
                endY = edgeSize.toFloat()
                drawRect.right = width.toFloat()
                drawRect.bottom = edgeSize.toFloat()
            }
            RIGHT -> {
                // With width 300 and edgeSize 40 the gradient runs from x 300 back to 260, over
                // the strip from 260 to 300.
                startX = width.toFloat()
                endX = (width - edgeSize).toFloat()
                drawRect.left = (width - edgeSize).toFloat()
                drawRect.right = width.toFloat()
                drawRect.bottom = height.toFloat()
            }
            BOTTOM -> {
                startY = height.toFloat()
                endY = (height - edgeSize).toFloat()
                drawRect.top = (height - edgeSize).toFloat()
                drawRect.right = width.toFloat()
                drawRect.bottom = height.toFloat()
            }
        }
        val shader = LinearGradient(
            startX, startY, endX, endY,
            gradientColors, gradientPosition, Shader.TileMode.CLAMP
        )
        paint.shader = shader
    }

    override fun dispatchDraw(canvas: Canvas?) {
        if (canvas != null && edgeSize > 0) {
            // The layer confines the erasing to the children's pixels instead of whatever is
            // already drawn beneath this view; restoring composites the faded result.
            val saveLayer = canvas.saveLayer(0F, 0F, width.toFloat(), height.toFloat(), null)
            super.dispatchDraw(canvas)
            canvas.drawRect(drawRect, paint)
            canvas.restoreToCount(saveLayer)
        } else {
            super.dispatchDraw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The strip depends on width and height, so it must be recomputed whenever they change.
        initShader()
    }
}
