/*
 * Backs the panel for one room member: init records the member's uid and the room's rid, decides
 * what level of control the current account has over them, and starts fetches for room status,
 * contact info and account info. It also subscribes to the room's seat, audience and admin
 * LiveData, and every change there or in the room status reruns updateUserOperationState, which
 * rebuilds the whole UserOperationViewState. Most room actions share one pattern: loadingLiveData
 * is raised, AudioRoomManager is awaited, true is posted on dismissLiveData only on success, and
 * loading is lowered. init must run before anything else, since uid and rid stay 0 until then, and
 * onCleared removes the forever observers that init registers.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.bean.AudienceInfoKt
import com.dorbetia.pk.arab.bean.SearchAccountResponse
import com.dorbetia.pk.arab.bean.UserStatusKt
import com.dorbetia.pk.arab.extension.asLiveData
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.errorCode
import com.dorbetia.pk.arab.room.RoomDIRepository
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.sawa.account.data.AccountRepository
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.di.DispatcherProvider
import com.dorbetia.sawa.live.seat.data.SeatInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PersonPanelViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val audioRoomManager: AudioRoomManager,
    private val accountManager: AccountManager,
    val contactRepository: ContactRepository,
    private val roomDIRepository: RoomDIRepository,
    private val accountRepository: AccountRepository
) : ViewModel() {

    /**
     * Uid of the member shown in the panel; 0 until init sets it.
     */
    var uid = 0
        private set
    /**
     * Room id, compared directly with account uids: the account whose uid equals rid is treated as
     * the room owner.
     */
    var rid = 0
        private set
    var isSelf = false
        private set
    /**
     * Guard so that repeated follow() calls start only one request; it is read and written on the
     * main thread.
     */
    private var following = false

    /**
     * Result of fetchUserRoomStatus; stays null until that request succeeds, which keeps the mute
     * button hidden.
     */
    var userStatusKt: UserStatusKt? = null
        private set
    private val _audienceInfoLiveData = MutableLiveData<AudienceInfoKt>()
    val audienceInfoLiveData = _audienceInfoLiveData.asLiveData()

    /**
     * Each writer changes one field through getButtonViewState().copy, so the ban and follow
     * updates keep each other's flags.
     */
    data class ButtonViewState(
        val showBanButton: Boolean = false,
        val showFollowButton: Boolean = false,
        val showChatButton: Boolean = false
    )

    @Suppress("SimplifyBooleanWithConstants")
    data class UserOperationViewState(
        val showRemoveButton: Boolean = false,
        val showMuteButton: Boolean = false,
        val muteState: Boolean = false,
        val showSeatControlButton: Boolean = false,
        val onSeatState: Boolean = false,
        val showPresentButton: Boolean = false,
        val showMicControlButton: Boolean = false,
        val micState: Boolean = false
    )

    val _buttonLiveData = MutableLiveData<ButtonViewState>()
    val buttonLiveData = _buttonLiveData.asLiveData()

    val userOperationViewStateLiveData = BaseLiveData<UserOperationViewState>()

    fun isBanForAt() = false
    /**
     * Reads the searched account, so it is false until the searchAccount request in init has
     * posted a result.
     */
    val isBeBanForAt: Boolean get() = currentAccountInfo.value?.isBeBan ?: false

    /**
     * NONE is used for the member's own card, CONTROL for the owner, admins and official accounts,
     * and REPORT for everyone else.
     */
    enum class UserControlType {
        NONE,
        REPORT,
        CONTROL

    }
    private val _userControlLiveData = MutableLiveData<UserControlType>()
    val userControlLiveData = _userControlLiveData.asLiveData()

    private val _currentAccountInfo = MutableLiveData<SearchAccountResponse>()
    val currentAccountInfo = _currentAccountInfo.asLiveData()
    private val _userNotFoundLiveData = MutableLiveData<Boolean>()
    val userNotFoundLiveData = _userNotFoundLiveData.asLiveData()

    /**
     * Its loadingLiveData brackets each room action; the value true is posted only when the action
     * succeeds.
     */
    val dismissLiveData = BaseLiveData<Boolean>()

    /**
     * Falls back to an all-false state, so the first copy made in init starts from defaults.
     */
    fun getButtonViewState(): ButtonViewState {
        return _buttonLiveData.value ?: ButtonViewState()
    }

    fun getContactInfo() = contactRepository.getContactInfo(uid)

    /**
     * These three observers are registered with observeForever in init and must be removed in
     * onCleared, because no lifecycle owner detaches them.
     */
    private val seatsObserver = Observer<List<SeatInfo?>> {
        updateUserOperationState()
    }
    private val adminObserver = Observer<Set<Int>> {
        updateUserOperationState()
    }
    private val inRoomLiveData = Observer<SparseArray<AudienceInfo>> {
        updateUserOperationState()
    }

    /**
     * Set only after a successful contact fetch for another user; it stays null otherwise, and
     * onCleared then has nothing to remove.
     */
    private var followObserver: Observer<ContactInfo?>? = null

    fun init(rid: Int, audienceInfoKt: AudienceInfoKt) {
        this.rid = rid
        this.uid = audienceInfoKt.uid
        _audienceInfoLiveData.value = audienceInfoKt
        isSelf = this.uid == accountManager.getUid()
        audioRoomManager.seatMic().getSeatIndex(uid)
        // The ban flag comes from whatever contact info is cached at this moment and is not
        // refreshed later.
        _buttonLiveData.value = getButtonViewState().copy(
            showBanButton = getContactInfo()?.isBan == true
        )
        // Once the contact info is fetched, keep the follow button in sync with it
        if (!isSelf) {
            // This launch runs on the main dispatcher, and only the fetch moves to io, so
            // observeForever below is called on the main thread as LiveData requires.
            viewModelScope.launch {
                val result = withContext(dispatcherProvider.io()) {
                    contactRepository.fetchUsersInfo(listOf(uid.toInt()))
                }
                if (result is Result.Success) {
                    followObserver = Observer<ContactInfo?> { info ->
                        _buttonLiveData.value = getButtonViewState().copy(
                            showFollowButton = info?.isFollow != true
                        )
                    }
                    followObserver?.let {
                        contactRepository.createContactLiveData(uid).observeForever(it)
                    }
                } else if (result is Result.Error) {
                }
            }
        }
        // The room owner, room admins (unless the target is the owner) and official staff may control the user
        val myUid = accountManager.getUid()
        val isMineRoom = rid == myUid
        val users = audioRoomManager.users()
        val hasAdmin = users.getAudience(myUid)?.isAdmin ?: false
        // For example, an admin opening the owner's card (rid == uid) gets REPORT unless the
        // admin's account is official, while the owner opening anyone else's card gets CONTROL.
        _userControlLiveData.value = when {
            isSelf -> {
                UserControlType.NONE
            }
            isMineRoom || (hasAdmin && rid != uid) || isOfficialCustom -> {
                UserControlType.CONTROL
            }
            else -> {
                UserControlType.REPORT
            }
        }
        audioRoomManager.seatMic().seatLiveData.observeForever(seatsObserver)
        audioRoomManager.users().inRoomLiveData.observeForever(inRoomLiveData)
        audioRoomManager.users().roomAdminsLiveData.observeForever(adminObserver)
        // This coroutine runs on io, so updateUserOperationState is called off the main thread
        // here, which is why that method posts its value.
        viewModelScope.launch(dispatcherProvider.io()) {
            when (val r = roomDIRepository.fetchUserRoomStatus(rid, uid)) {
                is Result.Success -> {
                    userStatusKt = r.data
                    updateUserOperationState()
                }
                is Result.Error -> {

                }
            }
        }
        viewModelScope.launch(dispatcherProvider.io()) {
            when (val result = accountRepository.searchAccount(uid.toString())) {
                is Result.Success -> {
                    _currentAccountInfo.postValue(result.data)
                }
                is Result.Error -> {
                    // 10001: the user does not exist
                    if (result.resultCode() == 10001) {
                        _userNotFoundLiveData.postValue(true)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        followObserver?.let {
            contactRepository.createContactLiveData(uid).removeObserver(it)
        }
        audioRoomManager.seatMic().seatLiveData.removeObserver(seatsObserver)
        audioRoomManager.users().inRoomLiveData.removeObserver(inRoomLiveData)
        audioRoomManager.users().roomAdminsLiveData.removeObserver(adminObserver)
    }

    /**
     * Ranks accounts: 3 for the owner, 2 for an admin or the host on a seat, and 0 otherwise.
     * updateUserOperationState compares two ranks with a strict greater-than.
     */
    fun getUserAuthority(uid: Int): Int {
        return when {
            uid == rid -> 3
            audioRoomManager.users().getAudience(uid)?.isAdmin == true || audioRoomManager.seatMic().isHostOnSeat(uid) -> 2
            else -> 0
        }
    }

    val isOfficialCustom: Boolean
        get() = accountManager.accountInfo.value?.isOfficialCustom() == true

    /**
     * Bans the user's account.
     */
    fun banAccount() {
        // Fire-and-forget: unlike the room actions, this shows no loading state and gives no
        // dismiss signal.
        viewModelScope.launch {
            val uid = uid
            audioRoomManager.official().banUser(uid, 2)
        }
    }

    /**
     * Bans the user from chatting in the app.
     */
    fun banChatOnApp() {
        viewModelScope.launch {
            val uid = uid
            audioRoomManager.official().banUser(uid, 1)
        }
    }

    /**
     * Bans the user from chatting in the room for the given duration.
     */
    fun banChatOnRoom(duration: Int) {
        viewModelScope.launch {
            // The loading flag is set directly, so this code relies on viewModelScope's main
            // dispatcher; the flag is cleared whether or not the call succeeds.
            dismissLiveData.loadingLiveData.value = true
            val r = audioRoomManager.users().banUserChat(uid, duration)
            if (r.isSuccess) {
                dismissLiveData.postValue(true)
            }
            dismissLiveData.loadingLiveData.value = false
        }
    }

    /**
     * Lifts the user's chat ban in the room.
     */
    fun cancelBanChat() {
        viewModelScope.launch {
            dismissLiveData.loadingLiveData.value = true
            val r = audioRoomManager.users().cancelBanUserChat(uid)
            // error code 20166 is handled the same as a successful cancel
            if (r.isSuccess || r.errorCode() == 20166) {
                dismissLiveData.postValue(true)
            }
            dismissLiveData.loadingLiveData.value = false
        }
    }

    /**
     * Kicks the user out of the room.
     */
    fun kickRoom(uid: Int, forever: Boolean, delAdmin: Boolean, addBlackList: Boolean) {
        viewModelScope.launch {
            dismissLiveData.loadingLiveData.value = true
            val r = audioRoomManager.users().kickRoom(uid, forever, delAdmin, addBlackList)
            if (r.isSuccess) {
                dismissLiveData.postValue(true)
            }
            dismissLiveData.loadingLiveData.value = false
        }
    }

    /**
     * Makes the user a room admin.
     */
    fun setRoomAdmin() {
        viewModelScope.launch {
            dismissLiveData.loadingLiveData.value = true
            val r = audioRoomManager.users().changeRoomAdmin(uid, true)
            if (r.isSuccess) {
                dismissLiveData.postValue(true)
            }
            dismissLiveData.loadingLiveData.value = false
        }
    }

    /**
     * Removes the user's room admin role.
     */
    fun cancelRoomAdmin() {
        viewModelScope.launch {
            dismissLiveData.loadingLiveData.value = true
            val r = audioRoomManager.users().changeRoomAdmin(uid, false)
            if (r.isSuccess) {
                dismissLiveData.postValue(true)
            }
            dismissLiveData.loadingLiveData.value = false
        }
    }


    /**
     * Invites the user onto a seat.
     */
    fun inviteSeat() {
        // The result is not observed here, so the panel gets no loading or dismiss signal from it.
        audioRoomManager.seatMic().inviteSitSeat(uid, -1, operation = "\u70b9\u51fb\u7528\u6237\u5361\u7247\u89e6\u53d1")
    }

    /**
     * Forbids the user from taking a seat.
     */
    fun disableSitSeat() {
        audioRoomManager.seatMic().setUserSitSeatEnable(uid, false)
    }

    /**
     * Removes the user from the seat.
     */
    fun kickSeat() {
        audioRoomManager.seatMic().outOfSeat(uid, false)
    }

    /**
     * Allows the user to take a seat again.
     */
    fun enableSitSeat() {
        audioRoomManager.seatMic().setUserSitSeatEnable(uid, true)
    }

    fun isFollow(uid: Int): Boolean {
        val info = contactRepository.getContactInfo(uid)
        return info?.isFollow == true
    }

    /**
     * Follows the user.
     */
    fun follow() {
        if (following) return // a follow request is already running
        RoomSaDataUtils.followUser("\u8bed\u97f3\u623f\u95f4\u4e2a\u4eba\u5361\u7247", rid, uid, "follow")
        // Cleared only after contactRepository.follow returns on io, so a second tap during the
        // request is ignored.
        following = true
        viewModelScope.launch {
            withContext(dispatcherProvider.io()) {
                contactRepository.follow(uid)
            }
            following = false
        }
    }

    /**
     * Toggles the user's microphone.
     */
    fun switchMic() {
        // The mic state is read before launching, so a panel showing mic on sends
        // setMicEnable(uid, false), and one showing mic off or no state yet sends true.
        val micState = userOperationViewStateLiveData.value?.micState ?: false
        viewModelScope.launch {
            dismissLiveData.loadingLiveData.value = true
            val r = audioRoomManager.seatMic().setMicEnable(uid, !micState)
            if (r.isSuccess) {
                dismissLiveData.postValue(true)
            }
            dismissLiveData.loadingLiveData.value = false
        }
    }

    /**
     * Whether the current account owns this room.
     */
    val isRoomOwner: Boolean
        get() = accountManager.getUid() == rid

    /**
     * Recomputes every operation flag from live room data, using this account's and the member's
     * ranks and the member's seat and room presence. It can run on io or main.
     */
    fun updateUserOperationState() {
        val myUid = accountManager.getUid()
        val amIRoomMaster = AudioRoomManager.users().isRoomOwner()
        val amIRoomAdmin = AudioRoomManager.users().isRoomAdmin()

        val amIHostOnSeat = AudioRoomManager.seatMic().isHostOnSeat(myUid)
        // For example, an admin (2) viewing an audience member (0) gets true, an admin viewing
        // another admin gets false because 2 > 2 fails, and no one outranks the owner's 3.
        val hasAuthority = getUserAuthority(myUid) > getUserAuthority(uid)
        val userOnSeat = audioRoomManager.seatMic().isUserOnSeat(uid)
        val userInRoom = audioRoomManager.users().isInRoom(uid)
        val showRemoveButton = (amIRoomMaster || amIRoomAdmin) && hasAuthority && userInRoom
        // The mute control appears only once the user's room status has loaded, so an unknown
        // status is never shown as not muted.
        val showMuteButton = (amIRoomMaster || amIRoomAdmin) && hasAuthority && userInRoom && userStatusKt != null
        val muteState = userStatusKt?.isBan ?: false
        // Others can be invited onto or removed from a seat; a non-owner can leave their own seat
        val showSeatControlButton = (!isSelf && (
                (userInRoom && !userOnSeat && (amIRoomMaster || amIRoomAdmin || amIHostOnSeat)) ||
                        (userInRoom && userOnSeat && (amIRoomMaster || amIRoomAdmin || amIHostOnSeat) && hasAuthority)
                )) || (isSelf && userInRoom && userOnSeat && !amIRoomMaster)
        val onSeatState = userOnSeat
        // Presents are offered only to another member who is seated.
        val showPresentButton = !isSelf && userOnSeat
        val seatInfo = audioRoomManager.seatMic().getSeatInfo(uid)
        // A member who has no seat info counts as mic off.
        val micState = seatInfo?.micOpen ?: false
        // Only the member's own card, while they are seated in the room, shows the mic toggle that
        // switchMic drives.
        val showMicControlButton = isSelf && userInRoom && userOnSeat
        // postValue is used because this method can run on the io coroutine started in init.
        userOperationViewStateLiveData.postValue(
            UserOperationViewState(
                showRemoveButton = showRemoveButton,
                showMuteButton = showMuteButton,
                muteState = muteState,
                showSeatControlButton = showSeatControlButton,
                onSeatState = onSeatState,
                showPresentButton = showPresentButton,
                showMicControlButton = showMicControlButton,
                micState = micState
            )
        )
    }
}
