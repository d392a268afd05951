/*
 * Refreshes the game list when the observed set of Long values changes, but only if the current
 * user is a room admin according to AudioRoomManager.
 */
package com.dorbetia.sawa.live.game

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager

/**
 * 监听集合变化，当前用户为房管时刷新游戏列表
 */
class GameListDialogSetObserver(val dialog: GameListDialog) : Observer<Set<Long>> {
    override fun onChanged(t: Set<Long>) {
        if (AudioRoomManager.get().users().isRoomAdmin()) {
            dialog.viewModel.refreshItems()
        }
    }
}
