package com.dorbetia.sawa.decoration.fragment

/**
 * A page whose data is loaded late, once it is first shown, through [lazyInit].
 */
interface Lazyable {
    fun lazyInit()
}
