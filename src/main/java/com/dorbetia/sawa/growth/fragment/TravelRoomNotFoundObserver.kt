/*
 * Handles room-travel errors for the room fragment: a not-found result opens a dialog with a
 * single confirm button, and any other error shows its toast text when it has one.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.network.ResultError
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.widget.dialog.CommDialog

class TravelRoomNotFoundObserver(private val fragment: TravelRoomFragment) :
    Observer<ResultError> {
    override fun onChanged(e: ResultError) {
        if (RoomTravelManager.notFound(e.result)) {
            // Nothing is shown if the fragment has no activity attached.
            fragment.activity?.run {
                // Auto-dismiss and outside-touch cancel are off; the confirm item runs
                // NotFindDialogDismissAction and dismissal runs NotFindDialogFinishAction bound to
                // the activity.
                CommDialog.newBuilder(this)
                    .setTitle(fragment.getString(R.string.account_delete_room_not_found))
                    .setAutoDismiss(false)
                    .setOnDismissListener(NotFindDialogFinishAction(this))
                    .setCanceledOnTouchOutside(false)
                    .addItem(CommDialog.Item(
                        text = fragment.getString(R.string.confirm),
                        style = CommDialog.Style.HIGHLIGHT,
                        onClick = NotFindDialogDismissAction
                    ))
                    .show()
            }
        } else {
            if (e.toast.isNotEmpty()) {
                Toasty.showShort(e.toast)
            }
        }
    }
}
