/*
 * When the start window is dismissed, its stateObserver is detached from the view model's state
 * LiveData, so the observer stops receiving updates.
 */
package com.dorbetia.sawa.live.game.bomb

import android.content.DialogInterface

internal class BombStartWindowDismissListener(val window: BombStartWindow) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        window.viewModel.stateLiveData.removeObserver(window.stateObserver)
    }
}
