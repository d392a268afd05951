/*
 * Shows the dialog's loading layout when the observed flag is true and sets it gone when false.
 */
package com.dorbetia.sawa.pk.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

internal class PkLaunchDialogLoadingObserver(private val dialog: PkLaunchDialog) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        dialog.mBinding.layoutLoading.isVisible = loading
    }
}
