/*
 * Times recommended-room fetches for the HOT room list with main-thread Handler timers and turns a
 * fetched recommendation into a one-shot view event. Visibility calls (viewResume/viewPause) and
 * scroll calls (startScroll/stopScroll) arm or cancel the delayed tasks. Their delays come from
 * the new-user or old-user config branch. Each task calls the repository on IO, and a success with
 * a non-zero rid is posted as FetchRecommendRoom, which the reducer stores with a countdown. If no
 * config is loaded on resume, the config is fetched and the timers are armed only if the view is
 * still resumed.
 */
package com.dorbetia.sawa.live.recommend

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.room.RoomDIRepository
import com.dorbetia.pk.arab.ui.audioroom.RoomListType
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.config.ConfigRepository
import com.dorbetia.sawa.config.bean.RoomRecommendConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 推荐房间
 */
@HiltViewModel
class RecommendRoomViewModel @Inject constructor(
    val repository: RoomDIRepository,
    val accountManager: AccountManager,
    val configRepository: ConfigRepository,
) :
    BaseViewModel<RecommendRoomViewModel.ViewState, RecommendRoomViewModel.Action>(RecommendRoomViewModel.ViewState()) {

    /**
     * Guards viewResume/viewPause so repeated calls neither double-post nor re-cancel tasks, and
     * is re-read after the async config fetch.
     */
    private var viewResume: Boolean = false
    /**
     * Only the first startScroll and the matching stopScroll take effect; repeats return early.
     */
    private var scrolling: Boolean = false

    /**
     * Tasks run on the main looper and then hop to IO, so Handler bookkeeping stays on one thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    val stayFetchTask = Runnable {
        viewModelScope.launch(Dispatchers.IO) {
            fetchRecommend("stay")
        }
    }

    val scrollFetchTask = Runnable {
        viewModelScope.launch(Dispatchers.IO) {
            fetchRecommend("scroll")
        }
    }

    val didNotEnterRoomFetchTask = Runnable {
        viewModelScope.launch(Dispatchers.IO) {
            fetchRecommend("didNotEnter")
        }
    }

    /**
     * The type is only logged. Non-Success results are dropped without a retry.
     */
    private fun fetchRecommend(type: String) {
        Log.d("RecommendRoom", "fetch recommend $type")
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.fetchRecommendRoom()
            if (result is Result.Success) {
                handleResult(result.data)
            }
        }
    }

    private fun handleResult(recommendUser: RecommendUser) {
        // A rid of 0 is treated as no recommendation, so nothing reaches the view.
        if (recommendUser.rid != 0) {
            postAction(Action.FetchRecommendRoom(recommendUser))
        }
    }

    private suspend fun refreshConfig(){
        val success = configRepository.fetchConfig()
        // The view may have paused while the fetch ran, so timers are armed only if it is still
        // resumed. A failed fetch arms nothing.
        if (success && viewResume) {
            getConfig()?.let(::execDelayTask)
        }
    }

    fun execDelayTask(config: RoomRecommendConfig) {
        // Durations are seconds, so stayDuration 30 gives 30000 ms. The didNotEnter task is posted
        // only when none is pending, so resume cycles never restart its timer.
        handler.postDelayed(stayFetchTask, config.stayDuration * 1000L)
        if (!handler.hasCallbacks(didNotEnterRoomFetchTask)) {
            handler.postDelayed(didNotEnterRoomFetchTask, config.didNotEnterRoomDuration * 1000L)
        }
    }

    sealed class Action : BaseAction {
        class FetchRecommendRoom(val recommendUser: RecommendUser) : Action()
    }

    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.FetchRecommendRoom -> {
            // The countdown falls back to 6 when no config is loaded.
            state.copy(recommendUser = Event(viewAction.recommendUser to (getConfig()?.countdown ?: 6)))
        }
    }

    data class ViewState(
        val recommendUser: Event<Pair<RecommendUser, Int>>? = null,
    ) : BaseViewState

    /**
     * Returns null until the client config exists, and callers treat that as needing a fetch.
     */
    fun getConfig(): RoomRecommendConfig? {
        return if (isNewUser()) {
            configRepository.getRoomRecommendClientConfig()?.new
        } else {
            configRepository.getRoomRecommendClientConfig()?.old
        }
    }

    // Account created within the last 24 hours
    fun isNewUser() = (System.currentTimeMillis() / 1000 - accountManager.createTime <= 24 * 60 * 60)

    fun startScroll(roomListType: RoomListType) {
        if (roomListType != RoomListType.HOT) return
        Log.d("RecommendRoom", "view scroll:$scrolling")
        if (scrolling) return
        scrolling = true
        // While scrolling, pending scroll and stay fetches are cancelled.
        handler.removeCallbacks(scrollFetchTask)
        handler.removeCallbacks(stayFetchTask)
    }

    fun stopScroll(roomListType: RoomListType) {
        if (roomListType != RoomListType.HOT) return
        Log.d("RecommendRoom", "view scroll:$scrolling")
        if (!scrolling) {
            return
        }
        scrolling = false
        // Only the scroll task is re-armed here. Without config, a refresh is requested but no
        // timer is set.
        getConfig()?.let { config ->
            handler.postDelayed(scrollFetchTask, config.scrollDuration * 1000L)
        } ?: run {
            configRepository.refreshConfig()
        }
    }

    fun viewPause(roomListType: RoomListType) {
        if (roomListType != RoomListType.HOT) return
        if (!viewResume) {
            return
        }
        viewResume = false
        Log.d("RecommendRoom", "view resume:$viewResume")
        // The didNotEnter task survives pauses and is removed only in onCleared.
        handler.removeCallbacks(stayFetchTask)
        handler.removeCallbacks(scrollFetchTask)
    }

    fun viewResume(roomListType: RoomListType) {
        if (roomListType != RoomListType.HOT) return
        if (viewResume) {
            return
        }
        viewResume = true
        Log.d("RecommendRoom", "view resume:$viewResume")
        getConfig()?.let { config ->
            execDelayTask(config)
        } ?: run {
            viewModelScope.launch(Dispatchers.IO) {
                refreshConfig()
            }
        }

    }

    override fun onCleared() {
        handler.removeCallbacks(didNotEnterRoomFetchTask)
    }

    companion object {
        /**
         * Stores milliseconds. lastEnterRoomTimestamp reads 0 when nothing was saved.
         */
        fun saveEnterRoomTimestamp() {
            Utils.saveLongValue("recommend_room_enter_room", System.currentTimeMillis())
        }

        val lastEnterRoomTimestamp: Long get() = Utils.getLongValue("recommend_room_enter_room", 0)
    }
}
