/*
 * Receives the choice from the normal/bold dialog, and because its body is empty the choice
 * changes nothing.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

object FontFragmentSelectionCallback : MaterialDialog.ListCallback {
    override fun onSelection(dialog: MaterialDialog, itemView: View, which: Int, text: CharSequence) {
        // 选择后不做处理
    }
}
