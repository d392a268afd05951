package com.dorbetia.pk.arab.ui.personal

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.widgets.ConfirmDialog

object EditFavoriteActivityTitleSetter : Action1<Any?> {
    /**
     * Only texts change: confirm reads as discarding changes, and the explanation is hidden.
     */
    override fun action(confirmDialog: Any?) {
        val dialog = confirmDialog as ConfirmDialog
        dialog.title.setText(R.string.whoa_wait)
        dialog.confirm.setText(R.string.discard_changes)
        dialog.cancel.setText(R.string.cancel)
        dialog.explain.visibility = View.GONE
    }
}
