/*
 * Pairs a row's type code, matched by RegularListFragment, with its label.
 */
package com.dorbetia.sawa.base.zpbaseui

data class RegularListItem(
    val type:Int,
    val desc: String
)
