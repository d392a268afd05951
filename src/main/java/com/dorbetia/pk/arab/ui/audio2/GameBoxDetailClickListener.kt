/*
 * Handles a tap on the game box. It first records the click against the current room id, then
 * opens GameBoxDetailDialog under that tag, and finally reports the click to Sensors analytics.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.sawa.live.game.box.GameBoxSaUtils
import com.dorbetia.sawa.live.game.box.dialog.GameBoxDetailDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GameBoxDetailClickListener(private val activity: AudioLiveActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        GameBoxSaUtils.trackClickBox(activity.mRoomInfo.roomId)
        GameBoxDetailDialog().show(activity.supportFragmentManager, "GameBoxDetailDialog")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
