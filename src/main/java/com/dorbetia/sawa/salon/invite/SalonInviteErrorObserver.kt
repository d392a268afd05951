/*
 * Turns an emitted Throwable into feedback for SalonInviteActivity. One API error code gets a
 * confirm dialog, and everything else gets a short toast.
 */
package com.dorbetia.sawa.salon.invite

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.widget.dialog.CommDialog

class SalonInviteErrorObserver(private val activity: SalonInviteActivity): Observer<Throwable?> {
    override fun onChanged(e: Throwable?) {
        // Only an ApiResponseException with code 20161 opens the dialog. A null error falls
        // through to the toast branch.
        if (e is ApiResponseException && e.errorCode == 20161) {
            // Any dismissal of this dialog runs CanNotInviteTipsDialogRefresh with the activity.
            CommDialog.newBuilder(activity)
                .setSmallSize(true)
                .setContent(activity.getString(R.string.salon_member_cannot_be_invited))
                .setAutoDismiss(true)
                .addItem(CommDialog.Item(
                    activity.getString(R.string.confirm),
                    CommDialog.Style.HIGHLIGHT,
                    CanNotInviteTipsDialogClose
                ))
                .setOnDismissListener(CanNotInviteTipsDialogRefresh(activity))
                .create()
                .show()
        } else {
            // Uses the server's errorToast when present. A null errorToast or a non-API error
            // shows the generic network reminder.
            val message = if (e is ApiResponseException) {
                e.errorToast ?: activity.getString(R.string.network_error_reminder)
            } else {
                activity.getString(R.string.network_error_reminder)
            }
            Toasty.showShort(message)
        }
    }
}
