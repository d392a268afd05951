/*
 * Keeps a friends-square list in view state by paging items from the repository and by taking
 * items that the connection manager pushes over the websocket. Background fetches post actions,
 * and onReduceState turns each action into a new immutable ViewState. Pushed items wait in
 * cacheNewItem until showNewItemIfNeed either merges them at the top or only raises a tip flag,
 * depending on userScrolling and firstScreen. The message handler and connection listener are
 * registered in init and removed in onCleared.
 */
package com.dorbetia.sawa.live.friends.square

import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.manager.ConnectionManager
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.pk.arab.mvi.Flag
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastRepository
import com.dorbetia.sawa.module.DeviceInfoManager
import com.blankj.utilcode.util.GsonUtils
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedList
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class FriendsSquareViewModel @Inject constructor(
    private val repository: FriendsBroadcastRepository,
    deviceInfoManager: DeviceInfoManager,
) : BaseViewModel<FriendsSquareViewModel.ViewState, FriendsSquareViewModel.Action>(ViewState()),
    ConnectionManager.MessageHandler, ConnectionManager.OnConnectionStateChangedListener {

    companion object {
        /**
         * Page size for loadMore; onLoadData and refresh pass the same value as a literal 20.
         */
        const val MAX_FETCH_COUNT_ONCE = 20
    }

    /**
     * Set from outside; while true, showNewItemIfNeed returns at once and pushed items stay
     * cached.
     */
    var userScrolling = false

    /**
     * Largest number of items kept in the list: 100 per GB of device memory, at least 100.
     */
    private val listMaxCount by lazy {
        // Float division then ceiling, so a reported size of 6,000,000,000 gives 5.59 and becomes
        // 6, for a cap of 600.
        val memorySizeG = ceil(
            deviceInfoManager.getDeviceMemorySize() / 1024f / 1024f / 1024f
        ).toInt()
        // The floor of 100 applies whenever the size rounds up to 0 or 1.
        max(100, memorySizeG * 100)
    }

    /**
     * Setting it shows the cached new items when possible.
     */
    var firstScreen = true
        set(value) {
            // Stored before the call so showNewItemIfNeed reads the new value.
            field = value
            showNewItemIfNeed()
        }

    /**
     * Items pushed over the websocket that are not shown yet.
     */
    val cacheNewItem = LinkedList<FriendSquareItem>()

    init {
        // Only these two commands reach onMessage; any other command would be reported as an error
        // there.
        ConnectionManager.get().addMessageHandler(this, 1051, 1055)
        ConnectionManager.get().sendMessage(1050, "")
        ConnectionManager.get().addOnConnectionStateChangedListener(this)
    }

    /**
     * Appends the next page, using the last item's tag as the cursor; with an empty list the tag
     * is null, as in a first-page fetch.
     */
    fun loadMore() {
        if (state.loading) return
        // Paging stops once the list reaches the cap, although pushed items can still be merged up
        // to that cap.
        if (state.items.size >= listMaxCount) {
            return
        }
        sendAction(Action.RefreshLoadingState(true))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.fetchFriendsSquare(
                state.items.lastOrNull()?.tag,
                MAX_FETCH_COUNT_ONCE
            )) {
                is Result.Success -> {
                    // A missing item list counts as empty, so every success still clears loading
                    // through the reducer.
                    val items = result.data.items ?: emptyList()
                    postAction(Action.FetchMoreFriendSquare(items))
                }
                is Result.Error -> {
                    postAction(Action.RefreshLoadingState(false))
                }
            }
        }
    }

    override fun onCleared() {
        // Sends 1052 before the handler is removed.
        ConnectionManager.get().sendMessage(1052, "")
        ConnectionManager.get().removeOnConnectionStateChangedListener(this)
        ConnectionManager.get().removeMessageHandler(this)
    }

    override fun onConnectionStateChanged(isConnected: Boolean) {
        if (isConnected) {
            // Re-sends the same 1050 message that init sends, on every reconnect.
            ConnectionManager.get().sendMessage(1050, "")
        }
    }

    override fun onLoadData() {
        sendAction(Action.RefreshLoadingState(true))
        viewModelScope.launch(Dispatchers.IO) {
            // A null cursor fetches the first page, and FetchFriendSquare replaces the whole list.
            when (val result = repository.fetchFriendsSquare(null, 20)) {
                is Result.Success -> {
                    val items = result.data.items ?: emptyList()
                    postAction(Action.FetchFriendSquare(items))
                }
                is Result.Error -> {
                    postAction(Action.RefreshLoadingState(false))
                }
            }
        }
    }

    /**
     * Each failure below throws, and the catch reports it, so a bad message never changes the
     * cache or the state.
     */
    override fun onMessage(cmd: Int, json: String?) {
        try {
            if (json.isNullOrBlank()) {
                throw IllegalArgumentException("json is empty")
            }
            val jsonObject = JSONObject(json)
            // A missing result key reads as -1 and is rejected like any nonzero value.
            val result = jsonObject.optInt("result", -1)
            if (result != 0) {
                throw IllegalArgumentException("websocket result = $result")
            }
            val data = jsonObject.optString("data", "")
            check(data.isNotBlank()) { "websocket data is empty" }

            when (cmd) {
                1051 -> {
                }
                // a single new item pushed by the server
                1055 -> {
                    val item = GsonUtils.fromJson(data, FriendSquareItem::class.java)
                    // Inserting at index 0 keeps the cache newest first, and ShowCacheItem puts it
                    // above the list in that order.
                    cacheNewItem.add(0, item)
                    showNewItemIfNeed()
                }
                else -> throw IllegalArgumentException("websocket can not process the cmd=$cmd")
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    override fun onReduceState(action: Action): ViewState {
        return when (action) {
            is Action.RefreshLoadingState -> state.copy(loading = action.loading)
            is Action.FetchFriendSquare -> state.copy(
                loading = false,
                items = action.items
            )
            is Action.FetchMoreFriendSquare -> state.copy(
                loading = false,
                items = state.items + action.items
            )
            // Only the tip flag changes here; the cached items stay until ShowCacheItem.
            Action.ShowNewItemTips -> state.copy(showNewItemTips = true)
            Action.ShowCacheItem -> {
                // The cache is prepended before it is cleared. For example, with a cap of 100, 98
                // items and 5 cached give 103, and the 3 oldest at the tail are dropped.
                val items = LinkedList(state.items).also { items ->
                    items.addAll(0, cacheNewItem)
                    cacheNewItem.clear()
                    while (items.size > listMaxCount) {
                        items.removeLast()
                    }
                }
                state.copy(
                    scrollTopFlag = Flag(),
                    showNewItemTips = false,
                    items = items,
                )
            }
        }
    }

    fun refresh() {
        // Unlike loadMore, this does not check loading, and it leaves cacheNewItem untouched.
        sendAction(Action.RefreshLoadingState(true))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.fetchFriendsSquare(null, 20)) {
                is Result.Success -> {
                    val items = result.data.items ?: emptyList()
                    postAction(Action.FetchFriendSquare(items))
                }
                is Result.Error -> {
                    postAction(Action.RefreshLoadingState(false))
                }
            }
        }
    }

    /**
     * Shows the cached items on the first screen, otherwise a hint that new items exist.
     */
    fun showNewItemIfNeed() {
        // While the user scrolls, pushed items stay cached until the next push or the next
        // firstScreen assignment.
        if (userScrolling) return
        // An empty cache sends no action, so repeated firstScreen assignments do nothing.
        if (cacheNewItem.isEmpty()) return
        if (firstScreen) {
            sendAction(Action.ShowCacheItem)
        } else {
            sendAction(Action.ShowNewItemTips)
        }
    }

    /**
     * Each subclass maps to exactly one branch of onReduceState; the when there lists every
     * subclass.
     */
    sealed class Action : BaseAction {
        class RefreshLoadingState(val loading: Boolean) : Action()
        class FetchFriendSquare(val items: List<FriendSquareItem>) : Action()
        class FetchMoreFriendSquare(val items: List<FriendSquareItem>) : Action()
        object ShowCacheItem : Action()
        object ShowNewItemTips : Action()
    }

    /**
     * Replaced, never mutated; onReduceState builds each new value with copy.
     */
    data class ViewState(
        val loading: Boolean = false,
        val scrollTopFlag: Flag = Flag(false),
        val showNewItemTips: Boolean = false,
        val items: List<FriendSquareItem> = emptyList(),
    ) : BaseViewState
}
