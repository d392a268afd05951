/*
 * Watches the room type while the theme is being edited. A change after the first known type shows
 * an expiry dialog whose dismissal closes the activity, and every emission switches the mic seat
 * preview into or out of host mode according to the type id.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.live.status.RoomTypeStatus
import com.dorbetia.sawa.live.type.RoomTypeEnum
import com.dorbetia.sawa.widget.dialog.CommDialog

internal class RoomThemeSettingActivityRoomTypeObserver(private val activity: RoomThemeSettingActivity) : Observer<Any?> {
    override fun onChanged(status: Any?) {
        status as RoomTypeStatus
        // lastRoomTypeId of -1 means no type has been seen, so the first emission only records its
        // id; with last id 3 and new id 5 the dialog opens.
        status.id.let { id ->
            // The room type changed while the theme was being edited
            if (activity.lastRoomTypeId != -1 && id != activity.lastRoomTypeId) {
                CommDialog.newBuilder(activity)
                    .setContent(activity.getString(R.string.room_theme_expired))
                    .addItem(
                        CommDialog.Item(
                            activity.getString(R.string.confirm),
                            CommDialog.Style.NORMAL,
                            { }
                        )
                    )
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setOnDismissListener { activity.finish() }
                    .create()
                    .show()
            }
            // Recorded after the check, so later emissions with the same id do not reopen the
            // dialog.
            activity.lastRoomTypeId = id
            // Host mode is opened only for the HOST id; every other type closes it.
            if (status.id == RoomTypeEnum.HOST.id) {
                activity.binding.layoutMicSeat.openHostMode()
            } else {
                activity.binding.layoutMicSeat.closeHostMode()
            }
        }
    }
}
