/*
 * Follow-up action that opens the settings screen's photo dialog through showPhotoDialog.
 */
package com.dorbetia.sawa.room.setting

internal class RoomIconPermissionAction constructor(
    private val activity: RoomSettingActivity
) : Runnable {
    override fun run() {
        activity.showPhotoDialog()
    }
}
