/*
 * Back button handler for EditRoomNameActivity that guards unsaved edits before leaving.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomNameBackClickListener constructor(
    private val activity: EditRoomNameActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Compares the current etName text with mName; any difference, even whitespace, shows a
        // confirm dialog instead of finishing.
        if (activity.binding.etName.text.toString() != activity.mName) { // 数据有变化，提示是否退出
            // Confirm finishes the activity through RoomNameExitConfirmAction; cancel runs
            // RoomNameExitCancelAction, which does nothing, so editing continues.
            CommDialog.newBuilder(activity)
                .setContent(activity.getString(R.string.room_info_not_save))
                .setAutoDismiss(true)
                .addItem(
                    CommDialog.Item(
                        activity.getString(R.string.confirm),
                        CommDialog.Style.NORMAL,
                        { RoomNameExitConfirmAction(activity).run() }
                    )
                )
                .addItem(
                    CommDialog.Item(
                        activity.getString(R.string.cancel),
                        CommDialog.Style.NORMAL,
                        { RoomNameExitCancelAction.run() }
                    )
                )
                .show()
        } else {
            activity.finish()
        }
        // Tracking happens on both paths, after the dialog is shown or the activity finishes.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
