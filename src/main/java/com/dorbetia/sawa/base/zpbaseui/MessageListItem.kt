/*
 * Holds one sample row for MessageListFragment: a type constant and the title text shown for it.
 */
package com.dorbetia.sawa.base.zpbaseui

data class MessageListItem(
    val type: Int,
    val desc: String,
)
