/*
 * Holds an in-memory Config that init first loads from local storage and then refreshes from the
 * server, and answers feature flags and lists from it; before anything loads, the getters return
 * null, false or empty. A non-blank fetched result is decoded, saved locally and emitted on
 * configChangedFlow. refreshConfig tries again five minutes after an Error or a blank result.
 */
package com.dorbetia.sawa.config

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.config.bean.Config
import com.dorbetia.sawa.config.bean.ConfigResult
import com.dorbetia.sawa.config.bean.RoomRecommendClientConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

@Deprecated("统一使用 SysProperties")
@Singleton
class ConfigRepository @Inject constructor(
    private val remoteDataSource: ConfigRemoteDataSource,
    private val localDataSource: ConfigLocalDataSource,
    private val accountManager: AccountManager,
    private val appScope: CoroutineScope,
) {
    /**
     * Stays null until a stored or fetched config decodes.
     */
    private var cacheConfig: Config? = null
    fun getBombGameHostSelectable() = cacheConfig?.bombGameHostSelectable == true
    fun getVirtualApps(): List<String>? = cacheConfig?.virtualAppList
    fun getEmulatorPackages(): List<String>? = cacheConfig?.emulatorBanList
    fun getHideLiveGameIds(): List<Int> = cacheConfig?.hideGameList ?: emptyList()
    fun getUnionEnable(): Boolean = cacheConfig?.unionEnable == true
    fun getBackupCDNHostname(): String? = cacheConfig?.backupCDNHostname
    /**
     * Reads SysProperties, not cacheConfig.
     */
    fun getRoomRecommendClientConfig(): RoomRecommendClientConfig? = SysProperties.roomRecommend.get()
    fun getShowFriendSquare(): Boolean = cacheConfig?.showFriendSquare == true
    fun getShowShareItem(): Boolean = cacheConfig?.showShare == true
    fun getShowDiceGame(): Boolean = cacheConfig?.showDiceGame == true
    fun getShowFingerGame(): Boolean = cacheConfig?.showFingerGame == true

    /**
     * With no replay or buffer, an emit without collectors is dropped, so collectors that
     * subscribe later miss the stored config.
     */
    val configChangedFlow = MutableSharedFlow<Config>()

    fun init() {
        localDataSource.getConfig()?.let{
            cacheConfig = it
            appScope.launch { configChangedFlow.emit(it) }
        }
        refreshConfig()
    }

    private suspend fun delayRefresh() {
        delay(5 * 60 * 1000L)
        refreshConfig()
    }

    private suspend fun handleConfigResult(data: ConfigResult) {
        // A blank result is treated like a failure: the cache is kept and a retry follows after
        // five minutes.
        if (data.result.isNullOrBlank()){
            delayRefresh()
            return
        }
        try {
            // If decoding throws, the old cache stays and nothing is saved or retried.
            cacheConfig = Json.default.decodeFromString<Config?>(data.result ?: "")
            localDataSource.saveConfig(data.result)
            cacheConfig?.let { configChangedFlow.emit(it) }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun refreshConfig() {
        // Uses a separate IO scope, not appScope, so the call returns immediately.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                when (val result = remoteDataSource.fetchClientConfig(accountManager.sessionKey ?: "")) {
                    is Result.Success -> handleConfigResult(result.data)
                    is Result.Error -> {
                        delayRefresh()
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Suspends until the result is handled; an Error returns false with no retry, and a blank
     * result waits out the five-minute delay before returning true.
     */
    suspend fun fetchConfig(sessionKey: String = accountManager.sessionKey ?: ""): Boolean {
        return when (val result = remoteDataSource.fetchClientConfig(sessionKey)) {
            is Result.Success -> {
                handleConfigResult(result.data)
                true
            }
            else -> {
                false
            }
        }
    }
}
