/*
 * Loads bomb game status and history, and ends a game, through RoomGameApi. Each call passes the
 * current account's session key with the room id, plus the game id where the call needs it. Each
 * request goes to postWithResult on its own live data. Each live data is created lazily on first
 * access, so status, history and end results are observed separately.
 */
package com.dorbetia.sawa.live.game.bomb

import com.dorbetia.pk.arab.bean.GameHistoryResponse
import com.dorbetia.pk.arab.bean.GameStatusResponse
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.RoomGameApi
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.coroutine.postWithResult

class BombGameViewModel : AbsViewModel() {
    /**
     * API proxy built once for each view model instance from Network.
     */
    private val api = Network.proxy(RoomGameApi::class.java)

    val gameStatusLiveData by lazy {
        BaseLiveData<GameStatusResponse>()
    }

    fun getGameStatus(roomId: Int) {
        gameStatusLiveData.postWithResult(this) {
            api.getGameStatus(AccountManager.get().sessionKey, roomId)
        }
    }

    val gameHistoryLiveData by lazy {
        BaseLiveData<GameHistoryResponse>()
    }

    fun getGamingHistory(roomId: Int, gameId: Int) {
        gameHistoryLiveData.postWithResult(this) {
            api.getGamingHistory(AccountManager.get().sessionKey, roomId, gameId)
        }
    }

    val endGameLiveData by lazy {
        BaseLiveData<Int>()
    }

    fun endGame(roomId: Int, gameId: Int) {
        endGameLiveData.postWithResult(this) {
            api.endGame(AccountManager.get().sessionKey, roomId, gameId)
        }
    }
}
