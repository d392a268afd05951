/*
 * Pairs a row type constant with the title text displayed for it.
 */
package com.dorbetia.sawa.base.zpbaseui

data class UserListItem(val type: Int, val desc: String)
