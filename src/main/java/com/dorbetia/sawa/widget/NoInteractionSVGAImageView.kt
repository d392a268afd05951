/*
 * Plays SVGA animations but never consumes touches, because onTouchEvent returning false lets each
 * touch fall through to the parent.
 */
package com.dorbetia.sawa.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.opensource.svgaplayer.SVGAImageView

/**
 * 不支持点击
 */
class NoInteractionSVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean = false
}
