/*
 * Sealed set of room info cards; visible defaults to true.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

/**
 * 房间信息卡片
 */
sealed interface RoomCard{
    fun visible(): Boolean = true
}
