package com.dorbetia.pk.arab.ui.audioroom

import android.view.View
import com.dorbetia.sawa.rank.RankActivity
import com.dorbetia.sawa.rank.RankType
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Stateless singleton, so one instance can serve any view. Opens the wealth ranking in
 * RankActivity from the clicked view's context and reports the entry with a fixed label.
 */
object AudioRoomHeaderWealthClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        RankActivity.start(v.context, RankType.Wealth)
        RoomSaDataUtils.onHomeFunctionEntryClick("财富榜")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
