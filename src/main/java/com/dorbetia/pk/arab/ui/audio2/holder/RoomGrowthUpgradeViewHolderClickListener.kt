/*
 * Opens RoomTravelActivity for the room AudioRoomManager holds at click time, tagged as a public
 * screen entrance, then records the click for analytics.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.view.View
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.growth.RoomTravelActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomGrowthUpgradeViewHolderClickListener(val holder: RoomGrowthUpgradeViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        RoomTravelActivity.start(holder.activity, AudioRoomManager.get().room().roomId, RoomTravelActivity.From.PUBLIC_SCREEN_ENTRANCE)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
