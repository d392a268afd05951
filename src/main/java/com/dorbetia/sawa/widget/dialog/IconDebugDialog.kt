/*
 * Shows a list of five icon media types and passes the label of the tapped item to the caller's
 * callback.
 */
package com.dorbetia.sawa.widget.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/**
 * 图标调试弹框
 */
object IconDebugDialog {

    class Builder(val context: Context) {
        val builder: MaterialDialog.Builder = MaterialDialog.Builder(context)

        fun show(callback: (String) -> Unit): MaterialDialog = MaterialDialog.Builder(context)
            .items("图片", "gif", "svga", "mp4", "空白")
            .itemsCallback { _, _, _, text -> callback(text.toString()) }
            .show()

    }

}
