/*
 * On a load error, hides the content and loading views and shows the empty view, leaving the
 * progress view's visibility unchanged.
 */
package com.dorbetia.sawa.live.game.box.dialog

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible

private class GameBoxDetailDialogLoadErrorObserver(private val dialog: GameBoxDetailDialog) : Observer<Throwable> {

    override fun onChanged(t: Throwable) {
        dialog.binding.run {
            layoutContent.toGone()
            loading.toGone()
            llEmpty.toVisible()
        }
    }
}
