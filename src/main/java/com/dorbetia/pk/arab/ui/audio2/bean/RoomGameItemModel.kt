/*
 * Groups RoomGameItem entries under an index, and items defaults to null.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.sawa.base.others.Keep

@Keep
data class RoomGameItemModel(
    val index: Int,
    val items: List<RoomGameItem>? = null,
)
