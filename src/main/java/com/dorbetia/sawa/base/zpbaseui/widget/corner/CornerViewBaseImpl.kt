/*
 * Rounds corners by drawing a bitmap mask over the view's content in dispatchDraw with DST_IN,
 * which keeps only the content under the mask's opaque rounded rectangle. onSizeChanged and
 * setRadius both rebuild the mask through updateBitmap, which needs a positive size. A radius set
 * before layout therefore appears once the first size arrives. The mask and mRadius are state
 * shared by the size, radius and draw paths.
 */
package com.dorbetia.sawa.base.zpbaseui.widget.corner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class CornerViewBaseImpl : CornerViewImpl {

    private val clipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * 遮罩 Paint，绘制 mask Bitmap时所用
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * DST_IN keeps destination pixels scaled by the source alpha, so pixels outside the rounded
     * rectangle become transparent.
     */
    private val porterDuffXfermode: PorterDuffXfermode =
        PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    /**
     * Null until the view has a positive size; replaced on every rebuild.
     */
    private var mask: Bitmap? = null

    /**
     * 圆角半径
     */
    private var mRadius = 0f

    private var width = -1
    private var height = -1

    override fun dispatchDraw(delegate: CornerViewDelegate, canvas: Canvas?) {
        canvas ?: return
        // With a zero radius no mask is drawn, and the content stays square.
        if (mRadius <= 0) {
            return
        }
        if (mask != null) {
            clipPaint.xfermode = porterDuffXfermode
            canvas.drawBitmap(mask!!, 0f, 0f, clipPaint)
            clipPaint.xfermode = null
        }
    }

    override fun init(delegate: CornerViewDelegate, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        clipPaint.isAntiAlias = true
        clipPaint.color = Color.RED
        clipPaint.style = Paint.Style.FILL_AND_STROKE
        // A software layer gives the view its own buffer, so DST_IN clears this view's pixels
        // only.
        delegate.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // 确保绘制方法会被回调
        delegate.setWillNotDraw(false)
    }

    override fun onSizeChanged(delegate: CornerViewDelegate, w: Int, h: Int, oldw: Int, oldh: Int) {
        this.width = w
        this.height = h
        if (w != oldw || h != oldh) {
            updateBitmap()
        }
    }

    override fun setRadius(delegate: CornerViewDelegate, radius: Float) {
        var radius = radius
        if (radius < 0) return

        if (width > 0 && height > 0) {
            // For example, a 300×120 view caps any larger radius at 60.
            val maxRadius = (min(width, height) / 2).toFloat()
            radius = min(radius, maxRadius)
        }
        if (mRadius == radius) return

        this.mRadius = radius
        updateBitmap()
        delegate.invalidate()
    }

    private fun updateBitmap() {
        if (width <= 0 || height <= 0) {
            return
        }
        // Recycles the previous mask before replacing it, so its pixel memory is released at once.
        if (mask != null) {
            if (!mask!!.isRecycled) {
                mask!!.recycle()
            }
        }
        mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mask!!)
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rectF, mRadius, mRadius, maskPaint)
        canvas.save()
    }
}
