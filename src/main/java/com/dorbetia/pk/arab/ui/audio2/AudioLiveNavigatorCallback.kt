/*
 * Serves one Navigator host for the open live room. Each instance is bound to one host string, and
 * navigate opens the matching label dialog, theme settings, PK launcher, profile card or gift
 * window for the activity's room. Hosts not listed in the when are ignored.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.content.Context
import android.os.Bundle
import com.dorbetia.pk.arab.ui.audio2.bean.SysNotifyGiftSelectInfo
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.sawa.pk.ui.PkLaunchDialog
import com.dorbetia.sawa.room.setting.theme.RoomThemeSettingActivity
import com.dorbetia.sawa.roomlabel.RoomLabelDialog
import com.dorbetia.sawa.security.bean.AdminAuditReportScene

/**
 * Handles the Navigator hosts that the live room registers while it is open.
 */
class AudioLiveNavigatorCallback(
    private val activity: AudioLiveActivity,
    private val host: String
) : Navigator.NavigatorCallback {
    override fun navigate(context: Context, url: String, params: Bundle) {
        // The room id is read on every navigate call, so it follows the room the activity shows at
        // that moment.
        val roomId = activity.mRoomInfo.roomId
        // A "from" that is absent or empty becomes "deeplink". For example, params without "from"
        // open the label dialog with from = "deeplink".
        val from = params.getString("from").takeUnless { it.isNullOrEmpty() } ?: "deeplink"
        when (host) {
            Navigator.ROOM_LABEL -> RoomLabelDialog.create(roomId, from).show(activity, "roomLabelDialog")
            Navigator.HOST_ROOM_DECOR -> RoomThemeSettingActivity.launch(activity, roomId, true)
            Navigator.ROOM_PK_LAUNCH_DIALOG -> PkLaunchDialog.create(roomId, from)
                .show(activity.supportFragmentManager, PkLaunchDialog::class.java.simpleName)
            Navigator.PROFILE_CARD ->
                activity.showPersonDetailWindow(params.getInt("uid"), from, AdminAuditReportScene.None, "")
            Navigator.OPEN_ROOM_GIFT_BAG ->
                activity.showPresentWindow(SysNotifyGiftSelectInfo(0, true, 0))
        }
    }
}
