/*
 * Fills a confirm dialog for sending a call with title, confirm and cancel texts from string
 * resources.
 */
package com.dorbetia.sawa.live.im.helper

import android.view.View
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.pk.arab.R

object CallConfirmConfigAction : Action1<ConfirmDialog> {
    override fun action(dialog: ConfirmDialog) {
        dialog.title.setText(R.string.call_sure_content)
        // GONE takes the explanation out of the layout, so it leaves no blank gap.
        dialog.explain.visibility = View.GONE
        dialog.confirm.setText(R.string.call_send)
        dialog.cancel.setText(R.string.cancel)
    }
}
