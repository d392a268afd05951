package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.live2.entity.RoomFollowRsp

/**
 * Holds only the follow response, with no audience info attached.
 */
class RoomFollowVisible(
    val data: RoomFollowRsp,
    ) : Visible {
    // view type of the item layout
    override fun getType(): Int = R.layout.item_message_room_follow
}
