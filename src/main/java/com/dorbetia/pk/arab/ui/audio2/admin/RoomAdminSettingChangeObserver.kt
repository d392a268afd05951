/*
 * Reloads the settings activity's data on every change of the observed Int; the value itself is
 * ignored.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import androidx.lifecycle.Observer

class RoomAdminSettingChangeObserver(
    private val activity: RoomAdminSettingActivity
): Observer<Int> {
    override fun onChanged(t: Int?) {
        activity.loadData()
    }
}
