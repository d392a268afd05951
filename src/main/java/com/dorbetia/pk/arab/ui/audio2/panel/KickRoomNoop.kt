/*
 * Kick-dialog callback with an empty body, so the tap does nothing.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.CommDialog

internal object KickRoomNoop : (CommDialog) -> Unit {
    override fun invoke(it: CommDialog) {
    }
}
