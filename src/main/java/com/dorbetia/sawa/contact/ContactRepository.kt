/*
 * Keeps an in-memory cache of ContactInfo per uid and pushes every change to observers. It wraps
 * the remote follow, unfollow, star, ban and unban calls, so a successful call rewrites the cached
 * entry and posts a friends-count update signal. Incoming chat IM messages with follow masks also
 * patch the cached entry of their sender. updateContactInfo only replaces uids already cached, and
 * fetchUsersInfo is what adds them, so a uid must be fetched before its changes are tracked. The
 * NotSuspend variants run the matching suspend method in GlobalScope and drop its result.
 */
package com.dorbetia.sawa.contact

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.bean.ApiListBean
import com.dorbetia.pk.arab.bean.BaseUser
import com.dorbetia.pk.arab.extension.asLiveData
import com.dorbetia.pk.arab.im.IMMessageType
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.network.errorCode
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.ban.BanHelper
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.contact.entity.FriendsCountInfo
import com.dorbetia.sawa.contact.entity.FriendsCountUpdate
import com.dorbetia.sawa.im.base.IMConversationType
import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.core.IMMessageUtil
import com.dorbetia.sawa.im.core.OnIMMessageListener
import com.dorbetia.sawa.im.core.SawaIMAgent
import com.lorrelix.baselibrary.utils.LogManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 关注、粉丝好友仓库
 */
@Singleton
class ContactRepository @Inject constructor(
    private val accountManager: AccountManager,
    private val remoteDataSource: ContactRemoteDataSource,
) {

    /**
     * 用户信息缓存
     */
    private val contactInfoCaches = SparseArray<ContactInfo>()
    /**
     * Held around the read-copy-write of a cached entry in the suspend methods, so two concurrent
     * updates on one uid cannot both copy the old entry and lose one change.
     */
    private val mutex = Mutex()

    /**
     * 用户信息缓存变更实时通知
     */
    private val liveDataCaches = SparseArray<MutableLiveData<ContactInfo>>()
    /**
     * Gets each replaced or fetched entry, for any uid, while per-uid observers use
     * liveDataCaches.
     */
    private val _contactInfoChanged = MutableLiveData<ContactInfo>()
    val contactInfoChanged: LiveData<ContactInfo> = _contactInfoChanged
    /**
     * Carries only the uid, and is posted on every updateContactInfo call, even for uids that are
     * not cached.
     */
    private val _contactStateChanged = MutableLiveData<Int>()
    val contactStateChanged: LiveData<Int> = _contactStateChanged

    /**
     * 关注、粉丝、好友数量，变更实时通知
     */
    private val _friendsCountInfoFlow = MutableStateFlow(FriendsCountInfo())
    /**
     * Holds the last successful getFriendsCount result; until then it is a default
     * FriendsCountInfo().
     */
    val friendsCountInfoFlow = _friendsCountInfoFlow.asStateFlow()
    /**
     * Carries no counts, only the post time and whether a user action caused the change.
     */
    private val _friendsCountUpdate = MutableLiveData<FriendsCountUpdate>()
    val friendsCountUpdate = _friendsCountUpdate.asLiveData()

    init {
        SawaIMAgent.addIMMessageListener(IMConversationType.CHAT, object : OnIMMessageListener {
            override fun onMessageReceived(message: IMMessage) {
                val messageType = IMMessageUtil.getIMMessageTypeMask(message)
                // A userName that does not parse as an int gives uid 0.
                val uid = Utils.parseInt(message.getUserName(), 0)

                // The count signal is posted before the cache lookup, so it fires even when the
                // sender is not cached.
                if (IMMessageType.isUnfollow(messageType) || IMMessageType.isFollow(messageType) || IMMessageType.isFollowEachOther(messageType)) {
                    // 关注或取消关注，更新粉丝数量
                    updateFriendsCount(false)
                }

                // Senders without a cached entry stop here, so nothing is inserted for them.
                val contactInfo = getContactInfo(uid) ?: return
                val newInfo = when {
                    // Checked in this order, so a message matching several masks takes the first
                    // match. These change isFans, the sender's side, while follow() and
                    // unfollow() change isFollow.
                    IMMessageType.isUnfollow(messageType) -> contactInfo.copy(isFans = false)
                    IMMessageType.isFollow(messageType) -> contactInfo.copy(isFans = true)
                    IMMessageType.isFollowEachOther(messageType) -> contactInfo.copy(
                        isFollow = true,
                        isFans = true,
                    )
                    else -> null
                } ?: return
                updateContactInfo(newInfo)
            }

            override fun onMessageSend(message: IMMessage) {}
        })
    }

    /**
     * These are the two codes that follow() turns into toasts; any other error code gets no UI.
     */
    fun followCodeProcessed(errorCode: Int) = errorCode == 20014
            || errorCode == 20037

    fun updateAccount(info: AccountInfo) {
        updateContactInfo(ContactInfo.parseAccountInfo(info))
    }

    /**
     * 更新联系人列表中的用户信息
     */
    fun updateContactInfo(contactInfo: ContactInfo) {
        // Only cached uids are replaced; a new uid is not inserted here. postValue lets this run
        // off the main thread, but LiveData keeps only the latest of quickly repeated posts.
        if (contactInfoCaches[contactInfo.uid] != null) {
            synchronized(contactInfoCaches) { contactInfoCaches.put(contactInfo.uid, contactInfo) }
            _contactInfoChanged.postValue(contactInfo)
            liveDataCaches[contactInfo.uid]?.also { liveData -> liveData.postValue(contactInfo) }
        }
        _contactStateChanged.postValue(contactInfo.uid)
    }


    /**
     * 粉丝、关注、好友数量变更
     */
    fun updateFriendsCount(isUserAction: Boolean) {
        // isUserAction is true from follow, unfollow, ban and unban, and false from the IM
        // listener.
        _friendsCountUpdate.postValue(FriendsCountUpdate(System.currentTimeMillis(), isUserAction))
    }

    /**
     * 退出登录，清楚本地缓存的联系人数据列表
     */
    fun onLogout() {
        // The per-uid LiveData objects stay in liveDataCaches, so current observers receive null.
        // A later createContactLiveData call returns the same instance.
        synchronized(contactInfoCaches) { contactInfoCaches.clear() }
        val size = liveDataCaches.size()
        for (i in 0 until size) {
            val uid = liveDataCaches.keyAt(i)
            liveDataCaches.valueAt(i).postValue(null)
        }
    }

    /**
     * 获取关注、粉丝、好友数量
     */
    suspend fun getFriendsCount(): Result<FriendsCountInfo> {
        LogManager.e("hashCode:" + hashCode())
        val result = remoteDataSource.getFriendsCount()
        if (result is Result.Success) {
            // On failure the flow keeps its previous counts.
            _friendsCountInfoFlow.emit(result.data)
        }
        return result
    }

    /**
     * 关注
     */
    suspend fun follow(uid: Int): Result<Boolean> {
        val result = remoteDataSource.follow(accountManager.sessionKey, uid)
        when (result) {
            is Result.Success -> {
                // The count signal is posted on success even if the uid is not cached.
                mutex.withLock {
                    getContactInfo(uid)?.also { contactInfo ->
                        updateContactInfo(contactInfo.copy(isFollow = true))
                    }
                    updateFriendsCount(true)
                }
            }
            is Result.Error -> {
                if (followCodeProcessed(result.errorCode())) {
                    // Toasts are shown on the main dispatcher, because this coroutine may run
                    // elsewhere.
                    withContext(Dispatchers.Main) {
                        when (result.errorCode()) {
                            20014 -> Toasty.showShort(R.string.contact_blocked)
                            20037 -> Toasty.showLong(R.string.you_blocked_contact)
                        }
                    }
                }
            }
        }
        return result
    }

    fun followNotSuspend(uid: Int) {
        // The coroutine is not tied to any lifecycle, and its Result is discarded.
        GlobalScope.launch {
            follow(uid)
        }
    }

    /**
     * 取消关注
     */
    suspend fun unfollow(uid: Int): Result<Boolean> {
        val result = remoteDataSource.unfollow(accountManager.sessionKey, listOf(uid))
        if (result is Result.Success) {
            mutex.withLock {
                getContactInfo(uid)?.also { contactInfo ->
                    updateContactInfo(contactInfo.copy(isFollow = false))
                }
            }
            updateFriendsCount(true)
        }
        return result
    }

    fun unfollowNotSuspend(uid: Int) {
        GlobalScope.launch {
            unfollow(uid)
        }
    }

    /**
     * start true calls addStart and false calls delStart. On success the cached isStar is set to
     * start.
     */
    suspend fun switchStart(uid: Int, start: Boolean): Result<Empty> {
        val result = if (start) {
            remoteDataSource.addStart(uid)
        } else {
            remoteDataSource.delStart(uid)
        }
        if (result is Result.Success) {
            mutex.withLock {
                getContactInfo(uid)?.also { contactInfo ->
                    updateContactInfo(contactInfo.copy(isStar = start))
                }
            }
        }
        return result
    }

    fun switchStartNotSuspend(uid: Int, start: Boolean) {
        GlobalScope.launch {
            switchStart(uid, start)
        }
    }

    /**
     * 获取已拉取并缓存的联系人信息
     */
    fun getContactInfo(uid: Int): ContactInfo? {
        return contactInfoCaches[uid]
    }

    /**
     * 是否存在缓存的联系人信息
     */
    fun containContactInfo(uid: Int): Boolean {
        // indexOfKey returns a negative index for an absent key, so a uid stored with a null value
        // would still count as present.
        return contactInfoCaches.indexOfKey(uid) >= 0
    }

    /**
     * 创建联系人一个响应的LiveData，当联系人信息变更时，实时通知使用者
     */
    fun createContactLiveData(uid: Int): LiveData<ContactInfo> {
        // Callers share one LiveData per uid, and it is never removed from liveDataCaches in this
        // class.
        var liveData = liveDataCaches[uid]
        if (liveData == null) {
            // The initial value is the cached entry, or null if the uid has not been fetched yet.
            // A later fetch posts to this instance.
            liveData = MutableLiveData(contactInfoCaches[uid])
            liveDataCaches.put(uid, liveData)
        }
        return liveData
    }

    /**
     * 批量获取用户信息
     * @param forceUpdate 强制拉取，即使本地已拥有缓存数据，也通过远端接口重新拉取
     */
    suspend fun fetchUsersInfo(uids: List<Int>, forceUpdate: Boolean = false): Result<SparseArray<ContactInfo>> {
        // Example: uids [1, 2, 3] with 2 cached and forceUpdate false gives needFetchUids [1, 3].
        val needFetchUids = mutableListOf<Int>().also {
            if (forceUpdate) {
                it.addAll(uids)
            } else {
                for (uid in uids) {
                    if (!containContactInfo(uid)) {
                        it.add(uid)
                    }
                }
            }
        }
        if (needFetchUids.isEmpty()) {
            // This returns the whole shared cache array, not just the requested uids; empty uids
            // also end here.
            return Result.Success(contactInfoCaches)
        }

        val result = remoteDataSource.fetchUserList(accountManager.sessionKey, needFetchUids)
        return when (result) {
            is Result.Success -> {
                mutex.withLock {
                    for (contactInfo in result.data) {
                        // Unlike updateContactInfo, this inserts uids that were not cached before.
                        synchronized(contactInfoCaches) { contactInfoCaches.put(contactInfo.uid, contactInfo) }
                        _contactInfoChanged.postValue(contactInfo)
                        liveDataCaches[contactInfo.uid]?.also { liveData -> liveData.postValue(contactInfo) }
                    }
                }
                // This is the same live cache array, so later updates show through it.
                Result.Success(contactInfoCaches)
            }
            is Result.Error -> result
        }
    }

    /**
     * 获取ban用户数据列表
     */
    suspend fun getBanListV2(keyword: String, offset: Int, limit: Int = 20): Result<ApiListBean<BaseUser>> {
        // offset and the default page size of 20 are passed through unchanged.
        return remoteDataSource.getBanListV2(accountManager.sessionKey, keyword, offset, limit)
    }
    suspend fun ban(uid: Int): Result<Boolean> {
        val result = remoteDataSource.banUser(accountManager.sessionKey, uid)
        if (result is Result.Success) {
            mutex.withLock {
                getContactInfo(uid)?.also { contactInfo ->
                    updateContactInfo(contactInfo.copy(isFollow = false, isBan = true))
                }
                // The ban message is sent inside the lock, whether or not the uid is cached.
                BanHelper.sendMessageIfHasConversation(uid = uid, isBan = true)
            }
            updateFriendsCount(true)
        }
        return result
    }

    fun banNotSuspend(uid: Int) {
        GlobalScope.launch {
            ban(uid)
        }
    }

    suspend fun unban(uid: Int): Result<Boolean> {
        val result = remoteDataSource.unbanUser(accountManager.sessionKey, uid)
        if (result is Result.Success) {
            mutex.withLock {
                getContactInfo(uid)?.also { contactInfo ->
                    updateContactInfo(contactInfo.copy(isBan = false))
                }
                BanHelper.sendMessageIfHasConversation(uid = uid, isBan = false)
            }
            updateFriendsCount(true)
        }
        return result
    }

    fun unbanNotSuspend(uid: Int) {
        GlobalScope.launch {
            unban(uid)
        }
    }

}
