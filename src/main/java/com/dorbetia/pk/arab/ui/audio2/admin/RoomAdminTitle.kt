/*
 * Title row data; the binder treats a limit of -1 as no limit.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

data class RoomAdminTitle(
    val title: String,
    val limit: Int,
    val current: Int
)
