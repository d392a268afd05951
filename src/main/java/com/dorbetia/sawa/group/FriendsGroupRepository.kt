/*
 * Wraps a remote source and a local store for the friends group assignment. fetchGroupConfig asks
 * the server with the device UUID and may cache the answer locally. Every other method only reads
 * or updates the local store, so all kept state lives in the local data source.
 */
package com.dorbetia.sawa.group

import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.ui.audioroom.RoomListType
import com.dorbetia.pk.arab.ui.main.MainTab
import com.dorbetia.sawa.module.DeviceInfoManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FriendsGroupRepository @Inject constructor(
    private val remoteDataSource: FriendsGroupRemoteDataSource,
    private val localDataSource: FriendsGroupLocalDataSource,
    private val deviceInfoManager: DeviceInfoManager,
) {

    /**
     * 获取分组信息
     */
    suspend fun fetchGroupConfig(): Result<FriendsGroupModel> {
        return remoteDataSource.fetchFriendsGroup(deviceInfoManager.getDeviceUUID())
            .also { result ->
                if (result is Result.Success) {
                    // The server model is saved only while no valid local config exists. Once one
                    // is kept, later successful fetches still go back to the caller but never
                    // replace it. Error results are returned untouched and nothing is saved.
                    result.data.takeIf { !hasValidConfig() }?.let {
                        localDataSource.saveGroupConfig(it)
                    }
                } else if (result is Result.Error) {
                    // ignore error
                }
            }
    }

    fun getGroup(): FriendsGroupType {
        return localDataSource.getFriendsGroupType()
    }

    fun onAppStart() {
        localDataSource.increaseStartCount()
    }

    /**
     * 是否有本地有效分组信息
     */
    fun hasValidConfig(): Boolean {
        return localDataSource.hasValidConfig()
    }

    fun needReport(): Boolean {
        return localDataSource.needReport()
    }

    fun onLogin(accountInfo: AccountInfo?) {
        localDataSource.onLogin(accountInfo)
    }

    /**
     * Reads home config
     */
    fun getHomeConfig(): Pair<MainTab, RoomListType> {
        return localDataSource.getHomeConfig()
    }

}
