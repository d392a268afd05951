/*
 * Loads fans, follows and friends pages from FriendApi and publishes each through its own
 * BaseLiveData. It also unfollows users through ContactRepository. Each loader runs in launchUI
 * with the matching errorLiveData and reads the current session key. It then posts either a
 * FriendResult carrying the page with its offset and limit, or a ServerException built from the
 * result code and message. Unfollow posts the uid on success, and friend-count changes are passed
 * straight through from the repository.
 */
package com.dorbetia.pk.arab.ui.friends.viewmodel

import androidx.lifecycle.LiveData
import com.dorbetia.pk.arab.bean.ListBean
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.ui.friends.api.FriendApi
import com.dorbetia.pk.arab.ui.friends.bean.FriendInfo
import com.dorbetia.pk.arab.ui.friends.bean.FriendResult
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.network.ResultError
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.contact.entity.FriendsCountUpdate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FriendViewModel @Inject constructor(
    private val repository: ContactRepository,
) : AbsViewModel() {

    @JvmField
    val api = Network.proxy(FriendApi::class.java)

    /**
     * Each list type has its own lazily created LiveData, so results and errors of different lists
     * never overwrite one another.
     */
    val followListLiveData by lazy { BaseLiveData<FriendResult>() }
    val fansListLiveData by lazy { BaseLiveData<FriendResult>() }
    val friendListLiveData by lazy { BaseLiveData<FriendResult>() }

    /**
     * Carries the uid of the last successful unfollow; failures go to its errorLiveData instead.
     */
    val unFollowLiveData by lazy { BaseLiveData<Int>() }
    /**
     * Taken as-is from the repository; this view model never posts to it.
     */
    val friendsCountUpdateLiveData: LiveData<FriendsCountUpdate> = repository.friendsCountUpdate

    /**
     * Offset and limit are echoed into FriendResult so an observer knows which page arrived. For
     * example, offset 20 with limit 20 marks the second page of twenty.
     */
    fun getFansList(keyword: String, offset: Int, limit: Int) {
        // The errorLiveData handed to launchUI is the same one the failure branch below posts to,
        // so observers watch one place for errors.
        launchUI(fansListLiveData.errorLiveData) {
            // The key is read on every call, so a change of account applies to the next load.
            val sessionKey = AccountManager.get().sessionKey
            val listApiResult = api.getFansList(sessionKey, keyword, offset, limit)
            // missing data or list falls back to an empty list
            val listBean = listApiResult.data?.takeIf { it.mList != null }
                ?: ListBean<FriendInfo>().apply { mList = emptyList() }
            // Because of the fallback above, a successful response with null data or a null list
            // still posts an empty page, never a null one.
            if (listApiResult.isSucceed) {
                fansListLiveData.postValue(FriendResult(listBean, offset, limit))
            } else {
                // The server's result code is kept, and a missing message becomes an empty string.
                fansListLiveData.errorLiveData.postValue(
                    ServerException(
                        ResultError(
                            listApiResult.result,
                            listApiResult.message ?: ""
                        )
                    )
                )
            }
        }
    }

    /**
     * Same flow as getFansList, but it calls the follow-list endpoint and posts to
     * followListLiveData.
     */
    fun getFollowList(keyword: String, offset: Int, limit: Int) {
        launchUI(followListLiveData.errorLiveData) {
            val sessionKey = AccountManager.get().sessionKey
            val listApiResult = api.getFollowList(sessionKey, keyword, offset, limit)
            // missing data or list falls back to an empty list
            val listBean = listApiResult.data?.takeIf { it.mList != null }
                ?: ListBean<FriendInfo>().apply { mList = emptyList() }
            if (listApiResult.isSucceed) {
                followListLiveData.postValue(FriendResult(listBean, offset, limit))
            } else {
                followListLiveData.errorLiveData.postValue(
                    ServerException(
                        ResultError(
                            listApiResult.result,
                            listApiResult.message ?: ""
                        )
                    )
                )
            }
        }
    }

    /**
     * Same flow as getFansList, but it calls the friend-list endpoint and posts to
     * friendListLiveData.
     */
    fun getFriendList(keyword: String, offset: Int, limit: Int) {
        launchUI(friendListLiveData.errorLiveData) {
            val sessionKey = AccountManager.get().sessionKey
            val listApiResult = api.getFriendList(sessionKey, keyword, offset, limit)
            // missing data or list falls back to an empty list
            val listBean = listApiResult.data?.takeIf { it.mList != null }
                ?: ListBean<FriendInfo>().apply { mList = emptyList() }
            if (listApiResult.isSucceed) {
                friendListLiveData.postValue(FriendResult(listBean, offset, limit))
            } else {
                friendListLiveData.errorLiveData.postValue(
                    ServerException(
                        ResultError(
                            listApiResult.result,
                            listApiResult.message ?: ""
                        )
                    )
                )
            }
        }
    }

    /**
     * Goes through ContactRepository rather than FriendApi.
     */
    fun unFollow(uid:Int) {
        // Runs under launchIO, unlike the list loaders, which use launchUI.
        launchIO(unFollowLiveData.errorLiveData) {
            val response = repository.unfollow(uid)
            if (response.isSuccess) {
                unFollowLiveData.postValue(uid)
            } else {
                // The exception message is simply the response's string form.
                unFollowLiveData.errorLiveData.postValue(RuntimeException(response.toString()))
            }
        }
    }
}
