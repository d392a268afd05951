package com.dorbetia.component.wheel.listener

import com.dorbetia.component.wheel.WheelView

/**
 * WheelView 滚动监听器
 * 用于监听 WheelView 的滚动位置变化和滚动状态变化
 */
interface OnScrollChangedListener {
    /**
     * 滚动距离变化回调
     *
     * @param scrollOffsetY 当前滚动偏移量
     */
    fun onScrollChanged(wheelView: WheelView, scrollOffsetY: Int)

    /**
     * 滚动状态变化回调
     *
     * @param state 当前状态
     */
    fun onScrollStateChanged(wheelView: WheelView, state: Int)
}
