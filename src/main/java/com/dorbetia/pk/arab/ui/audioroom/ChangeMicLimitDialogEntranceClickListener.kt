/*
 * Opens RoomTravelActivity for the current audio room's id, marked with the sit-limit entrance
 * source. It then dismisses this dialog with dismissAllowingStateLoss, which does not throw if the
 * activity's state was already saved.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.View
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.growth.RoomTravelActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class ChangeMicLimitDialogEntranceClickListener(
    private val dialog: ChangeMicLimitDialog
): View.OnClickListener {
    override fun onClick(v: View) {
        RoomTravelActivity.start(
            dialog.requireActivity(),
            AudioRoomManager.get().room().roomId,
            RoomTravelActivity.From.SIT_LIMIT_ENTRANCE,
        )
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
