/*
 * Watches the room's PK mode while themes are being edited. When the new value differs from the
 * last one the activity stored, it records the new value and shows a dialog with a fixed message;
 * dismissing that dialog closes the activity.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.widget.dialog.CommDialog

internal class RoomThemeSettingActivityPkModeObserver(
    private val activity: RoomThemeSettingActivity
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val pkMode = value as Int?
        if (activity.lastPKMode != pkMode) {
            activity.lastPKMode = pkMode
            // Confirm's action is empty; the activity finishes from the dismiss listener, which
            // runs whether the dialog closes by back, an outside touch or the button.
            CommDialog.newBuilder(activity)
                .setContent("PK 布局发生变化，请重新配置")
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
    }
}
