/*
 * When the invite detail is tapped, this opens the room travel screen for the message's rid,
 * marked as entered from private chat, using the holder's context, then tracks the click.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.growth.RoomTravelActivity
import com.dorbetia.sawa.im.SawaGrowthInviteMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMGrowthInviteDetailClickListener(
    private val holder: LiveIMGrowthInviteViewHolder,
    private val message: SawaGrowthInviteMessage
) : View.OnClickListener {
    override fun onClick(v: View?) {
        RoomTravelActivity.start(holder.context, message.rid, RoomTravelActivity.From.PRIVATE_CHAT_ENTRANCE)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
