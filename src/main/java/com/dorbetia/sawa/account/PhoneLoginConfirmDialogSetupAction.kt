/*
 * Configures a ConfirmDialog for phone login. The close icon is made INVISIBLE and keeps its
 * layout space, while cancel is GONE and takes none; the texts are set, and the dialog can be
 * cancelled by back or by an outside touch.
 */
package com.dorbetia.sawa.account

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.widgets.ConfirmDialog

object PhoneLoginConfirmDialogSetupAction : Action1<ConfirmDialog> {
    override fun action(dialog: ConfirmDialog) {
        dialog.close.visibility = View.INVISIBLE
        dialog.cancel.visibility = View.GONE
        dialog.title.setText(R.string.phone_login_confirm_title)
        dialog.explain.setText(R.string.phone_login_explain)
        dialog.confirm.setText(R.string.confirm)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
    }
}
