/*
 * Cancel handler for a CommDialog that takes no action when invoked.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.sawa.widget.dialog.CommDialog

object OutOfSeatTipsCancel : (CommDialog) -> Unit {
    override fun invoke(it: CommDialog) {
        // do nothing
    }
}
