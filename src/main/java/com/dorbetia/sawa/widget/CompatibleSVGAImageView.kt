/*
 * Lets the SVGA view respond to clicks while it shows an ordinary drawable, such as a placeholder.
 * On a touch-down it fires the click at once and consumes the event; an SVGADrawable or a null
 * drawable leaves the event to SVGAImageView.
 */
package com.dorbetia.sawa.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView

/**
 * 兼容SVGAImageView的触摸事件
 */
class CompatibleSVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 非 SVGADrawable（如占位图）时直接触发点击并消费事件，不交给父类处理
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            // The click fires on the down event, not on release, and returning true keeps the rest
            // of the gesture coming to this view.
            if (drawable != null && drawable !is SVGADrawable) {
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
