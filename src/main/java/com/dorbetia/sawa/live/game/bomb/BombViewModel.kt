/*
 * Starts a bomb game in a room and turns the outcome into view state. playGame builds a JSON game
 * option holding the mode and calls the room game API on the IO dispatcher with the session key,
 * room id, BOMB's game id and the player uids. It posts the result as a PlayGameAction, and
 * onReduceState copies it into ViewState as a new Event wrapping a Response.
 */
package com.dorbetia.sawa.live.game.bomb

import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.bean.PlayGameResponse
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.RoomGameApi
import com.dorbetia.sawa.base.network.BaseResult
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BombViewModel: BaseViewModel<BombViewModel.ViewState, BombViewModel.Action>(ViewState()) {
    val api: RoomGameApi = Network.proxy(RoomGameApi::class.java)
    /**
     * Each PlayGameAction replaces the event with a fresh Event, even when the result is null.
     */
    override fun onReduceState(action: Action): ViewState = when (action) {
        is Action.PlayGameAction -> {
            state.copy(
                event = Event(Response(action.res))
            )
        }
    }

    data class ViewState(
        val event: Event<Response>? = null,
    ): BaseViewState
    data class Response(
        val res: BaseResult<PlayGameResponse>?
    )

    fun playGame(roomId: Int, mode: Int, uids: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            // For mode 2, the option string sent is {"mode":2}.
            val extra = JsonObject()
            extra.addProperty("mode", mode)
            // Any Exception thrown by the call becomes null, so a PlayGameAction is still posted.
            val res = try {
                api.playGame(
                    session = AccountManager.get().sessionKey,
                    roomId = roomId,
                    gameId = RoomGame.BOMB.id,
                    gameOption = extra.toString(),
                    uids = uids,
                )
            } catch (e: Exception) {
                null
            }
            postAction(Action.PlayGameAction(res))
        }
    }


    sealed class Action: BaseAction {
        data class PlayGameAction(val res: BaseResult<PlayGameResponse>?): Action()
    }
}
