/*
 * Strategy interface that a host view forwards its setup, size-change, draw and radius calls to,
 * passing itself as the CornerViewDelegate that the implementation acts on.
 */
package com.dorbetia.sawa.base.zpbaseui.widget.corner

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

/**
 * 给控件添加圆角裁切
 *
 * - API >= 21：通过 Outline 进行裁切
 * - 其他情况：在 dispatchDraw 中以 DST_IN 模式绘制圆角遮罩
 */
interface CornerViewImpl {
    fun onSizeChanged(delegate: CornerViewDelegate, w: Int, h: Int, oldw: Int, oldh: Int)
    fun dispatchDraw(delegate: CornerViewDelegate, canvas: Canvas?)

    fun setRadius(delegate: CornerViewDelegate, radius: Float)
    fun init(delegate: CornerViewDelegate, context: Context, attrs: AttributeSet?, defStyleAttr: Int)
}
