/*
 * Save button handler for the notice field of EditRoomNoticeActivity.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class SaveRoomNoticeClickListener constructor(
    private val activity: EditRoomNoticeActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val notice = activity.binding.etNotice.text.toString()
        // Blank text, empty or whitespace only, just shows room_notice_empty in tvError; otherwise
        // the raw, untrimmed text goes to the view model for mRid.
        if (notice.isBlank()) {
            activity.binding.tvError.text = activity.getString(R.string.room_notice_empty)
        } else {
            // 设置房间公告
            activity.viewModel.editNotice(activity.mRid, notice)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
