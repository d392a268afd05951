package com.dorbetia.pk.arab.ui.personal

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.widgets.ConfirmDialog

object EditFavoriteActivityTitleSetter : Action1<Any?> {
    /**
     * Only texts change: confirm reads as saving, cancel as discarding changes, as
     * EditFavoriteActivityConfirmListener acts on them; the explanation is hidden.
     */
    override fun action(confirmDialog: Any?) {
        val dialog = confirmDialog as ConfirmDialog
        dialog.title.setText(R.string.whoa_wait)
        dialog.confirm.setText(R.string.save)
        dialog.cancel.setText(R.string.discard_changes)
        dialog.explain.visibility = View.GONE
    }
}
