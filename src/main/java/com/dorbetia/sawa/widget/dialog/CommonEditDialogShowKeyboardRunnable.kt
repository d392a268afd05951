/*
 * A Runnable that opens the soft keyboard on the CommonEditDialog field and moves the cursor to
 * the end of its text.
 */
package com.dorbetia.sawa.widget.dialog

import com.blankj.utilcode.util.KeyboardUtils

class CommonEditDialogShowKeyboardRunnable(private val dialog: CommonEditDialog) : Runnable{
    override fun run() {
        KeyboardUtils.showSoftInput(dialog.binding.etText)
        dialog.binding.etText.setSelection(dialog.binding.etText.length())
    }
}
