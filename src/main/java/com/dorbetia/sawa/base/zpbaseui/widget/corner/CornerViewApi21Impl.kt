/*
 * Rounds a view's corners by giving it an outline provider and turning on outline clipping, so
 * dispatchDraw has nothing to do. Sizes from onSizeChanged are kept only to cap a new radius at
 * half the shorter side. The provider itself reads the view's live size each time the outline is
 * requested. setRadius routes through setRadiusAndShadow, which stores the capped radius in
 * mRadius, installs a provider that reads it, and invalidates.
 */
package com.dorbetia.sawa.base.zpbaseui.widget.corner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.RequiresApi
import kotlin.math.min

/**
 * Api 21 以上实现
 *
 * - Outline 裁切
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal class CornerViewApi21Impl : CornerViewImpl {

    /**
     * Read by the outline provider at outline time; 0 means square corners.
     */
    private var mRadius = 0f
    private var width = -1
    private var height = -1

    override fun dispatchDraw(delegate: CornerViewDelegate, canvas: Canvas?) = Unit

    override fun init(delegate: CornerViewDelegate, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        delegate.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        setRadiusAndShadow(delegate, mRadius)
    }

    override fun onSizeChanged(delegate: CornerViewDelegate, w: Int, h: Int, oldw: Int, oldh: Int) {
        width = w
        height = h
    }

    override fun setRadius(delegate: CornerViewDelegate, radius: Float) {
        setRadiusAndShadow(delegate, radius)
    }

    /**
     * 设置圆角
     *
     * @param radius 圆角大小
     */
    private fun setRadiusAndShadow(delegate: CornerViewDelegate, radius: Float) {
        // 设置圆角以及裁切区域
        var radius = radius
        if (radius < 0) return

        if (width > 0 && height > 0) {
            // Integer division: a 200×101 view gives maxRadius 50, so a request of 80 becomes 50.
            val maxRadius = (min(width, height) / 2)
            radius = min(radius, maxRadius.toFloat())
        }
        // Skips reinstalling the provider when the capped value is unchanged.
        if (mRadius == radius) return

        mRadius = radius
        delegate.setOutlineProvider(object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val width = view.width
                val height = view.height
                if (width == 0 || height == 0) return
                if (mRadius <= 0) {
                    // 不需要圆角
                    outline.setRect(0, 0, width, height);
                } else {
                    outline.setRoundRect(0, 0, width, height, mRadius);
                }
            }
        })
        // Clipping is on only for a positive radius; with 0 the view draws unclipped.
        delegate.setClipToOutline(mRadius > 0);
        delegate.invalidate();
    }
}
