/*
 * Backs a salon invite screen: it pages through members who can be invited, searches users and
 * sends invites, and publishes each outcome through BaseLiveData holders. fetchData fills
 * userListLiveData page by page, search replaces that list with its results, and inviteMember
 * updates the invited entry in place. Each entry point returns early while its own loading flag is
 * set, then sets the flag inside the coroutine and clears it at the end.
 */
package com.dorbetia.sawa.salon.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.errorCode
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.coroutine.LoadingStatus
import com.dorbetia.sawa.base.coroutine.isLoading
import com.dorbetia.sawa.salon.SalonApi
import com.dorbetia.sawa.salon.SalonSaUtils
import com.dorbetia.sawa.salon.model.SalonInviteMember
import com.dorbetia.sawa.salon.model.SalonInviteResponse
import com.dorbetia.sawa.salon.model.SalonMemberInviteStatusEnum
import kotlinx.coroutines.launch

class SalonInviteViewModel : ViewModel() {

    private val api by lazy {
        Network.proxy(SalonApi::class.java)
    }

    val userListLiveData = BaseLiveData<List<SalonInviteMember>>()

    val inviteLiveData = BaseLiveData<Any>()

    val sendImLiveData: BaseLiveData<SalonInviteResponse> by lazy {
        BaseLiveData()
    }

    /**
     * Passed as the source argument to every invite tracking call.
     */
    var source = ""

    /**
     * Passed to the search-confirm click tracking call.
     */
    var sourcePage = ""

    /**
     * Uses the current list length as the next offset; after 40 loaded items the request asks for
     * offset 40, and a null or empty list gives 0, which behaves like a refresh.
     */
    fun loadMore() {
        val size = userListLiveData.value?.size ?: 0
        fetchData(size)
    }

    fun refreshData() {
        fetchData(0)
    }


    /**
     * Requests pages of 20 and posts Refresh for offset 0 or LoadMore otherwise, then always posts
     * Done(hasMore) when the request finishes.
     */
    fun fetchData(offset: Int) {
        if (userListLiveData.loadingStatusLiveData.value.isLoading()) return

        viewModelScope.launch {
            val loadingType =
                if (offset == 0) LoadingStatus.Refresh else LoadingStatus.LoadMore
            userListLiveData.loadingStatusLiveData.postValue(loadingType)

            val result = safeApiCall {
                api.getCanInviteList(20, offset).toResult()
            }

            if (result is Result.Error) {
                userListLiveData.errorLiveData.postValue(result.exception)
            }
            // Stays true when the call fails, so Done still reports that more pages may exist.
            var hasMore: Boolean = true
            if (result is Result.Success) {
                hasMore = result.data.hasMore
                // Offset 0 replaces the list, while any other offset appends to what is already
                // loaded; null items count as an empty page in both cases.
                if (offset == 0) {
                    userListLiveData.postValue(result.data.items ?: emptyList())
                } else {
                    val oldData = userListLiveData.value ?: emptyList()
                    val newData = oldData + (result.data.items ?: emptyList())
                    userListLiveData.postValue(newData)
                }
            }
            userListLiveData.loadingStatusLiveData.postValue(LoadingStatus.Done(hasMore))
        }
    }

    /**
     * On success, posts the server response to sendImLiveData and rewrites only the entry whose
     * uid matches. Failures post the exception and track the error code.
     */
    fun inviteMember(uid: Int) {
        if (inviteLiveData.loadingLiveData.value == true) return

        viewModelScope.launch {
            inviteLiveData.loadingLiveData.postValue(true)

            val result = safeApiCall {
                api.inviteMember(uid).toResult()
            }

            if (result is Result.Error) {
                inviteLiveData.errorLiveData.postValue(result.exception)
                SalonSaUtils.trackInviteSalonMember(
                    source,
                    uid.toString(),
                    "失败",
                    result.errorCode().toString()
                )
            }
            if (result is Result.Success) {
                SalonSaUtils.trackInviteSalonMember(source, uid.toString(), "成功", null)
                sendImLiveData.postValue(result.data)
                // The local update runs only when a non-empty list is loaded, and every other
                // entry is kept unchanged.
                userListLiveData.value?.takeIf { it.isNotEmpty() }?.apply {
                    val newData = map {
                        if (uid == it.user.uid) {
                            // inviteAt is in seconds, not milliseconds.
                            it.copy(
                                inviteStatus = SalonMemberInviteStatusEnum.Inviting.status,
                                inviteAt = System.currentTimeMillis() / 1000
                            )
                        } else {
                            it
                        }
                    }
                    userListLiveData.postValue(newData)
                }
            }

            inviteLiveData.loadingLiveData.postValue(false)

        }
    }

    /**
     * Replaces the whole list with the search results, so no paging offset applies to them. This
     * path guards on loadingLiveData, not on the status used by fetchData.
     */
    fun search(keyword: String) {
        if (userListLiveData.loadingLiveData.value == true) return
        SalonSaUtils.trackOwnerMySalonPageClick("邀请成员列表确认搜索", sourcePage, false, "0")
        viewModelScope.launch {
            userListLiveData.loadingLiveData.postValue(true)

            val result = safeApiCall {
                api.searchUser(keyword).toResult()
            }

            if (result is Result.Error) {
                userListLiveData.errorLiveData.postValue(result.exception)
            }
            if (result is Result.Success) {
                userListLiveData.postValue(result.data)
            }

            userListLiveData.loadingLiveData.postValue(false)
        }
    }

    companion object
}
