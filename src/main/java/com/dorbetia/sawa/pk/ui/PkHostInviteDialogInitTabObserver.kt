/*
 * Forwards each observed invite message, null included, to the dialog's initTab, as the error
 * observer does with null.
 */
package com.dorbetia.sawa.pk.ui

import androidx.lifecycle.Observer
import com.dorbetia.sawa.pk.bean.HostInviteMsg

internal class PkHostInviteDialogInitTabObserver(private val dialog: PkHostInviteDialog) : Observer<HostInviteMsg?> {
    override fun onChanged(inviteMsg: HostInviteMsg?) {
        dialog.initTab(inviteMsg)
    }
}
