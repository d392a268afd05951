/*
 * Shows why a notice save from EditRoomNoticeActivity failed and logs the failed edit; it differs
 * from the dialog counterpart only in its host and source label.
 */
package com.dorbetia.sawa.room.setting

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager

internal class RoomNoticeErrorObserver constructor(
    private val activity: EditRoomNoticeActivity
) : Observer<Throwable> {
    override fun onChanged(error: Throwable?) {
        val isServerException = error is ServerException
        // ServerException result 10005 or 20017 picks a specific string; any other code, a null
        // error or another Throwable falls back to room_notice_save_failed.
        val textId = if (isServerException) {
            when ((error as ServerException).error.result) {
                10005 -> R.string.room_text_too_long
                20017 -> R.string.room_text_sensitive
                else -> R.string.room_notice_save_failed
            }
        } else R.string.room_notice_save_failed
        activity.binding.tvError.text = activity.getString(textId)
        val errorMsg = if (isServerException) (error as ServerException).error.message else "未知异常"
        // Logs a failed edit with the user's role, a flag for whether mRid's synced notice is
        // empty, and the error message; the cast expects a RoomStatusModel.
        RoomOptSaUtils.trackAnnouncementEdit(
            AudioRoomManager.get().users().getUserRole(),
            "房间设置",
            TextUtils.isEmpty((StatusSyncManager.getStatusModel(activity.mRid) as RoomStatusModel).roomNotice.get()),
            false,
            errorMsg
        )
    }
}
