/*
 * Starts GameListActivity from the header holder's activity, then reports a home function entry
 * click with a fixed label. The click is tracked last, after the activity start and the report.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.game.GameListActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class AudioRoomHeaderGameClickListener(
    private val holder: AudioRoomHeaderViewHolder
): View.OnClickListener {
    override fun onClick(v: View) {
        holder.activity.startActivity(Intent(holder.activity, GameListActivity::class.java))
        RoomSaDataUtils.onHomeFunctionEntryClick("玩游戏")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
