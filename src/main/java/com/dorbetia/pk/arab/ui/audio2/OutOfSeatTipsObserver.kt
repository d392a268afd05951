/*
 * Reacts to an out-of-seat event that carries a uid and a PK flag by showing a CommDialog with
 * confirm and cancel items. The text differs depending on whether the uid is the current account
 * or another user. The confirm item passes isSelf, uid and isInPK on to OutOfSeatTipsConfirm.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.sawa.widget.dialog.CommDialog

import kotlin.Pair

class OutOfSeatTipsObserver(
    private val activity: AudioLiveActivity
) : Observer<Event<Pair<Int, Boolean>>> {
    override fun onChanged(it: Event<Pair<Int, Boolean>>) {
        // Only content not yet marked handled reaches the dialog. A null result ends the method
        // here and no dialog is built.
        val part = it.contentIfNotHandled ?: return
        val (uid, isInPK) = part
        val isSelf = uid == AccountManager.get().uid
        val builder = CommDialog.newBuilder(activity)
            .setContent(activity.getString(if (isSelf) R.string.out_of_seat_self else R.string.out_of_seat_other))
            .addItem(
                CommDialog.Item(
                    activity.getString(R.string.confirm),
                    CommDialog.Style.HIGHLIGHT,
                    OutOfSeatTipsConfirm(activity, isSelf, uid, isInPK)
                )
            )
        builder
            .addItem(
                CommDialog.Item(
                    activity.getString(R.string.cancel),
                    CommDialog.Style.NORMAL,
                    OutOfSeatTipsCancel
                )
            )
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .create()
            .show()
    }
}
