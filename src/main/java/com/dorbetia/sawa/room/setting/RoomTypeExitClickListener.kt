/*
 * Exit handler for EditRoomTypeActivity that warns before dropping an unsaved type choice.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomTypeExitClickListener constructor(
    private val activity: EditRoomTypeActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The exit event is always sent first, carrying the currently selected id rather than the
        // original one.
        RoomOptSaUtils.trackRoomType("退出", activity.selectedTypeId)
        // An unchanged selection finishes at once; a changed one shows a confirm dialog, whose
        // confirm finishes through RoomTypeExitConfirmAction and whose cancel does nothing.
        if (activity.rawSelectedTypeId == activity.selectedTypeId) {
            activity.finish()
        } else {
            CommDialog.newBuilder(activity)
                .setContent(activity.getString(R.string.tips_room_type_not_save))
                .setAutoDismiss(true)
                .addItem(
                    CommDialog.Item(
                        activity.getString(R.string.confirm),
                        CommDialog.Style.NORMAL,
                        { RoomTypeExitConfirmAction(activity).run() }
                    )
                )
                .addItem(
                    CommDialog.Item(
                        activity.getString(R.string.cancel),
                        CommDialog.Style.NORMAL,
                        { RoomTypeExitCancelAction.run() }
                    )
                )
                .show()
        }
        // Click tracking runs on both paths.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
