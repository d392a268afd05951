/*
 * Pairs an optional background string with an optional GameInfo, and both default to null.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.sawa.base.others.Keep

@Keep
data class RoomGameItem(
    val background: String? = null,
    val item: GameInfo? = null,
)
