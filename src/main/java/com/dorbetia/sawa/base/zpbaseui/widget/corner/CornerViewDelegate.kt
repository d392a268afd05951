/*
 * View operations the corner strategies invoke on their host view, so they can set layers,
 * outlines and redraws without holding a View; the two outline methods need API 21.
 */
package com.dorbetia.sawa.base.zpbaseui.widget.corner

import android.graphics.Paint
import android.os.Build
import android.view.ViewOutlineProvider
import androidx.annotation.RequiresApi

interface CornerViewDelegate {
    fun setLayerType(layerType: Int, paint: Paint?)
    fun invalidate()
    fun setWillNotDraw(willNotDraw: Boolean)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setOutlineProvider(provider: ViewOutlineProvider?)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setClipToOutline(clipToOutline: Boolean)
}
