/*
 * Immutable follower row data; data class equality compares all six fields.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

data class RoomAdminFollowerItem(
    val uid: Int,
    val displayUid: Int,
    val icon: String,
    val nickname: String,
    val isAdmin: Boolean,
    val isFull: Boolean
)
