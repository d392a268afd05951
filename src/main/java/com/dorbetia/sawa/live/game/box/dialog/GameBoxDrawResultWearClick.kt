/*
 * Wear button on the draw result. It tracks the wear click with the room id and reward type, then
 * asks the room box manager to wear the reward by id and type. Finally it closes the dialog and
 * records the click.
 */
package com.dorbetia.sawa.live.game.box.dialog

import android.view.View
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.live.game.box.GameBoxSaUtils
import com.dorbetia.sawa.live.game.box.model.GameBoxRewardResult
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class GameBoxDrawResultWearClick(private val result: GameBoxRewardResult, private val fragment: GameBoxDrawResultDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        GameBoxSaUtils.trackClickWear(
            AudioRoomManager.room().roomId,
            result.rewardType
        )
        AudioRoomManager.box().wear(
            result.rewardId,
            result.rewardType
        )
        fragment.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
