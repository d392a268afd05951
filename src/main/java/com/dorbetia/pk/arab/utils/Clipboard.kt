package com.dorbetia.pk.arab.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts this text on the system clipboard as plain text.
 */
fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText("text", this))
}
