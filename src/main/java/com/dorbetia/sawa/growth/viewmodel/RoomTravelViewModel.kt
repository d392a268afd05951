/*
 * Loads travel ranks, room information, medals and member lists for room travel, and handles
 * invitations, searches, leaving and kick-outs. Each operation pairs a public lazily created
 * BaseLiveData with one method that calls RoomTravelApi, mostly passing the current session key
 * from AccountManager. Results are posted to that LiveData and failures to its errorLiveData, a
 * separate error LiveData, or both. Methods are independent; the only shared state is the two
 * offset counters and the lazily built API proxy.
 */
package com.dorbetia.sawa.growth.viewmodel

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.coroutine.postWithResult
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.ResultError
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.growth.api.RoomTravelApi
import com.dorbetia.sawa.growth.bean.GetMembersResult
import com.dorbetia.sawa.growth.bean.InviteResult
import com.dorbetia.sawa.growth.bean.MemberTab
import com.dorbetia.sawa.growth.bean.RejectInviteMsg
import com.dorbetia.sawa.growth.bean.RoomTravelMedal
import com.dorbetia.sawa.growth.bean.RoomTravelSearchItem
import com.dorbetia.sawa.growth.bean.TravelLevelMsg
import com.dorbetia.sawa.growth.bean.TravelRoomMsg
import com.dorbetia.sawa.growth.bean.TravelRoomRankMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoomTravelViewModel : AbsViewModel() {

    /**
     * The proxy is built on first use, so no network object exists until some request method runs.
     */
    private val api: RoomTravelApi by lazy { Network.proxy(RoomTravelApi::class.java) }

    val travelLevelListLiveData: BaseLiveData<TravelLevelMsg> by lazy {
        BaseLiveData()
    }

    fun getTravelLevelList(rid: Int) {
        // An unsuccessful result posts nothing here, so observers of travelLevelListLiveData see
        // no change on failure.
        launchUI(travelLevelListLiveData.errorLiveData) {
            val sessionKey = AccountManager.get().sessionKey
            api.getTravelLevelList(sessionKey, rid).apply {
                if (isSuccess) {
                    travelLevelListLiveData.postValue(data)
                }
            }
        }
    }

    var finishRoomOffset = 0
    val travelFastestLiveData: BaseLiveData<TravelRoomRankMsg> by lazy {
        BaseLiveData()
    }

    val travelFinishLiveDate: BaseLiveData<TravelRoomRankMsg> by lazy {
        BaseLiveData()
    }

    fun getTravelFastestRoom(level: Int) {
        launchUI(travelFastestLiveData.errorLiveData) {
            // rank type 1: fastest rooms
            api.getTravelLevelRanks(level, 1, 0, 100).apply {
                if (isSuccess) {
                    travelFastestLiveData.postValue(data)
                }
            }
        }
    }

    fun loadMoreTravelFinishRooms(level: Int, limit: Int) {
        launchUI(travelFinishLiveDate.errorLiveData) {
            // rank type 2: finished rooms
            api.getTravelLevelRanks(level, 2, 0, limit).apply {
                if (isSuccess) {
                    // The counter grows only after a successful response, by the requested limit
                    // rather than by the number of rows returned. For example, two successful
                    // calls with limit 20 leave finishRoomOffset at 40.
                    finishRoomOffset += limit
                    travelFinishLiveDate.postValue(data)
                }
            }
        }
    }

    var unFinishRoomOffset = 0
    val travelUnFinishLiveDate: BaseLiveData<TravelRoomRankMsg> by lazy {
        BaseLiveData()
    }

    fun loadMoreTravelUnFinishRooms(level: Int, limit: Int) {
        launchUI(travelUnFinishLiveDate.errorLiveData) {
            // rank type 3: unfinished rooms
            api.getTravelLevelRanks(level, 3, 0, limit).apply {
                if (isSuccess) {
                    // This mirrors finishRoomOffset: it advances by limit only on success and is
                    // kept separately for the unfinished ranking.
                    unFinishRoomOffset += limit
                    travelUnFinishLiveDate.postValue(data)
                }
            }
        }
    }

    val travelRoomInfoLiveData: BaseLiveData<TravelRoomMsg> by lazy {
        BaseLiveData()
    }

    val travelRoomInfoErrorLiveData: BaseLiveData<ResultError> by lazy {
        BaseLiveData()
    }

    fun getTravelRoomInfo(rid: Int) {
        launchUI(travelRoomInfoLiveData.errorLiveData) {
            val sessionKey = AccountManager.get().sessionKey
            api.getTravelRoomInfo(sessionKey, rid).apply {
                if (isSuccess) {
                    travelRoomInfoLiveData.postValue(data)
                } else {
                    // A failed result goes to travelRoomInfoErrorLiveData as a ResultError, not to
                    // the errorLiveData passed to launchUI, so observers must watch both.
                    travelRoomInfoErrorLiveData.postValue(error)
                }
            }
        }
    }

    val travelMedalsLiveData: BaseLiveData<List<RoomTravelMedal>> by lazy {
        BaseLiveData()
    }

    fun getTravelMedals(rid: Int) {
        launchUI(travelMedalsLiveData.errorLiveData) {
            api.getTravelMedals(rid).apply {
                if (isSuccess) {
                    travelMedalsLiveData.postValue(data)
                }
            }
        }
    }

    val inviteLiveData: BaseLiveData<InviteResult> by lazy {
        BaseLiveData()
    }

    fun inviteMember(roomId: Int, uid: Int) {
        inviteLiveData.postWithResult(this) {
            val sessionKey = AccountManager.get().sessionKey
            api.invite(sessionKey, roomId, uid)
        }
    }

    /**
     * Each value holds the invitation id, the returned string and the room id, in that order. The
     * room id is last even though acceptInvitation takes it first.
     */
    val acceptInvitationLiveData: BaseLiveData<Triple<Int, String?, Int>> by lazy {
        BaseLiveData()
    }

    val acceptInvitationErrorLiveData: BaseLiveData<Triple<Int, ResultError, Int>> by lazy {
        BaseLiveData()
    }

    fun acceptInvitation(rid: Int, invitationId: Int) {
        launchUI(acceptInvitationLiveData.errorLiveData) {
            val sessionKey = AccountManager.get().sessionKey
            api.acceptInvitation(sessionKey, invitationId).apply {
                if (isSuccess) {
                    acceptInvitationLiveData.postValue(Triple(invitationId, data, rid))
                } else {
                    // A failure is posted to three places in turn: the id-tagged error triple, a
                    // ServerException on the generic error channel, and then a toast.
                    acceptInvitationErrorLiveData.postValue(Triple(invitationId, error, rid))
                    acceptInvitationLiveData.errorLiveData.postValue(ServerException(error))

                    // The toast runs on the main dispatcher, after both error values have been
                    // posted.
                    withContext(Dispatchers.Main) {
                        acceptErrorHandle(error)
                    }
                }
            }
        }
    }

    /**
     * Branches are checked in order and only the first match shows a toast. A 21083 result shows
     * the fixed hint even if error.toast is filled. If no branch matches, for example an unknown
     * code with empty toast and message, nothing is shown.
     */
    private fun acceptErrorHandle(error: ResultError) {
        when {
            error.result == 21083 -> {
                Toasty.showShort(R.string.room_travel_member_max_limit_hint)
            }

            error.result == 21084 -> {
                Toasty.showShort(R.string.room_travel_have_notice_keep_update)
            }

            error.toast.isNotEmpty() -> {
                Toasty.showShort(error.toast)
            }

            // This is checked only after a non-empty server toast has been ruled out. The server
            // text wins over the generic network-error string.
            RoomTravelManager.notFound(error.result) -> {
                Toasty.showShort(R.string.user_info_network_error)
            }

            error.message.isNotEmpty() -> {
                Toasty.showShort(error.message)
            }

        }
    }

    val refuseInvitationLiveData: BaseLiveData<Triple<Int, RejectInviteMsg, Int>> by lazy {
        BaseLiveData()
    }

    val refuseInvitationErrorLiveData: BaseLiveData<Triple<Int, ResultError, Int>> by lazy {
        BaseLiveData()
    }

    fun refuseInvitation(rid: Int, invitationId: Int) {
        launchUI(refuseInvitationLiveData.errorLiveData) {
            val sessionKey = AccountManager.get().sessionKey
            api.refuseInvitation(sessionKey, invitationId).apply {
                if (isSuccess) {
                    // A successful response whose data is null posts nothing, so observers receive
                    // neither a success nor an error value.
                    data?.let {
                        refuseInvitationLiveData.postValue(Triple(invitationId, it, rid))
                    }
                } else {
                    refuseInvitationErrorLiveData.postValue(Triple(invitationId, error, rid))
                }
            }
        }
    }

    val searchLiveData: BaseLiveData<List<RoomTravelSearchItem>> by lazy {
        BaseLiveData()
    }

    fun searchMember(uid: Int) {
        searchLiveData.postWithResult(this) {
            api.search(AccountManager.get().sessionKey, uid)
        }
    }

    val leaveLiveData: BaseLiveData<Boolean> by lazy {
        BaseLiveData()
    }

    fun leaveRoomTravel(roomId: Int) {
        launchUI(leaveLiveData.errorLiveData) {
            val sessionKey = AccountManager.get().sessionKey
            val result = api.leaveRoomTravel(sessionKey, roomId)
            if (result.isSuccess) {
                leaveLiveData.postValue(true)
            } else {
                // An unsuccessful result is wrapped in ServerException and sent to errorLiveData.
                // leaveLiveData itself only ever receives true.
                leaveLiveData.errorLiveData.postValue(ServerException(result.error))
            }
        }
    }

    val kickOutLiveData: BaseLiveData<Int> by lazy {
        BaseLiveData()
    }

    fun kickOut(uid: Int) {
        launchUI(kickOutLiveData.errorLiveData) {
            val sessionKey = AccountManager.get().sessionKey
            val result = api.kickOut(sessionKey, uid)
            if (result.isSuccess) {
                // The posted value is the uid that was passed in, not data from the response, so
                // observers can tell which member was removed.
                kickOutLiveData.postValue(uid)
            } else {
                kickOutLiveData.errorLiveData.postValue(ServerException(result.error))
            }
        }
    }

    val getMemberLiveData: BaseLiveData<GetMembersResult> by lazy {
        BaseLiveData()
    }

    fun getMembers(roomId: Int, tab: Int, offset: Int, limit: Int, level: Int = 0) {
        getMemberLiveData.postWithResult(this) {
            val sessionKey = AccountManager.get().sessionKey
            // A level is sent only for the CorrespondingLevel tab. For any other tab the API gets
            // null, even when a level is given. For example, tab 0 with level 5 sends null if 0 is
            // not that tab's index.
            val travelLevel = if (tab == MemberTab.CorrespondingLevel.index) level else null
            val result = api.getMembers(sessionKey, roomId, tab, offset, limit, travelLevel)
            // The request's offset and limit are written into the result data so observers know
            // which page it covers. This step is skipped when data is null.
            result.data?.apply {
                this.offset = offset
                this.limit = limit
            }
            result
        }
    }
}
