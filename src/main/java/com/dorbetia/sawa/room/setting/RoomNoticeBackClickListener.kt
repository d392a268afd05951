/*
 * Back button handler for EditRoomNoticeActivity that asks before discarding an edited notice.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomNoticeBackClickListener constructor(
    private val activity: EditRoomNoticeActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any difference between the etNotice text and mNotice, whitespace included, opens the
        // confirm dialog; equal text finishes at once.
        if (activity.binding.etNotice.text.toString() != activity.mNotice) {
            // Confirm finishes through RoomNoticeExitConfirmAction; cancel runs the no-op
            // RoomNoticeExitCancelAction, leaving the editor open.
            CommDialog.newBuilder(activity)
                .setContent(activity.getString(R.string.room_info_not_save))
                .setAutoDismiss(true)
                .addItem(
                    CommDialog.Item(
                        activity.getString(R.string.confirm),
                        CommDialog.Style.NORMAL,
                        { RoomNoticeExitConfirmAction(activity).run() }
                    )
                )
                .addItem(
                    CommDialog.Item(
                        activity.getString(R.string.cancel),
                        CommDialog.Style.NORMAL,
                        { RoomNoticeExitCancelAction.run() }
                    )
                )
                .show()
        } else {
            activity.finish()
        }
        // The click is tracked on both paths, whether the dialog was shown or the activity
        // finished.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
