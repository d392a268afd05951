/*
 * Moves a ViewPager2 to another page with a chosen duration and interpolator. It animates a pixel
 * distance and feeds each frame's change to fakeDragBy, with beginFakeDrag called when the
 * animation starts and endFakeDrag when it ends.
 */
package com.dorbetia.sawa.base.utils

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

/**
 * 带动画的设置当前页
 * @param item            要跳转的页码
 * @param duration        动画时长 ms
 * @param interpolator    动画插入器
 * @param pagePxWidth     item的宽度，不传默认设置成ViewPager的宽度
 */
inline fun ViewPager2.setCurrentItem(
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width
) {
    // The distance spans every page in between. Going from page 1 to page 3 with 1080 px pages,
    // the animator runs from 0 to 2160.
    val animation = ValueAnimator.ofInt(0, (item - currentItem) * pagePxWidth)
    var previousValue = 0
    // 按动画值的增量进行假拖动
    animation.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        val currentPxToDrag: Float = (currentValue - previousValue).toFloat()
        // Only the change since the last frame is applied. It is negated because dragging the
        // content left moves the pager forward.
        fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }
    animation.addListener(object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            endFakeDrag()
        }

        override fun onAnimationStart(animation: Animator) {
            beginFakeDrag()
        }

    })
    animation.interpolator = interpolator
    animation.duration = duration
    animation.start()
}
