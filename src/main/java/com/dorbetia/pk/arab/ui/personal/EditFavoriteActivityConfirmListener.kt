package com.dorbetia.pk.arab.ui.personal

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.widgets.ConfirmDialog

class EditFavoriteActivityConfirmListener(
    private val activity: EditFavoriteActivity,
    private val list: List<String>,
) : Action2<Any?, Any?> {
    override fun action(p0: Any?, p1: Any?) {
        val dialog = p0 as ConfirmDialog
        // The dialog is closed first, so any choice other than 1 or 2, including null, only
        // dismisses it.
        dialog.dismiss()
        // 1 saves the changes, 2 discards them and leaves
        when (p1 as Int?) {
            1 -> activity.saveRequest(list)
            2 -> activity.finish()
        }
    }
}
