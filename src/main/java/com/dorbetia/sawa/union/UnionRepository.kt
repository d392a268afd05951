/*
 * Singleton entry point for joining a guild that supplies the account's session key to the remote
 * data source.
 */
package com.dorbetia.sawa.union

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.union.entity.UnionInfoKt
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnionRepository @Inject constructor(
    val accountManager: AccountManager,
    val remoteDataSource: UnionRemoteDataSource
) {
    suspend fun joinUnion(gid: Int): Result<UnionInfoKt> {
        // The session key is read from the account manager on each call rather than being stored
        // here.
        return remoteDataSource.joinUnion(accountManager.sessionKey, gid)
    }
}
