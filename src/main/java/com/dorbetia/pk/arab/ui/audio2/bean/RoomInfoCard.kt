/*
 * RoomCard that holds a RoomInfo together with a wave flag.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.pk.arab.bean.RoomInfo

data class RoomInfoCard(
    val roomInfo: RoomInfo,
    val wave: Boolean,
) : RoomCard
