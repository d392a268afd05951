/*
 * Reacts to GameManager state changes for the room-list view model. Any state carrying game info
 * refreshes download progress on the IO dispatcher. START launches one fake-progress coroutine per
 * game id, while FINISHED and FAILED cancel it and reset that game's fake progress to 0. The job
 * cache, the progress cache (both keyed by game id) and matchingGameId are shared with the view
 * model.
 */
package com.dorbetia.pk.arab.ui.audioroom

import androidx.lifecycle.Observer
import androidx.core.util.set
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.manager.game.GameManager
import com.dorbetia.pk.arab.manager.game.GameSaDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AudioRoomListViewModelGameStateObserver(
    private val model: AudioRoomListViewModel
): Observer<GameManager.GameState> {
    override fun onChanged(gameState: GameManager.GameState) {
        val gameInfo = gameState.mGameInfo
        if (gameInfo != null) {
            model.viewModelScope.launch(Dispatchers.IO) {
                model.updateDownloadProgress(gameInfo)
            }
        }
        // On finish, whether a fake-progress job existed is passed to the loading report. If the
        // finished game is the one being matched, GameStart is sent once and matchingGameId is
        // reset to -1.
        if (gameState.state == GameManager.GameState.State.FINISHED) {
            val job = model.gameFakeDownloadJobCache[gameState.mGameInfo.gameId]
            if (job != null) {
                job.cancel()
                model.gameFakeDownloadJobCache.remove(gameState.mGameInfo.gameId)
            }
            model.gameFakeDownloadProgressCache[gameState.mGameInfo.gameId] = 0
            GameSaDataUtils.onGameLoading(gameState.mGameInfo.gameId, job != null, true)
            gameState.mGameInfo.let {
                if (model.matchingGameId == it.gameId) {
                    model.sendAction(AudioRoomListViewModel.Action.GameStart(it))
                    model.matchingGameId = -1
                }
            }
        }
        if (gameState.state == GameManager.GameState.State.START) {
            gameState.mGameInfo?.let {
                val job = model.gameFakeDownloadJobCache[it.gameId]
                job?.cancel()
                // An older job for the same game id is cancelled first, so at most one
                // fake-progress coroutine runs per game.
                model.gameFakeDownloadJobCache[it.gameId] = model.viewModelScope.launch {
                    model.runFakeProgress(it)
                }
            }
        }
        if (gameState.state == GameManager.GameState.State.FAILED) {
            val job = model.gameFakeDownloadJobCache[gameState.mGameInfo.gameId]
            job?.cancel()
            model.gameFakeDownloadProgressCache[gameState.mGameInfo.gameId] = 0
            // A GameError action is posted only when failedMsg is non-null and non-empty.
            gameState.failedMsg?.let {
                if (it.isNotEmpty()) {
                    model.postAction(AudioRoomListViewModel.Action.GameError(it))
                }
            }
        }
    }
}
