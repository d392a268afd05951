/*
 * Callback that receives clicks on a view holder at a given position.
 */
package com.dorbetia.sawa.widget.sticky.interfaces

/**
 * Desc: 点击监听
 */
interface ClickListener<VH>: Listener<VH> {
    fun onClick(holder: VH, position: Int)
}
