/*
 * On any observed error, launches ObserveErrorBlock for the dialog in its lifecycle scope once the
 * dialog is created; the error itself is unused.
 */
package com.dorbetia.sawa.live.game.box.dialog

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

private class GameBoxDetailDialogLaunchObserver(private val dialog: GameBoxDetailDialog) :
    Observer<Throwable> {
    override fun onChanged(t: Throwable) {
        dialog.lifecycleScope.launchWhenCreated(ObserveErrorBlock(dialog))
    }
}
