/*
 * Header row data: banner items, rank list, home entries, and a placeholder flag that defaults to
 * false.
 */
package com.dorbetia.pk.arab.ui.audioroom

import com.dorbetia.pk.arab.bean.AudioRank
import com.dorbetia.pk.arab.bean.BannerItem
import com.dorbetia.pk.arab.room.HomeEntry

data class AudioRoomHeader(
    val banner: List<BannerItem>,
    val rank: List<AudioRank>,
    val enties: List<HomeEntry>,
    val isPlaceholder: Boolean = false,
)
