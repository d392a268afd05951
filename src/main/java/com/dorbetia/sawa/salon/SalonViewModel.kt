/*
 * Exposes salon operations as lazily created BaseLiveData streams, each fed by one request method.
 * Every method starts a coroutine through launchUI and calls SalonApi. On success it posts the
 * result data to its LiveData. Most methods turn an unsuccessful result into a ServerException and
 * post it to the same LiveData's errorLiveData. Observers pick one of these streams, then call the
 * matching method.
 */
package com.dorbetia.sawa.salon

import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.network.ResultError
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.salon.model.SalonAwardConfig
import com.dorbetia.sawa.salon.model.SalonAwardMessage
import com.dorbetia.sawa.salon.model.SalonInviteStatusResponse
import com.dorbetia.sawa.salon.model.SalonOwnerConditionResp

class SalonViewModel : AbsViewModel() {
    /**
     * Built on first use through Network.proxy, so no proxy exists until a request method or
     * another caller reads it.
     */
    val api: SalonApi by lazy {
        Network.proxy(SalonApi::class.java)
    }

    /**
     * Holds the Int returned by a successful createSalon call.
     */
    val createSalonLiveData: BaseLiveData<Int> by lazy {
        BaseLiveData()
    }

    //沙龙主条件LiveData
    val ownerConditionLiveData by lazy {
        BaseLiveData<SalonOwnerConditionResp>()
    }

    /**
     * The first element is the type 1 config list and the second is the type 2 list. Either may be
     * null because the result data is nullable.
     */
    val allAwardConfigLiveData by lazy {
        BaseLiveData<Pair<List<SalonAwardConfig>?, List<SalonAwardConfig>?>>()
    }

    val awardConfigLiveData by lazy {
        BaseLiveData<List<SalonAwardConfig>>()
    }

    val responseInviteLiveData by lazy {
        BaseLiveData<Pair<Boolean, Int>>()
    }

    val inviteStatusLiveData by lazy {
        BaseLiveData<SalonInviteStatusResponse>()
    }

    val salonRewardHistoryLiveData by lazy {
        BaseLiveData<List<SalonAwardMessage>>()
    }

    fun createSalon(name: String) {
        // The error stream is passed to launchUI and is also used below for results that come back
        // unsuccessful.
        launchUI(createSalonLiveData.errorLiveData) {
            val result = api.createSalon(name)
            if (result.isSuccess) {
                createSalonLiveData.postValue(result.data)
            } else {
                // The result code is passed as is. A null message or toast becomes an empty
                // string, so ResultError always gets non-null text.
                createSalonLiveData.errorLiveData.postValue(
                    ServerException(
                        ResultError(
                            result.result,
                            result.message ?: "",
                            result.toast ?: ""
                        )
                    )
                )
            }
        }
    }

    fun fetchSalonAward() {
        launchUI(salonRewardHistoryLiveData.errorLiveData) {
            val result = api.getSalonAward()
            if (result.isSuccess) {
                salonRewardHistoryLiveData.postValue(result.data)
            } else {
                salonRewardHistoryLiveData.errorLiveData.postValue(
                    ServerException(
                        ResultError(
                            result.result,
                            result.message ?: "",
                            result.toast ?: ""
                        )
                    )
                )
            }
        }
    }

    fun reqAwardConfig() {
        launchUI {
            // Both requests run one after the other in the same coroutine, so the type 2 call
            // starts only after the type 1 call returns.
            val monthAwardResult = api.getSalonAwardConfig(1)
            val weekAwardResult = api.getSalonAwardConfig(2)
            // A value is posted only when both calls succeed. If either fails, nothing is posted,
            // and launchUI was given no error stream here.
            if (monthAwardResult.isSuccess && weekAwardResult.isSuccess) {
                allAwardConfigLiveData.postValue(
                    Pair(
                        monthAwardResult.data,
                        weekAwardResult.data
                    )
                )
            }
        }
    }

    /**
     * Posts to awardConfigLiveData, not allAwardConfigLiveData, so screens that need a single type
     * observe a separate stream.
     */
    fun reqAwardConfigByType(type: Int) {
        launchUI(awardConfigLiveData.errorLiveData) {
            val result = api.getSalonAwardConfig(type)
            if (result.isSuccess) {
                awardConfigLiveData.postValue(result.data)
            }
        }
    }

    fun reqInviteStatus(id: Int) {
        launchUI(inviteStatusLiveData.errorLiveData) {
            val result = api.getSalonInviteStatus(id)
            if (result.isSuccess) {
                inviteStatusLiveData.postValue(result.data)
            } else {
                inviteStatusLiveData.errorLiveData.postValue(
                    ServerException(
                        ResultError(
                            result.result,
                            result.message ?: "",
                            result.toast ?: ""
                        )
                    )
                )
            }
        }
    }

    fun reqOwnerCondition() {
        launchUI(ownerConditionLiveData.errorLiveData) {
            val result = api.getOwnerCondition()
            if (result.isSuccess) {
                ownerConditionLiveData.postValue(result.data)
            } else {
                ownerConditionLiveData.errorLiveData.postValue(
                    ServerException(
                        ResultError(
                            result.result,
                            result.message ?: "",
                            result.toast ?: ""
                        )
                    )
                )
            }
        }
    }

    fun responseMemberInvite(id: Int, accept: Boolean) {
        launchUI(responseInviteLiveData.errorLiveData) {
            val result = api.responseMemberInvite(
                id,
                accept
            )
            if (result.isSuccess) {
                // Pairs the caller's accept flag with the server's Int, with null data replaced by
                // 0. An accept returning 5 posts (true, 5), and a decline with no data posts
                // (false, 0).
                responseInviteLiveData.postValue(
                    Pair(
                        accept,
                        result.data ?: 0
                    )
                )
            } else {
                responseInviteLiveData.errorLiveData.postValue(
                    ServerException(
                        ResultError(
                            result.result,
                            result.message ?: "",
                            result.toast ?: ""
                        )
                    )
                )
            }
        }
    }
}
