/*
 * Shows a kick-out message as a dialog with one confirm button, on the first open activity that is
 * not AudioLiveActivity; a FragmentActivity host waits until it is resumed before the dialog
 * appears.
 */
package com.dorbetia.pk.arab.manager.live2

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.blankj.utilcode.util.ActivityUtils

/**
 * 显示被踢出房间的对话框
 * 对话框显示在第一个不是 AudioLiveActivity 的页面上
 */
class KickOutOfRoomDialogCase(
   val msg: String,
) {
    /**
     * If every activity in the list is an AudioLiveActivity, or the list is empty, firstOrNull
     * gives null and no dialog is shown.
     */
    operator fun invoke() {
        ActivityUtils.getActivityList().firstOrNull { it !is AudioLiveActivity }?.apply {
            if (this is FragmentActivity) {
                // launchWhenResumed holds the dialog until the host is resumed, so a backgrounded
                // page shows it when the user returns.
                lifecycleScope.launchWhenResumed {
                    showDialog(this@apply)
                }
            } else {
                showDialog(this)
            }
        }
    }

    fun showDialog(context: Context) {
        // The confirm button's action is empty, so tapping it only closes the dialog; back and
        // touches outside also close it.
        CommDialog.newBuilder(context)
            .setContent(msg)
            .addItem(CommDialog.Item(
                getString(R.string.common_confirm),
                CommDialog.Style.NORMAL,
                {})
            )
            .setSmallSize(true)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .create()
            .show()
    }
}
