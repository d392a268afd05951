/*
 * Styles a ConfirmDialog as a single-button prompt: it sets the title and the OK text and hides
 * the explanation and cancel button. The close button is made invisible, so it still takes up
 * layout space.
 */
package com.dorbetia.pk.arab.manager.live2

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.widgets.ConfirmDialog

internal object TopUIControllerConfirmStyleAction : Action1<Any?> {
    override fun action(result: Any?) {
        val dialog = result as ConfirmDialog
        dialog.title.setText(R.string.live_go_pk_and_win_gold)
        dialog.explain.visibility = View.GONE
        dialog.close.visibility = View.INVISIBLE
        dialog.confirm.setText(R.string.live_ok)
        dialog.cancel.visibility = View.GONE
    }

}
