/*
 * Wraps an image send intent carrying the saved Uri in a chooser, then starts it and dismisses the
 * dialog only if the dialog is still added after the background save.
 */
package com.dorbetia.sawa.growth.dialog

import android.content.Intent
import android.net.Uri

internal class GrowthShareDialogShareRunnable(private val uri: Uri?, private val target: GrowthShareDialog) :
    Runnable {
    override fun run() {
        val shareIntent = Intent()
        shareIntent.action = "android.intent.action.SEND"
        shareIntent.type = "image/*"
        shareIntent.putExtra("android.intent.extra.STREAM", uri)
        val chooser = Intent.createChooser(shareIntent, "\u5206\u4eab")
        if (!target.isAdded) {
            return
        }
        target.startActivity(chooser)
        target.dismissAllowingStateLoss()
    }
}
