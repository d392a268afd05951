/*
 * Turns a MarqueeView animator's value into a horizontal text offset and asks for a redraw on each
 * frame.
 */
package com.dorbetia.sawa.base.view

import android.animation.ValueAnimator
import androidx.core.view.ViewCompat

class MarqueeViewUpdateListener(
    private val view: MarqueeView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // 文本宽度 + 间隔
        val totalWidth = view.textWidth + view.gap
        // 移动的距离
        view.translateX = (totalWidth * value).run {
            if (view.isRTL) {
                this
            } else {
                -this
            }
        }
        // 促使view重新执行onDraw
        ViewCompat.postInvalidateOnAnimation(view)
    }
}
