/*
 * Refreshes the dialog's game items whenever the observed list changes; the list contents
 * themselves are not read.
 */
package com.dorbetia.sawa.live.game

import androidx.lifecycle.Observer

/**
 * 监听列表变化，刷新游戏列表
 */
class GameListDialogListObserver(val dialog: GameListDialog) : Observer<List<Any>> {
    override fun onChanged(
        t: List<Any>
    ) {
        dialog.viewModel.refreshItems()
    }
}
