/*
 * Confirm handler that kicks with forever and the third flag both true, and passes delAdmin
 * through as the second flag.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.CommDialog

internal class RemoveAndBlacklistConfirm(private val fragment: PersonPanelFragment, private val delAdmin:Boolean) :
    (CommDialog) -> Unit {
    override fun invoke(it: CommDialog) {
        fragment.kickRoom(true, delAdmin, true)
    }
}
