/*
 * Styles a ConfirmDialog for an invite with a single OK button. The cancel button is removed and
 * the close button made invisible. The explanation shows explainText, or is hidden when
 * explainText is empty.
 */
package com.dorbetia.pk.arab.manager.live2

import android.text.TextUtils
import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.widgets.ConfirmDialog

internal class TopUIControllerInviteDialogAction(private val explainText: String) : Action1<Any?> {
    override fun action(result: Any?) {
        val dialog = result as ConfirmDialog
        dialog.cancel.visibility = View.GONE
        dialog.close.visibility = View.INVISIBLE
        dialog.explain.apply {
            if (TextUtils.isEmpty(explainText)) {
                visibility = View.GONE
            } else {
                // Visibility is not changed on this branch, so the view keeps whatever visibility
                // it already had.
                text = explainText
            }
        }
        dialog.confirm.setText(R.string.live_ok)
        dialog.title.setText(R.string.invite_call)
    }

}
