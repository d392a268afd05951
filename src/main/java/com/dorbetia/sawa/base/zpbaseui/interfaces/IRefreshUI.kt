/*
 * A single-method contract for objects that can be told to redraw their user interface.
 */
package com.dorbetia.sawa.base.zpbaseui.interfaces

interface IRefreshUI {
    fun refreshUI()
}
