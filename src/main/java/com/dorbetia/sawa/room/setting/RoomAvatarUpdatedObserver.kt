/*
 * Handles a finished room icon upload on the settings screen: it closes the loading dialog, shows
 * the new image, logs a successful profile edit and asks SecurityManager to refresh the audit
 * status.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.security.SecurityManager
import com.dorbetia.sawa.util.ZPImageUtil
import java.io.File

internal class RoomAvatarUpdatedObserver constructor(
    private val activity: RoomSettingActivity
) : Observer<Pair<File, String>> {
    override fun onChanged(roomIconResult: Pair<File, String>) {
        LoadingDialog.dismissDialog(activity)
        // Loads the pair's string, not its File, into ivAvatar.
        ZPImageUtil.loadAvatar(roomIconResult.second, activity.binding.ivAvatar)
        RoomOptSaUtils.trackRoomProfileEdit(true)

        //上传完后，更新状态
        SecurityManager.updateAuditStatus()
    }
}
