/*
 * Handles a successful notice save from EditRoomNoticeActivity by logging a successful edit, with
 * whether mRid's synced notice is empty, and finishing the activity.
 */
package com.dorbetia.sawa.room.setting

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager

/**保存成功*/
internal class RoomNoticeSavedObserver constructor(
    private val activity: EditRoomNoticeActivity
) : Observer<Any?> {
    /**
     * The emitted value is never read, so any emission, even null, counts as success.
     */
    override fun onChanged(result: Any?) {
        // 结果不重要，重要的是成功了，退出编辑，回到房间
        RoomOptSaUtils.trackAnnouncementEdit(
            AudioRoomManager.get().users().getUserRole(),
            "房间设置",
            TextUtils.isEmpty((StatusSyncManager.getStatusModel(activity.mRid) as RoomStatusModel).roomNotice.get()),
            true
        )
        activity.finish()
    }
}
