/*
 * Runnable that replaces any alarm dialog held by SecurityManager with a new one showing msg on
 * the given activity.
 */
package com.dorbetia.sawa.security

import android.app.Activity

internal class AlarmDialogTask(
    private val activity: Activity,
    private val msg: String,
) : Runnable {
    // 关闭旧的告警弹窗并显示新的告警弹窗
    override fun run() {
        SecurityManager.let {
            // The null-safe calls skip dismissal when no old dialog is held.
            it.alarmDialog?.get()?.dismiss()
            it.showAlarmMsg(activity, msg)
        }
    }
}
