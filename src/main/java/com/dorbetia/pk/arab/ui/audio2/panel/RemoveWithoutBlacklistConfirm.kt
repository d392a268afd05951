/*
 * Like the blacklist variant, but passes false as kickRoom's third flag; forever is always true
 * and delAdmin passes through.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.CommDialog

internal class RemoveWithoutBlacklistConfirm(private val fragment: PersonPanelFragment, private val delAdmin :Boolean) :
    (CommDialog) -> Unit {
    override fun invoke(it: CommDialog) {
        fragment.kickRoom(true, delAdmin, false)
    }
}
