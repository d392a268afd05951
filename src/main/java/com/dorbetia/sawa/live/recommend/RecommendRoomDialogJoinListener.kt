/*
 * Handles the recommend-room dialog's join button. It logs the click with the dialog's pool, joins
 * the room whose id is the given user's rid under the recommend entry, then dismisses the dialog
 * and reports the click.
 */
package com.dorbetia.sawa.live.recommend

import android.view.View
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.sawa.live.audio.AudioLiveManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RecommendRoomDialogJoinListener(
    private val dialog: RecommendRoomDialog,
    private val user: RecommendUser,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        RoomSaDataUtils.onRecommendDialogClick("点击进入", dialog.recommendUser?.pool)
        // This runs before dismiss, so requireContext still has a context to join with.
        AudioLiveManager.joinRoom(dialog.requireContext(), user.rid, AudioLiveEntry.ROOM_RECOMMEND, true)
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
