/*
 * Shows an invite failure on the search screen: one server error code gets a small confirm-only
 * dialog, and every other error gets a short toast.
 */
package com.dorbetia.sawa.salon.search

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.R
import com.dorbetia.sawa.widget.dialog.CommDialog

class CanNotInviteErrorObserver(val activity: SalonSearchUserActivity): Observer<Any> {
    override fun onChanged(value: Any) {
        val error = (value as Throwable)
        // A throwable that is not an ApiResponseException gives a null code and falls to the else
        // branch; a value that is not a Throwable throws on the cast above.
        when ((error as? ApiResponseException)?.errorCode) {
            20161 -> {
                activity.apply {
                    CommDialog.newBuilder(this)
                        .setSmallSize(true)
                        .setContent(getString(R.string.salon_member_cannot_be_invited))
                        .setAutoDismiss(true)
                        .addItem(CommDialog.Item(getString(R.string.confirm), CommDialog.Style.HIGHLIGHT) { })
                        .show()
                }
            }
            else -> {
                // Uses the server's toast text when it is present, otherwise the generic network
                // reminder string.
                val msg = if (error is ApiResponseException) error.errorToast
                    ?: activity.getString(R.string.network_error_reminder) else activity.getString(R.string.network_error_reminder)
                Toasty.showShort(msg)
            }
        }
    }
}
