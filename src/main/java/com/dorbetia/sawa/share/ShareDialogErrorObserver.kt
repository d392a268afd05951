/*
 * Observer that toasts a received failure and then closes the share dialog. A ServerException
 * shows both its error code and its message, and any other error shows only its message.
 */
package com.dorbetia.sawa.share

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.network.ServerException

class ShareDialogErrorObserver(
    private val dialog: ShareDialog
) : Observer<Throwable> {

    override fun onChanged(error: Throwable) {
        if (error is ServerException) {
            Toasty.showShort("error:${error.error} msg:${error.message}")
        } else {
            Toasty.showShort(error.message)
        }
        dialog.dismissAllowingStateLoss()
    }
}
