/*
 * On any error, builds the dialog's tabs with a null invite message.
 */
package com.dorbetia.sawa.pk.ui

import androidx.lifecycle.Observer

internal class PkHostInviteDialogErrorObserver(private val dialog: PkHostInviteDialog) : Observer<Throwable?> {
    override fun onChanged(error: Throwable?) {
        dialog.initTab(null)
    }
}
