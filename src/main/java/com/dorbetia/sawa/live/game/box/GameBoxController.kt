/*
 * Runs the blind-box game in a live room. On joining a room it attaches a status observer to that
 * room's box status. It calls GameBoxApi through a lazily created network proxy to wear a reward
 * and to draw a box. Both calls run in the live-room coroutine scope and do nothing when that
 * scope is null. Wearing only shows a toast with the outcome, while a successful draw is posted to
 * gameBoxDrawResultLiveData for observers.
 */
package com.dorbetia.sawa.live.game.box

import androidx.lifecycle.MutableLiveData
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.live2.CONTROLLER
import com.dorbetia.pk.arab.manager.live2.ControllerChain
import com.dorbetia.pk.arab.manager.live2.LifecycleLiveController
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.errorToast
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.live.LiveRoomScope
import com.dorbetia.sawa.live.game.box.model.GameBoxDrawInfo
import com.dorbetia.sawa.live.game.box.model.GameBoxRewardResult
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager
import kotlinx.coroutines.launch

class GameBoxController(chain: ControllerChain) : LifecycleLiveController(chain) {

    /**
     * The proxy is built on first access, so no network proxy exists until the first request is
     * made.
     */
    private val boxApi by lazy { Network.proxy(GameBoxApi::class.java) }

    // 抽奖信息的通知Live
    val luckyDrawLiveData = MutableLiveData<Event<GameBoxDrawInfo>>()
    /**
     * Each successful draw result is posted here wrapped in an Event, from inside the launched
     * coroutine.
     */
    val gameBoxDrawResultLiveData by lazy { BaseLiveData<Event<GameBoxRewardResult>>() }

    val gameBoxDetailPageHeightLiveData by lazy { BaseLiveData<Int>() }

    override fun controller(): CONTROLLER {
        return CONTROLLER.BOX
    }

    override fun joinRoom(roomId: Int, info: RoomInfo) {
        super.joinRoom(roomId, info)

        // The cast assumes this room's status model is a RoomStatusModel; any other type throws
        // ClassCastException here.
        val statusModel = StatusSyncManager.getStatusModel(roomId) as RoomStatusModel
        // The controller itself is passed as the owner, so the observer is tied to this
        // controller's lifecycle.
        statusModel.boxStatus.observe(this, GameBoxStatusObserver(this))
    }

    fun wear(id: Int, type: Int) {
        // With a null scope the request is silently skipped: no call is made and no toast appears.
        LiveRoomScope.scope?.launch {
            when (val result = safeApiCall{ boxApi.wear(id, type).toResult() }) {
                is Result.Error -> {
                    // errorToast can yield null, and then no message is shown.
                    result.errorToast()?.let { Toasty.showShort(it) }
                }
                is Result.Success -> {
                    Toasty.showShort(getString(R.string.game_box_reward_worn))
                }
            }
        }
    }

    /**
     * 进行抽奖
     */
    suspend fun draw(gameBoxDrawInfo: GameBoxDrawInfo) {
        // Launching and then joining makes draw suspend until the request finishes and any result
        // is posted. With a null scope it returns at once without drawing.
        LiveRoomScope.scope?.launch {
            val result = safeApiCall { boxApi.draw(roomId, gameBoxDrawInfo.level).toResult() }
            // A failed draw posts nothing to observers; it shows an error toast instead.
            when (result) {
                is Result.Error -> {
                    result.errorToast()?.let { Toasty.showShort(it) }
                }
                is Result.Success -> {
                    gameBoxDrawResultLiveData.postValue(Event(result.data))
                }
            }
        }?.join()
    }

    companion object {

    }
}
