/*
 * A singleton runnable that vibrates the device for 100 ms. It does so only when PermissionUtils
 * reports that the app holds the VIBRATE permission; otherwise it does nothing.
 */
package com.dorbetia.sawa.live.game.bomb

import android.Manifest
import com.dorbetia.pk.arab.base.BaseApp
import com.blankj.utilcode.util.VibrateUtils
import com.lorrelix.baselibrary.utils.PermissionUtils

internal object BombGameControllerVibrateRunnable : Runnable {
    override fun run() {
        if (PermissionUtils.checkPermissions(BaseApp.sApp, arrayOf(Manifest.permission.VIBRATE))) {
            VibrateUtils.vibrate(100)
        }
    }
}
