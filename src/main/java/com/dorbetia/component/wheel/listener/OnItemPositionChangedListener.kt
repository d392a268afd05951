/*
 * Callback through which a WheelView reports its position changing from one value to another.
 */
package com.dorbetia.component.wheel.listener

import com.dorbetia.component.wheel.WheelView

/**
 * WheelView，position 改变时回调
 */
interface OnItemPositionChangedListener {
    fun onItemChanged(wheelView: WheelView, oldPosition: Int, newPosition: Int)
}
