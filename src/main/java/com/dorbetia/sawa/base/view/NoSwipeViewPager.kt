/*
 * ViewPager whose paging by touch can be switched off at runtime through canSwipe.
 */
package com.dorbetia.sawa.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 禁止滑动的ViewPager
 */
class NoSwipeViewPager @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ViewPager(context, attributeSet) {
    /**
     * When false, both touch overrides return false, so the pager neither intercepts nor consumes
     * touches.
     */
    var canSwipe = true

    // 拦截触摸事件
    override fun onInterceptTouchEvent(ev: MotionEvent?) =
        canSwipe && super.onInterceptTouchEvent(ev)

    // 不消费触摸事件
    override fun onTouchEvent(ev: MotionEvent?) = canSwipe && super.onTouchEvent(ev)
}
