/*
 * Forwards account-deletion requests to a network API proxy and returns whatever that API's
 * suspend methods return. Status, secure-check type, verification code and deletion confirmation
 * pass the caller's arguments straight through. Account creation, secure check and deletion
 * revocation also attach a device profile: a fixed version code, the "android" device string,
 * three identifiers and the MAC address from the injected device info manager, the build model, an
 * analytics anonymous id and the AppsFlyer id.
 */
package com.dorbetia.sawa.delete

import android.os.Build
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.sawa.manager.AppsFlyerManager
import com.dorbetia.sawa.module.DeviceInfoManager
import javax.inject.Inject

/**
 * Device fields are read from the injected manager on every call that sends them, so each request
 * carries the values current at call time.
 */
class AccountDeleteRepository @Inject constructor(
    private val deviceInfoManager: DeviceInfoManager,
) {
    /**
     * Created once when the repository is constructed, and every method sends its request through
     * it.
     */
    val net = Network.proxy(AccountDeleteApi::class.java)

    /**
     * 获取注销状态
     */
    suspend fun getAccountDeleteStatus(
    ) = net.getAccountDeleteStatus()


    /**
     * 获取安全校验方式
     */
    suspend fun getSecureCheckType(
    ) = net.getSecureCheckType()

    /**
     * This call passes only the caller's arguments through, with no device profile attached,
     * unlike the creation, secure-check and revocation calls.
     */
    suspend fun confirmAccountDelete(
        cancelKey: String,
        migrateLike: Boolean,
        likeMe: Boolean,
    ) = net.confirmAccountDelete(
        cancelKey = cancelKey,
        migrateLike = migrateLike,
        likeMe = likeMe,
    )

    /**
     * The version code 30338 is a literal repeated here, in secureCheck and in
     * revokeAccountDelete, so changing it means editing all three.
     */
    suspend fun createAccount(
        nickname: String,
        icon: String,
        born: String,
        sex: Int,
    ) = net.createAccount(
        nickname = nickname,
        icon = icon,
        born = born,
        sex = sex,
        versionCode = 30338,
        device = "android",
        deviceUuid = deviceInfoManager.getDeviceUUID(),
        sdcardUuid = deviceInfoManager.getUUIDFromSDCard(),
        uuid = deviceInfoManager.getAppLifeUUID(),
        mac = deviceInfoManager.getMacAddress(),
        model = Build.MODEL,
        saOriginId = SaUtils.anonymousId,
        appsFlyerId = AppsFlyerManager.getAppsFlyerId(),
    )

    /**
     * 获取验证码
     */
    suspend fun getVerifyCode(
        mobile: String,
        countryCode: String,
    ) = net.getVerifyCode(
        mobile,
        countryCode
    )


    /**
     * 安全校验
     */
    suspend fun secureCheck(
        type: String,
        mobile: String,
        code: String,
        countryCode: String,
        googleIdToken: String,
        extraToken: String,
        extraCode: String,
    ) = net.secureCheck(
        type = type,
        mobile = mobile,
        code = code,
        countryCode = countryCode,
        googleIdToken = googleIdToken,
        userId = extraToken,
        accessToken = extraCode,
        versionCode = 30338,
        device = "android",
        deviceUuid = deviceInfoManager.getDeviceUUID(),
        sdcardUuid = deviceInfoManager.getUUIDFromSDCard(),
        uuid = deviceInfoManager.getAppLifeUUID(),
        mac = deviceInfoManager.getMacAddress(),
        model = Build.MODEL,
        saOriginId = SaUtils.anonymousId,
        appsFlyerId = AppsFlyerManager.getAppsFlyerId(),
    )

    /**
     * 撤销注销
     */
    suspend fun revokeAccountDelete(
        sessionKey: String,
    ) = net.revokeAccountDelete(
        sessionKey = sessionKey,
        versionCode = 30338,
        device = "android",
        deviceUuid = deviceInfoManager.getDeviceUUID(),
        sdcardUuid = deviceInfoManager.getUUIDFromSDCard(),
        uuid = deviceInfoManager.getAppLifeUUID(),
        mac = deviceInfoManager.getMacAddress(),
        model = Build.MODEL,
        saOriginId = SaUtils.anonymousId,
        appsFlyerId = AppsFlyerManager.getAppsFlyerId(),
    )
}
