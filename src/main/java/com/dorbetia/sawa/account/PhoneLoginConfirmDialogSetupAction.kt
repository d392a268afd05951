package com.dorbetia.sawa.account

import android.view.View
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.widgets.ConfirmDialog

object PhoneLoginConfirmDialogSetupAction : Action1<ConfirmDialog> {
    /**
     * Leaves only the confirm button. Close stays invisible but keeps its space, and cancel is
     * gone. Tapping outside or pressing back dismisses.
     */
    override fun action(dialog: ConfirmDialog) {
        dialog.close.visibility = View.INVISIBLE
        dialog.cancel.visibility = View.GONE
        dialog.title.setText(2131823524)
        dialog.explain.setText(2131822579)
        dialog.confirm.setText(2131820999)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
    }
}
