/*
 * Handles a successful notice save from EditRoomNoticeDialog: it logs a successful announcement
 * edit with the user's role and whether mRid's synced notice is empty, then hides the keyboard and
 * dismisses the dialog.
 */
package com.dorbetia.sawa.room.setting

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.room.RoomStatusModel
import com.blankj.utilcode.util.KeyboardUtils
import com.dorbetia.statussync.StatusSyncManager

/**保存成功*/
internal class DialogNoticeSavedObserver constructor(
    private val dialog: EditRoomNoticeDialog
) : Observer<Any?> {
    /**
     * Any emitted value, null included, is treated as success; the payload is never read.
     */
    override fun onChanged(result: Any?) {
        // 结果不重要，重要的是成功了，退出编辑，回到房间
        RoomOptSaUtils.trackAnnouncementEdit(
            AudioRoomManager.get().users().getUserRole(),
            "公屏",
            TextUtils.isEmpty((StatusSyncManager.getStatusModel(dialog.mRid) as RoomStatusModel).roomNotice.get()),
            true
        )
        KeyboardUtils.hideSoftInput(dialog.getBinding().etNotice)
        dialog.dismissAllowingStateLoss()
    }
}
