/*
 * One demo row: a NavigationBarFragment type constant and its label.
 */
package com.dorbetia.sawa.base.zpbaseui

data class NavigationItem(val type: Int, val desc: String)
