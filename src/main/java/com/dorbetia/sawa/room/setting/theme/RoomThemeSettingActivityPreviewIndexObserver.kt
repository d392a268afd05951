/*
 * Moves the mic seat preview to the emitted index; a null or non-Int value fails the cast.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.lifecycle.Observer

internal class RoomThemeSettingActivityPreviewIndexObserver(private val activity: RoomThemeSettingActivity) : Observer<Any?> {
    override fun onChanged(index: Any?) {
        activity.binding.layoutMicSeat.updatePreviewIndex(index as Int)
    }
}
