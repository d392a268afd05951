/*
 * Pairs a numeric type with a display name, nothing more.
 */
package com.dorbetia.sawa.base.zpbaseui

data class UIType(val type: Int, val name: String)
