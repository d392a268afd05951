/*
 * Callback that receives long presses on a view holder at a given position and returns a Boolean.
 */
package com.dorbetia.sawa.widget.sticky.interfaces

/**
 * Desc: 长按监听
 */
interface LongClickListener<VH>: Listener<VH> {
    fun onLongClick(holder: VH, position: Int): Boolean
}
