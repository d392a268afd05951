package com.dorbetia.pk.arab.ui.audio2.holder

import android.view.View
import com.android.tools.r8.GeneratedOutlineSupport
import com.dorbetia.sawa.growth.RoomTravelActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomGrowthUpgradeViewHolderClickListener(val holder: RoomGrowthUpgradeViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        RoomTravelActivity.start(holder.activity, GeneratedOutlineSupport.outline3(), RoomTravelActivity.From.PUBLIC_SCREEN_ENTRANCE)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
