/*
 * Fades the top edge of the list. Each child is drawn into its own offscreen layer, then a
 * rectangle drawSize pixels tall is drawn over it with a DST_OUT white-to-transparent gradient,
 * which erases the child where the gradient is opaque. At y = 0 the child is removed completely,
 * the erasing weakens to nothing at drawSize, and below that children draw unchanged. The height
 * starts at getDpf(40), and setGradientSize rebuilds the shader only when the size changes.
 */
package com.dorbetia.sawa.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.sawa.base.extension.getDpf

/**
 *
 * GradientTransparentRecycleView
 * 上部渐变透明
 *
 */
class GradientTransparentRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mGradientColors = intArrayOf(Color.WHITE, Color.TRANSPARENT)
    private val mGradientPosition = floatArrayOf(0f, 1f)
    private var drawSize = 0f

    init {
        init()
    }

    private fun init() {
        mPaint.style = Paint.Style.FILL
        // DST_OUT keeps the destination only where the paint is transparent, so the gradient's
        // alpha decides how much of the child is cut away.
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        drawSize = getDpf(40)
        initShader()
    }

    private fun initShader() {
        mPaint.setShader(LinearGradient(0f, 0f, 0f, drawSize, mGradientColors, mGradientPosition, Shader.TileMode.CLAMP))
    }

    override fun drawChild(canvas: Canvas?, child: View?, drawingTime: Long): Boolean {
        // The layer confines the DST_OUT erase to this child's pixels instead of what the parent
        // drew behind the list; restoreToCount then composites the result back.
        val index = canvas!!.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        val ret = super.drawChild(canvas, child, drawingTime)
        canvas.drawRect(0f, 0f, width.toFloat(), drawSize, mPaint)
        canvas.restoreToCount(index)
        return ret
    }

    fun setGradientSize(size: Int) {
        // Compares against the truncated float, so asking for the current size again skips the
        // shader rebuild and the redraw.
        if (size == drawSize.toInt()) {
            return
        }
        drawSize = size.toFloat()
        mPaint.setShader(LinearGradient(0f, 0f, 0f, drawSize, mGradientColors, mGradientPosition, Shader.TileMode.CLAMP))
        postInvalidate()
    }
}
