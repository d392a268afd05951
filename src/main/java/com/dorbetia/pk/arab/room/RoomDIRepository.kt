/*
 * Injectable repository that reads the current session key from AccountManager on each call and
 * passes it, together with any room and user ids, to RoomRemoteDataSource, returning that Result
 * unchanged.
 */
package com.dorbetia.pk.arab.room

import com.dorbetia.pk.arab.bean.UserStatusKt
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.live.recommend.RecommendUser
import javax.inject.Inject

class RoomDIRepository @Inject constructor(
    private val accountManager: AccountManager,
    private val roomRemoteDataSource: RoomRemoteDataSource
){
    suspend fun fetchRecommendRoom(): Result<RecommendUser> {
        return roomRemoteDataSource.fetchRecommendRoom(accountManager.sessionKey)
    }

    suspend fun fetchUserRoomStatus(rid: Int, uid: Int): Result<UserStatusKt> {
        return roomRemoteDataSource.fetchUserRoomStatus(accountManager.sessionKey, rid, uid)
    }
}
