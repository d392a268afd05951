/*
 * Copies each emitted view state's game items into the dialog's adapter and redraws the whole list
 * with notifyDataSetChanged.
 */
package com.dorbetia.sawa.live.game

import androidx.lifecycle.Observer

/**
 * 游戏列表状态变化监听器
 */
class GameListDialogStateObserver(val dialog: GameListDialog) :
    Observer<GameListViewModel.ViewState> {
    override fun onChanged(state: GameListViewModel.ViewState) {
        dialog.gameAdapter.items = state.gameItems
        dialog.gameAdapter.notifyDataSetChanged()
    }
}
