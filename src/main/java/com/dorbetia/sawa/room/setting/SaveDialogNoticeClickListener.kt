/*
 * Save button handler for the notice field of EditRoomNoticeDialog.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class SaveDialogNoticeClickListener constructor(
    private val dialog: EditRoomNoticeDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val notice = dialog.getBinding().etNotice.text.toString()
        // Blank text, empty or whitespace only, just shows room_notice_empty in tvError; otherwise
        // the raw, untrimmed text goes to the view model for mRid.
        if (notice.isBlank()) {
            dialog.getBinding().tvError.text = dialog.getString(R.string.room_notice_empty)
        } else {
            // 设置公屏公告
            dialog.viewModel.editNotice(dialog.mRid, notice)

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
