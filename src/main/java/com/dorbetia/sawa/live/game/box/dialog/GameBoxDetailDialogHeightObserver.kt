/*
 * Forwards each observed height value to the progress view's view pager height.
 */
package com.dorbetia.sawa.live.game.box.dialog

import androidx.lifecycle.Observer

class GameBoxDetailDialogHeightObserver(private val dialog: GameBoxDetailDialog) :
    Observer<Int> {

    override fun onChanged(t: Int) {
        dialog.binding.boxProgressView.changeViewPagerHeight(t)
    }
}
