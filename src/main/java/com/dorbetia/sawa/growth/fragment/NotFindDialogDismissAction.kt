/*
 * Function object that dismisses whatever CommDialog it receives when invoked.
 */
package com.dorbetia.sawa.growth.fragment

import com.dorbetia.sawa.widget.dialog.CommDialog

object NotFindDialogDismissAction : (CommDialog) -> Unit {
    override fun invoke(dialog: CommDialog) {
        dialog.dismiss()
    }
}
