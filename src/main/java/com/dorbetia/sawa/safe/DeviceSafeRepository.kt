/*
 * Collects device integrity signals, sends them to the server and keeps the ban status the server
 * returns. Constructing the singleton registers a handler for ban messages. checkDevice then
 * starts an IO coroutine that reads the device info and the app name lists once. On each pass it
 * builds a SafeInfo, encodes it to JSON and posts it through remoteDataSource with the session
 * key, MAC address and device UUID. A Success stores the returned status and ends the loop, while
 * an Error waits and tries again. The banStatus field is shared by the coroutine, the message
 * handler and the isBan and toast getters.
 */
package com.dorbetia.sawa.safe

import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.ConnectionManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.config.ConfigRepository
import com.dorbetia.sawa.module.DeviceInfoManager
import com.dorbetia.sawa.safe.entity.BanStatus
import com.dorbetia.sawa.safe.entity.SafeInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

@Singleton
class DeviceSafeRepository @Inject constructor(
        private val accountManager: AccountManager,
        private val deviceInfoManager: DeviceInfoManager,
        private val configRepository: ConfigRepository,
        private val connectionManager: ConnectionManager,
        private val remoteDataSource: SafeRemoteDataSource
) {

    /**
     * Stays null until a check succeeds or a ban message arrives; it is written from an IO thread
     * and from the message handler.
     */
    var banStatus: BanStatus? = null


    /**
     * Registering in init means ban messages are handled whether or not checkDevice has run.
     */
    init {
        // A ban message from the server carries the new ban status, which replaces banStatus.
        connectionManager.addMessageHandler(DeviceSafeMessageHandler(this), CMD_SIMULATOR_DEVICE_BAN_RSP)
    }

    /**
     * A null status reads as false, so a device not yet checked counts as not banned.
     */
    val isBan: Boolean
        get() = banStatus?.isBan ?: false

    val toast: String
        get() = banStatus?.toast ?: ""

    /**
     * Returns at once; each call launches its own loop in a fresh scope, and that loop runs until
     * a Success.
     */
    fun checkDevice() {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            val deviceInfo = deviceInfoManager.getDeviceInfo()
            // Configured names come first, then the defaults; a null config leaves only the
            // defaults, and duplicates are not removed.
            val virtualApps = (configRepository.getVirtualApps() ?: listOf()) + DEFAULT_VIRTUAL_APPS
            val emulatorNames = configRepository.getEmulatorPackages() ?: listOf()
            while (true) {
                // localSocketEnable is the negation of checkVirtualApkByLocalServerSocket.
                val safeInfo = SafeInfo(
                        root = deviceInfoManager.isRootDevice(),
                        xposed = deviceInfoManager.isXposedExist(),
                        virtualPackage = deviceInfoManager.checkVirtualApkByPrivateFilePath(virtualApps.toMutableList()).orEmpty(),
                        haveSamePackage = deviceInfoManager.haveSamePackage(),
                        virtualPackageSo = deviceInfoManager.checkVirtualApkBySo(virtualApps.toMutableList()).orEmpty(),
                        localSocketEnable = deviceInfoManager.checkVirtualApkByLocalServerSocket().not(),
                        hardware = deviceInfo.hardware ?: "",
                        buildFlavor = deviceInfo.buildFlavor ?: "",
                        model = deviceInfo.model ?: "",
                        manufacturer = deviceInfo.manufacturer ?: "",
                        board = deviceInfo.board ?: "",
                        platform = deviceInfo.platform ?: "",
                        baseband = deviceInfo.baseband ?: "",
                        sensorNumber = deviceInfo.sensorNumber,
                        appNumber = deviceInfo.appNumber,
                        flash = deviceInfo.flash,
                        camera = deviceInfo.camera,
                        bluetooth = deviceInfo.bluetooth,
                        lightSensor = deviceInfo.lightSensor,
                        cgroup = deviceInfo.cgroup ?: "",
                        screenSize = deviceInfo.screenSize,
                        emulatorPackage = deviceInfoManager.checkEmulatorPackage(emulatorNames.toMutableList()).orEmpty(),
                        filesDir = GlobalContext.get().filesDir.toString(),
                )
                // The whole SafeInfo goes to the server as one JSON string in the data field.
                val safeInfoData = Json.default.encodeToString(safeInfo)
                // The session key, MAC and UUID are read again on every attempt, so a retry uses
                // their current values.
                val result = remoteDataSource.checkMachine(
                        accountManager.sessionKey,
                        deviceInfoManager.getMacAddress(),
                        deviceInfoManager.getDeviceUUID(),
                        safeInfoData
                )
                when (result) {
                    is Result.Success -> {
                        banStatus = result.data
                        break
                    }
                    is Result.Error -> {
                        // retry
                        val retryDelay = (Random.nextInt(15) + 15) * 1000L
                        // Random.nextInt(15) yields 0 to 14, so the wait is 15 to 29 seconds; a
                        // draw of 7 gives 22000 ms.
                        delay(retryDelay)
                    }
                    else -> Unit
                }
            }
        }
    }

}
