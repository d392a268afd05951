/*
 * Visible entry carrying a GameBoxMsg and a nullable AudienceInfo, typed by the
 * item_room_growth_game_box layout id.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfo

class RoomGrowthGameBoxVisible(
    val audienceInfo: AudienceInfo?,
    val gameBoxMsg: GameBoxMsg
) : Visible {
    override fun getType(): Int = R.layout.item_room_growth_game_box
}
