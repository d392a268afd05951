/*
 * Builds on the signed-in account. A submit goes to the remote source with the session key, and
 * only a successful result is saved locally under the uid, which getSubmitCache reads back. Square
 * fetches pass straight through to the remote source.
 */
package com.dorbetia.sawa.live.friends.submit

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.live.friends.square.FriendSquareResponse

import javax.inject.Inject

class FriendsBroadcastRepository @Inject constructor(
    private val accountManager: AccountManager,
    private val localDataSource: FriendsBroadcastLocalDataSource,
    private val remoteDataSource: FriendsBroadcastRemoteDataSource,
) {

    suspend fun getSubmitCache(): String? {
        return localDataSource.getCache(accountManager.uid)
    }

    suspend fun submit(roomId: Int, content: String): Result<*> {
        return remoteDataSource.submit(
            accountManager.sessionKey,
            roomId,
            content
        ).apply {
            // A failed submit leaves the previously cached text untouched, and the result is
            // returned either way.
            if (this is Result.Success) {
                localDataSource.save(accountManager.uid, content)
            }
        }
    }

    suspend fun fetchFriendsSquare(
        startTag: String?,
        size: Int
    ): Result<FriendSquareResponse> {
        // A null start tag is sent as an empty string.
        return remoteDataSource.fetchFriendSquare(startTag.orEmpty(), size)
    }
}
