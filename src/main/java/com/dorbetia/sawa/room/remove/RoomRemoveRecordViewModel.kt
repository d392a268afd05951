/*
 * Pages a room's kick records into a LiveData list and lets the user lift a user's blacklist
 * entry. init stores the room id and refreshes. loadData fetches LIMIT records from the current
 * offset, replacing the list when the request began at offset zero and appending otherwise.
 * refresh cancels any running load and resets the offset before loading again.
 */
package com.dorbetia.sawa.room.remove

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.pk.arab.room.RoomService
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.coroutine.LoadingStatus
import com.dorbetia.sawa.base.coroutine.isLoading

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class RoomRemoveRecordViewModel: ViewModel() {
    private var rid = 0
    private val roomApi by lazy { Network.proxy(RoomService::class.java) }
    private var offset = 0
    private var loadJob: Job? = null

    private val LIMIT = 8

    val recordListData = BaseLiveData<List<RoomRemoveRecord>>()

    val removeBlacklistLiveData = BaseLiveData<Boolean>()

    fun init(rid: Int) {
        this.rid = rid
        refresh()
    }

    fun loadData() {
        // While a load is running, loadMore does nothing, so repeated scroll triggers cannot fetch
        // overlapping pages; refresh cancels the job first so it is not blocked here.
        if (loadJob?.isActive == true) return
        // 本次请求数据的是刷新还是加载更多 只用offset为0来判断处理可能存在0位置数据变化,所以多加一个本次加载的offset进行判断异步数据的拼接
        val isRefresh = offset == 0
        val tempOffset = offset
        loadJob = viewModelScope.launch {
            recordListData.loadingStatusLiveData.postValue(
                if (isRefresh) LoadingStatus.Refresh else LoadingStatus.LoadMore
            )
            // Stays true on error, so the final Done status still allows another load-more
            // attempt.
            var hasMore = true
            val result = safeApiCall { roomApi.getKickRecord(rid, tempOffset, LIMIT).toResult() }
            // A load that refresh() cancelled ends here and leaves list, offset and status to the new one.
            ensureActive()
            when (result) {
                is Result.Success -> {
                    val response = result.data
                    // The offset advances by the count actually returned, not by LIMIT: pages of 8
                    // and then 3 records leave it at 11.
                    offset += response.list.size
                    hasMore = response.hasMore
                    // The snapshot decides whether to replace or append, because offset has
                    // already been advanced by this point.
                    val list = if (tempOffset == 0) {
                        response.list
                    } else {
                        (recordListData.value ?: emptyList()) + response.list
                    }
                    recordListData.postValue(list)
                }
                is Result.Error -> recordListData.errorLiveData.postValue(result.exception)
            }
            // Posted after both success and error, so the loading indicator ends either way.
            recordListData.loadingStatusLiveData.postValue(LoadingStatus.Done(hasMore))
        }
    }

    fun loadMore() = loadData()

    fun refresh() {
        loadJob?.cancel()
        offset = 0
        loadData()
    }

    fun removeBlacklist(uid: Int) {
        viewModelScope.launch {
            removeBlacklistLiveData.loadingLiveData.postValue(true)
            when (val result = safeApiCall { roomApi.removeRoomBlacklist(rid, uid).toResult() }) {
                is Result.Success -> {
                    // On success, all records for that uid are removed from the shown list
                    // locally, with no refetch.
                    val data = (recordListData.value ?: emptyList()).filter { it.uid!=uid }
                    recordListData.postValue(data)
                    removeBlacklistLiveData.postValue(true)
                }
                is Result.Error -> removeBlacklistLiveData.errorLiveData.postValue(result.exception)
            }
            // Cleared after either outcome so the pending state does not stick.
            removeBlacklistLiveData.loadingLiveData.postValue(false)
        }
    }

}
