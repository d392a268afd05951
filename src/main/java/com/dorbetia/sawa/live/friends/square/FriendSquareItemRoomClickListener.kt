/*
 * Handles a tap on a friend-square item's room. It records the item's tag through RoomSaDataUtils,
 * joins the item's audio room with the FRIEND_SQUARE entry, and then reports the click for
 * tracking.
 */
package com.dorbetia.sawa.live.friends.square

import android.view.View
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.sawa.live.audio.AudioLiveManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendSquareItemRoomClickListener(
    private val item: FriendSquareItem,
    private val holder: FriendSquareItemViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Runs before joinRoom, so the tag is recorded first.
        RoomSaDataUtils.onFriendSquareItemClick(item.tag)
        AudioLiveManager.joinRoom(
            holder.itemView.context,
            item.roomItem.rid,
            AudioLiveEntry.FRIEND_SQUARE,
            true
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
