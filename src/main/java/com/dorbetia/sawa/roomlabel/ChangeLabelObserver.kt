/*
 * Stores a confirmed label change on the dialog, then dismisses it even after state saving.
 */
package com.dorbetia.sawa.roomlabel

import androidx.lifecycle.Observer

class ChangeLabelObserver(private val dialog: RoomLabelDialog): Observer<Pair<Int, String>> {
    override fun onChanged(message: Pair<Int, String>) {
        dialog.mChangeLabel = message
        dialog.dismissAllowingStateLoss()
    }
}
