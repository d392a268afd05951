/*
 * Backs a user profile screen in an MVI style. initUID fixes the profile's uid once and starts
 * observing the repository's contact data, and onLoadData then launches independent IO coroutines
 * for live-room status, user details, friend counts, voice clips and account lookup. Each
 * coroutine turns its response into an Action and passes it to postAction, and onReduceState maps
 * every Action to a copy of ViewState with only the matching fields changed. Follow and unfollow
 * share one in-flight flag, so a second request is ignored while one is pending, and both refresh
 * the friend counts after success. The loads run in parallel, so their Actions can arrive in any
 * order.
 */
package com.dorbetia.sawa.profile

import androidx.lifecycle.getViewModelLifecycle
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.bean.FriendsCountInfo
import com.dorbetia.pk.arab.bean.ReceivedPresent
import com.dorbetia.pk.arab.bean.UserSubInfo
import com.dorbetia.pk.arab.bean.VoiceData
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.room.RoomRepository
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.sawa.api.AccountApi
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.contact.ContactState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val contactRepository: ContactRepository
) : BaseViewModel<ProfileViewModel.ViewState, ProfileViewModel.Action>(ViewState()) {
    /**
     * Stays -1 until initUID stores an id, so requests made before that carry -1.
     */
    private var uid : Int = -1
    private val roomRepository = RoomRepository
    /**
     * The Retrofit service is created on first use, not when the view model is constructed.
     */
    private val accountApi: AccountApi by lazy {
        Network.gsonConverterRetrofit.create(AccountApi::class.java)
    }

    /**
     * Looks up the room the user is live in and posts EntryRoomAction. Any exception, non-success
     * result or missing data yields room id 0, which the reducer reads as not in a room; the id is
     * also wrapped in an Event for the screen.
     */
    fun entryRoom(){
        viewModelScope.launch(Dispatchers.IO) {
            val roomId = try {
                val result = roomRepository.getLiveInRoom(uid)
                if (result.isSucceed()) result.data?.rid ?: 0 else 0
            } catch (e: Exception) {
                0
            }
                postAction(ProfileViewModel.Action.EntryRoomAction(roomId))
        }
    }

    /**
     * Refreshes follower counts. On any failure no Action is posted, so the counts already in the
     * state stay in place; follow and unsubscribe call this again after a successful change.
     */
    fun fetchFriendsInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val action = try {
                val result = accountApi.getFriendsCount(uid.toString())
                // A failed status is turned into an exception so the catch below treats it like a
                // network error or null data.
                if (!result.isSucceed()) throw IllegalStateException()
                val countInfo = result.data!!
                ProfileViewModel.Action.FetchFriendsSuccess(countInfo)
            } catch (e: Exception) {
                null
            }
            action?.let {
                postAction(it)
            }
        }
    }

    /**
     * Shared by follow and unsubscribe: set before the request starts and cleared in the coroutine
     * once the repository call returns, so calls made in between return at once.
     */
    private var followRequesting = false
    fun follow() {
        if (followRequesting) return
        followRequesting = true
        RoomSaDataUtils.followUser("个人主页", 0,uid,"follow")
        viewModelScope.launch(Dispatchers.IO) {
            val action : ProfileViewModel.Action = when (val result = contactRepository.follow(uid)) {
                is Result.Success -> {
                    fetchFriendsInfo()
                    ProfileViewModel.Action.AddFollowAction(ProfileViewModel.FollowState.Success)
                }
                is Result.Error -> {
                    // Only an ApiResponseException carries a server code; every other error
                    // becomes -1.
                    val code = if (result.exception is ApiResponseException)
                        result.exception.errorCode else -1
                    // A code the repository reports as processed is replaced by
                    // FOLLOW_PROCESSED_CODE; for example a processed server code yields Error(-2),
                    // and followToastHasHandle(-2) then returns true.
                    val errorCode = if (contactRepository.followCodeProcessed(code))
                        FOLLOW_PROCESSED_CODE else code
                    ProfileViewModel.Action.AddFollowAction(ProfileViewModel.FollowState.Error(errorCode))
                }
            }
            // Cleared before posting, so another call is accepted as soon as the result is known.
            followRequesting = false
            postAction(action)
        }
    }

    /**
     * True only for -2, the value follow substitutes when followCodeProcessed accepts the code;
     * the success tip carries 0, so this returns false for it.
     */
    fun followToastHasHandle(code : Int): Boolean{
        return code == FOLLOW_PROCESSED_CODE
    }


    fun initUID(uid : Int){
        // Only the first positive uid is kept: after initUID(5), a later initUID(7) returns here.
        // A stored uid of 0 or less does not block a later call.
        if (this.uid > 0) return
        this.uid = uid
        // isSelf compares the profile uid with the signed-in account's uid.
        setState(
            state.copy(
                isSelf = AccountManager.get().uid == uid
            )
        )
        // Registers ProfileInfoObserver on the repository's live data for this uid, once per
        // accepted uid.
        contactRepository.createContactLiveData(uid).observe(getViewModelLifecycle(), ProfileInfoObserver(this))
    }

    /**
     * Starts four coroutines plus fetchFriendsInfo, all reading uid, so initUID needs to run
     * first; each finishes independently and posts its own Action.
     */
    override fun onLoadData() {
        //是否正在直播
        viewModelScope.launch(Dispatchers.IO) {
            // Same lookup as entryRoom, but FetchRoomInfo only updates inRoom and sets no
            // entryRoomId Event.
            val roomId = try {
                val result = roomRepository.getLiveInRoom(uid)
                if (result.isSucceed()) result.data?.rid ?: 0 else 0
            } catch (e: Exception) {
                0
            }
            postAction(ProfileViewModel.Action.FetchRoomInfo(roomId))
        }

        //刷新用户信息
        viewModelScope.launch(Dispatchers.IO) {
            val action = try {
                val result = accountApi.getUserSubInfo(
                    AccountManager.get().sessionKey,
                    uid,
                    0
                )
                if (!result.isSucceed()) throw IllegalStateException()
                val accountInfo = result.data!!
                ProfileViewModel.Action.RefreshUserInfoSuccess(accountInfo)
            } catch (e: Exception) {
                // Unlike the other loads, a failure here is posted, and the reducer clears
                // userInfo for it.
                ProfileViewModel.Action.RefreshUserInfoFailure(e)
            }
            postAction(action)
        }

        //获取显示数据
        fetchFriendsInfo()

        //获取用户录音
        viewModelScope.launch(Dispatchers.IO) {
            val action = try {
                val result = accountApi.getUserVoices(AccountManager.get().sessionKey, uid)
                if (!result.isSucceed()) throw IllegalStateException()
                ProfileViewModel.Action.FetchVoiceDataSuccess(result.data!!.mList)
            } catch (e: Exception) {
                null
            }
            action?.let {
                postAction(it)
            }
        }

        //获取账号信息，10001 表示用户不存在
        viewModelScope.launch(Dispatchers.IO) {
            val action : ProfileViewModel.Action? = try {
                val result = accountApi.searchUser(AccountManager.get().sessionKey, uid.toString())
                when {
                    // 10001 is checked before isSucceed, so that code maps to NotFoundAction
                    // instead of being discarded as a failure.
                    result.result == 10001 -> {
                        ProfileViewModel.Action.NotFoundAction
                    }
                    else -> {
                        if (!result.isSucceed()) throw IllegalStateException()
                        result.data?.let {
                            // The account is pushed into contactRepository before the Action is
                            // posted.
                            contactRepository.updateAccount(it)
                        }
                        // If data is null the !! throws, the catch yields null and nothing is
                        // posted.
                        ProfileViewModel.Action.FetchAccountInfoSuccess(result.data!!)
                    }
                }
            } catch (e: Exception) {
                null
            }
            action?.let {
                postAction(it)
            }
        }
    }

    /**
     * Maps a ContactState onto isWatch: Add means followed, Delete means not followed.
     */
    private fun updateContact(contactState: ContactState) {
        setState(
            state.copy(
                isWatch = when(contactState){
                    is ContactState.Add -> {
                        true
                    }
                    is ContactState.Delete -> {
                        false
                    }
                }
            )
        )
    }

    override fun onReduceState(viewAction: Action): ViewState {
        // Resets notFound on the current state before copying, so every Action except
        // NotFoundAction produces a state with notFound false, and the flag holds for one state
        // only.
        state.notFound = false
        // isWatch is written by FetchAccountInfoSuccess, AddFollowAction and DeleteFollowAction,
        // so whichever arrives last wins; a follow error also sets it to false.
        return when (viewAction) {
            is ProfileViewModel.Action.RefreshUserInfoSuccess -> state.copy(
                userInfo = viewAction.userInfo
            )
            is ProfileViewModel.Action.RefreshUserInfoFailure -> state.copy(
                userInfo = null
            )
            is ProfileViewModel.Action.FetchRoomInfo -> state.copy(
                inRoom = viewAction.roomId != 0
            )
            is ProfileViewModel.Action.FetchFriendsSuccess -> state.copy(
                friendsCountInfo = viewAction.friendsCountInfo
            )
            is ProfileViewModel.Action.FetchVoiceDataSuccess -> state.copy(
                voice = viewAction.voices
            )
            is ProfileViewModel.Action.FetchAccountInfoSuccess -> state.copy(
                isWatch = viewAction.accountInfo.isFollow,
                isOfficial = viewAction.accountInfo.isOfficial,
                isBan = viewAction.accountInfo.isBan
            )
            is ProfileViewModel.Action.FetchGiftSuccess -> state.copy(
                gifts = viewAction.gifts
            )
            is ProfileViewModel.Action.EntryRoomAction -> state.copy(
                inRoom = viewAction.roomId != 0,
                entryRoomId = Event(viewAction.roomId)
            )
            is ProfileViewModel.Action.AddFollowAction -> when (viewAction.followState) {
                is ProfileViewModel.FollowState.Success -> state.copy(
                    isWatch = true,
                    showFollowTips = Event(0)
                )
                is ProfileViewModel.FollowState.Error -> state.copy(
                    isWatch = false,
                    showFollowTips = Event(viewAction.followState.errorCode)
                )
            }
            is ProfileViewModel.Action.NotFoundAction -> state.copy(
                notFound = true
            )
            is ProfileViewModel.Action.DeleteFollowAction -> state.copy(
                isWatch = false
            )
        }
    }

    /**
     * Mirrors follow for removing the follow; a failed unfollow posts nothing and leaves isWatch
     * as it was.
     */
    fun unsubscribe() {
        if (followRequesting) return
        followRequesting = true
        RoomSaDataUtils.followUser("个人主页", 0,uid,"unfollow")
        viewModelScope.launch(Dispatchers.IO) {
            val action: ProfileViewModel.Action? = when (contactRepository.unfollow(uid)) {
                is Result.Success -> ProfileViewModel.Action.DeleteFollowAction
                is Result.Error -> null
            }
            followRequesting = false
            action?.let {
                postAction(it)
                // Counts are refreshed only after a successful unfollow.
                fetchFriendsInfo()
            }
        }
    }

    /**
     * Every field is a val except notFound, which onReduceState resets in place; the Event fields
     * carry values the screen reacts to, namely the room id to enter and the follow tip code.
     */
    data class ViewState(
        val userInfo: UserSubInfo? = null,
        val inRoom: Boolean = false,
        val friendsCountInfo: FriendsCountInfo? = null,
        val voice: List<VoiceData> = emptyList(),
        val isWatch: Boolean = false,
        val isOfficial : Boolean = false,
        val showFollowTips: Event<Int>? = null,
        val isBan : Boolean = false,
        val gifts: List<ReceivedPresent> = emptyList(),
        val entryRoomId: Event<Int>? = null,
        val isSelf: Boolean = false,
        var notFound: Boolean = false
    ) : BaseViewState

    /**
     * One subtype per kind of result; the data-carrying ones hold the payload that onReduceState
     * copies into ViewState.
     */
    sealed class Action : BaseAction {
        data class RefreshUserInfoSuccess(val userInfo: UserSubInfo) : Action()
        data class RefreshUserInfoFailure(val e: Exception) : Action()
        data class FetchFriendsSuccess(val friendsCountInfo: FriendsCountInfo) : Action()
        data class FetchVoiceDataSuccess(val voices: List<VoiceData>) : Action()
        data class FetchAccountInfoSuccess(val accountInfo: AccountInfo) : Action()
        data class FetchGiftSuccess(val gifts: List<ReceivedPresent>) : Action()
        data class EntryRoomAction(val roomId: Int) : Action()
        data class FetchRoomInfo(val roomId: Int) : Action()
        class AddFollowAction(val followState: FollowState) :
            Action()

        //页面不存在
        object NotFoundAction : Action()
        object DeleteFollowAction : Action()
    }

    /**
     * Error carries the server code, -1 for errors without an API code, or -2 when the repository
     * processed the code.
     */
    sealed class FollowState {
        object Success : FollowState()

        class Error(val errorCode: Int) : FollowState()
    }

    /**
     * Sentinel for follow errors the repository already processed; it differs from 0, used for the
     * success tip, and from -1, used for errors without an API code.
     */
    private val FOLLOW_PROCESSED_CODE = -2

}
