/*
 * Shows failures of the invite answer. A ServerException opens a dialog with the server's toast
 * text and a single EmptyCommDialogListener item, then records the numeric result code in
 * tracking. Any other error shows its message in a long toast.
 */
package com.dorbetia.sawa.salon.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.widget.dialog.CommDialog

class RejectInviteErrorObserver(private val activity: SalonInviteAcceptActivity): Observer<Throwable> {
    override fun onChanged(e: Throwable) {
        if (e is ServerException) {
            val data = e.error
            CommDialog.Builder(activity)
                .setTitle(activity.getString(R.string.salon_reject_invite_title))
                .setContent(data.toast)
                .addItem(CommDialog.Item(activity.getString(R.string.salon_can_not_create_know), CommDialog.Style.HIGHLIGHT, EmptyCommDialogListener))
                .create()
                .show()
            activity.trackAcceptInvite("确认接受邀请", "失败",data.result.toString())
        } else {
            Toasty.showLong(e.message)
        }
    }
}
