/*
 * Handles the recommend-room dialog's close button. It logs a fixed label with the dialog's
 * recommended user's pool, which may be null, then dismisses the dialog and reports the click to
 * Sensors auto-tracking.
 */
package com.dorbetia.sawa.live.recommend

import android.view.View
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RecommendRoomDialogCloseListener(
    private val dialog: RecommendRoomDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        RoomSaDataUtils.onRecommendDialogClick("点击关闭", dialog.recommendUser?.pool)
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
