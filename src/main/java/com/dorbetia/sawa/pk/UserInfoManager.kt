/*
 * Looks up user profiles for a list of uids, first in a SparseArray cache shared by the whole
 * process, then in the current room's audience controller, and finally with one network request
 * for the uids still missing. getUserInfo wraps getUsersInfo for a single uid, and
 * getUsersInfoImpl makes the request. A Mutex guards the cache, but the network call runs outside
 * the lock, so callers running at the same time may fetch the same uid. Results are returned in
 * the order of the requested uids.
 */
package com.dorbetia.sawa.pk

import android.util.SparseArray
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.RoomApi
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object UserInfoManager {
    private val accountApi: RoomApi by lazy { Network.proxy(RoomApi::class.java) }
    private val userInfoArray = SparseArray<AudienceInfo>()
    private val mutex = Mutex()

    suspend fun getUserInfo(uid: Int): AudienceInfo? {
        // Returns null when the uid is found nowhere or the fetch fails.
        return getUsersInfo(listOf(uid)).getOrNull(0)
    }

    suspend fun getUsersInfo(uidList: List<Int>): List<AudienceInfo> {
        val result = ArrayList<AudienceInfo>()
        if (uidList.isEmpty()) {
            return result
        }
        val notInCacheList = ArrayList<Int>()
        AudioRoomManager.get().users().let { controller ->
            mutex.withLock {
                for (uid in uidList) {
                    var info: AudienceInfo? = userInfoArray[uid]
                    if (info == null) {
                        info = controller.getAudience(uid)
                        info?.let { userInfoArray.put(uid, it) }
                    }
                    if (info == null) {
                        notInCacheList.add(uid)
                    } else {
                        result.add(info)
                    }
                }
            }
        }
        if (notInCacheList.isNotEmpty()) {
            getUsersInfoImpl(notInCacheList).let { fetchedList ->
                if (fetchedList == null || fetchedList.isEmpty()) {
                    // A failed or empty fetch keeps only the users already found in the cache.
                    return@let
                } else {
                    result.addAll(fetchedList)
                    mutex.withLock {
                        fetchedList.forEach { userInfoArray.put(it.uid, it) }
                    }
                }
            }
        }
        if (result.size > 1) {
            // The sort key is each uid's position in uidList, so a request for [7, 3] with results
            // [3, 7] comes back as [7, 3].
            result.sortBy { uidList.indexOf(it.uid) }
        }
        mutex.withLock {
            // When the cache grows too large, keep only the users of this request
            if (userInfoArray.size() > 30) {
                userInfoArray.clear()
                result.forEach { userInfoArray.put(it.uid, it) }
            }
        }
        return result
    }

    private suspend fun getUsersInfoImpl(uidList: List<Int>) : List<AudienceInfo>? {
        return try {
            val roomId = AudioRoomManager.get().room().getRoomId()
            val result = accountApi.getUsersInfo(roomId, uidList)
            // An unsuccessful response and any exception both give null, which the caller treats
            // like an empty fetch.
            if (result.isSuccess) result.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
