/*
 * Dismisses the confirm dialog, then by button number either has the activity save the list it was
 * built with or finishes the activity; any other number only dismisses.
 */
package com.dorbetia.pk.arab.ui.personal

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.widgets.ConfirmDialog

class EditFavoriteActivityConfirmListener(
    private val activity: EditFavoriteActivity,
    private val list: List<String>,
) : Action2<Any?, Any?> {
    override fun action(confirmDialog: Any?, button: Any?) {
        val dialog = confirmDialog as ConfirmDialog
        dialog.dismiss()
        // 1 saves the changes, 2 discards them and leaves
        when (button as Int?) {
            1 -> activity.saveRequest(list)
            2 -> activity.finish()
        }
    }
}
