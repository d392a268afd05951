/*
 * An image view that, while enabled, scales its drawable by matrix to cover the view and
 * recomputes the matrix when the size or image changes. Wider views scale by width with the image
 * bottom aligned to the view bottom; others scale by height from the top-left corner.
 */
package com.dorbetia.sawa.base.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class MatrixImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null)  : this(context, attrs, 0)

    private var enable = true
    private val fixScaleType = ScaleType.MATRIX

    private fun setupMatrix() {
        if (!enable) return
        if (drawable == null) return
        val iw = drawable.intrinsicWidth * 1.0f
        val ih = drawable.intrinsicHeight * 1.0f
        val vw = width * 1.0f
        val vh = height * 1.0f
        if (iw == 0f || ih == 0f || vw == 0f || vh == 0f) return

        val matrix = Matrix()
        val viewRatio = vw / vh
        val bitmapRatio = iw / ih
        //控件宽高比例 > 图片宽高比例 按宽度缩放 Y轴平移使底部对齐
        if (viewRatio > bitmapRatio) {
            // Example: view 1000x500, image 400x400 gives scale 2.5 and height 1000, shifted up by
            // 500, so the top half is cropped.
            val y = vw * ih / iw  //新的图片高度
            val s = vw / iw
            matrix.setScale(s, y / ih)
            matrix.postTranslate(0f, vh - y)

        } else {
            // 按高度缩放
            val y = vh / ih //缩放比例
            // s equals y here, so scaling is uniform and any overflow is cropped on the right.
            val s = vh * iw / ih / iw
            matrix.setScale(s, y)
        }
        scaleType = fixScaleType
        imageMatrix = matrix
    }
    fun disableMatrix() {
        enable = false
    }

    fun enableMatrix() {
        enable = true
    }

    /**
     * Reports MATRIX while enabled so the view keeps using the matrix.
     */
    override fun getScaleType(): ScaleType {
        return if (enable) fixScaleType else super.getScaleType()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // An unchanged size keeps the current matrix.
        if (w == oldw && h == oldh) return
        setupMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        setupMatrix()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        setupMatrix()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        setupMatrix()
    }
}
