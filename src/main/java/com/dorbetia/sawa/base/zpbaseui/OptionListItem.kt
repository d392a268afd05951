/*
 * Holds one demo row's style type code and display label.
 */
package com.dorbetia.sawa.base.zpbaseui

data class OptionListItem(
    val type:Int,
    val desc:String
)
