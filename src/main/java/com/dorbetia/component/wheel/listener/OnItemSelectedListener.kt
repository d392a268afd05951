/*
 * Callback through which a WheelView reports a settled position, together with the
 * ArrayWheelAdapter that supplies its items.
 */
package com.dorbetia.component.wheel.listener

import com.dorbetia.component.wheel.WheelView
import com.dorbetia.component.wheel.adapter.ArrayWheelAdapter

/**
 * WheelView 回弹停止后，position不变时回调
 */
interface OnItemSelectedListener {
    fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int)
}
