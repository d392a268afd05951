/*
 * Pairs a drawable resource id with the label shown under it in the icon grid.
 */
package com.dorbetia.sawa.base.zpbaseui

data class IconItem(val iconResId: Int, val desc: String)
