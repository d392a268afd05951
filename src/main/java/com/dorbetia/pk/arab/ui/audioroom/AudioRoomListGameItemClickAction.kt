/*
 * Handles a tap on a game item by asking the view model to match that game, then recording the
 * click under its game id.
 */
package com.dorbetia.pk.arab.ui.audioroom

import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.manager.game.GameSaDataUtils

class AudioRoomListGameItemClickAction(
    private val fragment: AudioRoomListFragment
) : (GameInfo) -> Unit {
    override fun invoke(it: GameInfo) {
        fragment.viewModel.matchGame(it)
        GameSaDataUtils.onGameItemClick(it.gameId, true)
    }
}
