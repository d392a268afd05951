/*
 * Saves the dialog's bitmap to the album, then posts the share step with the returned Uri to the
 * UI thread.
 */
package com.dorbetia.sawa.growth.dialog

import com.dorbetia.sawa.base.utils.ScreenShot
import com.blankj.utilcode.util.ThreadUtils

internal class GrowthShareDialogSaveRunnable(private val target: GrowthShareDialog) : Runnable {
    override fun run() {
        val uri = ScreenShot.save2Album(target.bitmap!!, "\u5206\u4eab")
        ThreadUtils.runOnUiThread(GrowthShareDialogShareRunnable(uri, target))
    }
}
