/*
 * Shows the loading view while the observed flag is true and removes it from layout when false; a
 * null value fails the cast.
 */
package com.dorbetia.sawa.room.setting.theme

import android.view.View
import androidx.lifecycle.Observer

internal class RoomThemeSettingActivityLoadingObserver(private val activity: RoomThemeSettingActivity) : Observer<Any?> {
    override fun onChanged(loading: Any?) {
        loading as Boolean
        activity.binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
