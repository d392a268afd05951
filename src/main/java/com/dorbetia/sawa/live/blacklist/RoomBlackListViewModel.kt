/*
 * Holds one room's blacklisted users, loads the list and unblocks users, reporting each request's
 * loading flag, error and result through BaseLiveData streams. init stores the room id and fetches
 * the list. On a successful removal, removeBlacklist drops the user from the cached list without
 * fetching it again. Requests run in viewModelScope, so they are cancelled when the ViewModel is
 * cleared.
 */
package com.dorbetia.sawa.live.blacklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.pk.arab.room.RoomService
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import kotlinx.coroutines.launch

class RoomBlackListViewModel : ViewModel(){
    /**
     * Both requests send this room id, so init should run first; until then 0 is sent.
     */
    var rid = 0
    private val roomApi by lazy {
        Network.proxy(RoomService::class.java)
    }

    val userListLiveData = BaseLiveData<List<RoomBlacklistUser>>()
    val removeBlacklistLiveData = BaseLiveData<Boolean>()

    fun init(rid: Int) {
        this.rid = rid
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            userListLiveData.loadingLiveData.postValue(true)

            when (val result = safeApiCall { roomApi.fetchRoomBlacklist(rid).toResult() }) {
                is Result.Error -> {
                    userListLiveData.errorLiveData.postValue(result.exception)
                }
                is Result.Success -> {
                    userListLiveData.postValue(result.data.list)
                }
            }

            // Runs after either branch, so the spinner stops on success and on error.
            userListLiveData.loadingLiveData.postValue(false)
        }
    }

    fun removeBlacklist(uid: Int) {
        viewModelScope.launch {
            removeBlacklistLiveData.loadingLiveData.postValue(true)
            val result = safeApiCall { roomApi.removeRoomBlacklist(rid, uid).toResult() }
            when (result) {
                is Result.Error -> {
                    removeBlacklistLiveData.errorLiveData.postValue(result.exception)
                }
                is Result.Success -> {
                    // With loaded uids [3, 7, 9], removing 7 posts [3, 9]; if nothing is loaded
                    // yet, an empty list is posted.
                    val list = (userListLiveData.value ?: emptyList())
                        .filter { item ->
                            item.uid != uid
                        }
                    userListLiveData.postValue(list)
                    removeBlacklistLiveData.postValue(true)
                }
            }
            // Cleared after both outcomes, as in refresh.
            removeBlacklistLiveData.loadingLiveData.postValue(false)
        }
    }

    fun loadMore() {

    }
}
