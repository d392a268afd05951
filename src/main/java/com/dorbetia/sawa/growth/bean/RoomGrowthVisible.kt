/*
 * Wraps a RoomGrowthMsg as a Visible whose type is the item_room_growth layout resource id.
 */
package com.dorbetia.sawa.growth.bean

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audio2.bean.Visible

class RoomGrowthVisible(
    val roomGrowthMsg: RoomGrowthMsg
) : Visible {
    override fun getType() = R.layout.item_room_growth
}
