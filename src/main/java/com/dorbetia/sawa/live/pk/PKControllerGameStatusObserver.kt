/*
 * Handles room game status updates for the PK controller. A non-PK game clears the cached lists. A
 * PK update derives duration and mode from the options, fires events on status changes, and
 * replays seat and player lists that arrived early. It also starts MVP handling in a coroutine.
 * Statuses 1 and 2 count as playing, and status 3 clears the seats and refreshes the MVP.
 */
package com.dorbetia.sawa.live.pk

import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.LiveRoomScope
import com.dorbetia.sawa.live.game.bomb.RoomGame
import com.dorbetia.sawa.pk.bean.RoomGameOptions
import com.dorbetia.sawa.room.property.GameStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PKControllerGameStatusObserver(private val controller: PKController) :
    Observer<GameStatus> {
    override fun onChanged(gameStatus: GameStatus) {
        // The early return leaves every LiveData untouched when the game is not PK.
        if (gameStatus.gameId != RoomGame.PK.id) {
            controller.isPkGame = false
            controller.pendingSeatInfoList = null // 不是PK游戏，seatsStatus清空
            controller.pendingGamingPlayerList = null // 不是PK游戏，gamingPlayerList清空
            return
        }
        controller.isPkGame = true
        if (gameStatus.status == 1) {
            controller.pkFlag = true
        } else {
            controller.pkFlag = false
        }
        val isPlayStatus =
            gameStatus.status == 2 || gameStatus.status == 1
        controller.gameOpts = gameStatus.gameOpts
        // Options are parsed only in status 1 or 2; a parse failure is logged and treated as no
        // options.
        val currentOptions = if (isPlayStatus && gameStatus.gameOpts.isNotEmpty()) {
            try {
                RoomGameOptions.from(gameStatus.gameOpts)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null
        val prevDuration = controller.durationLiveData.value ?: 0
        val duration = currentOptions?.duration ?: 0
        val prevMode = controller.modeLiveData.value ?: 0
        val mode = currentOptions?.mode ?: 0
        // A zero or changed value hides the panel. For example, previous mode 1 and duration 300
        // followed by the same values keeps the panel, while missing options give 0 and always
        // hide it.
        if (mode == 0 || mode != prevMode || duration == 0 || duration != prevDuration) {
            // 规则改变时隐藏PK结果面板
            controller.hidePkResultLiveData.value = true
        }
        controller.durationLiveData.value = duration
        controller.modeLiveData.value = mode

        // This compares against the previous status, so it must run before gameStatusLiveData is
        // updated below; a change from 2 to 1 fires the start event.
        if (controller.gameStatusLiveData.value == 2 &&
            gameStatus.status == 1
        ) {
            controller.startEventLiveData.value = true
        }

        if ((controller.gameStatusLiveData.value == 0 ||
                    controller.gameStatusLiveData.value == 3) &&
            gameStatus.status == 2
        ) {
            controller.readGameEventLiveData.value = true
        }

        if (gameStatus.status == 3) {
            controller.pendingSeatInfoList = null
            controller.roomMicsLiveData.postValue(null)
        } else if (gameStatus.status == 2 || gameStatus.status == 1) {
            // Seat lists cached while not playing are applied now.
            controller.pendingSeatInfoList?.run {
                controller.onRoomSeatChanged(this)
            }
        }

        controller.gameStatusLiveData.value = gameStatus.status
        if (gameStatus.status == 1 && currentOptions != null) {
            // The end time is set only when the status is 1 and the options parsed.
            controller.endTimestampLiveData.value = gameStatus.endTime
        }
        // This is skipped when no live room scope exists.
        LiveRoomScope.scope?.launch(Dispatchers.Main.immediate) {
            handleMvpInfo(gameStatus, controller)
        }
        // The cached player list is replayed here but not cleared.
        controller.pendingGamingPlayerList?.run {
            controller.onGamingPlayerChanged(this)
        }
    }
}


/**
 * 处理本轮mvp
 */
suspend fun handleMvpInfo(gameStatus: GameStatus, controller: PKController) {
    // This runs only for status 3: both MVP records are refreshed, and after a 100 ms pause the
    // new MVP replaces liveMvpInfo.
    controller.executeSyncBlock {
        if (gameStatus.status == 3) {
            PKMvpInfoUtils.refresh(controller.liveMvpInfo)
            PKMvpInfoUtils.refresh(controller.lastMvpInfo)
            delay(100)
            controller.liveMvpInfo = gameStatus.getMvpInfo()
        }
    }
}
