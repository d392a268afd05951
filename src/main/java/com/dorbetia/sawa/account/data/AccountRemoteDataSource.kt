/*
 * Wraps the account endpoints of AccountApi in suspend functions that each run their request
 * inside safeApiCall with a short label and return a Result. The four login calls send their
 * credential along with device identifiers from DeviceInfoManager, Build.MODEL,
 * SaUtils.anonymousId and AppsFlyerManager.appsFlyerId. The other calls send only their own
 * fields. A reply whose isSuccess is true becomes Result.Success; any other reply packs its result
 * code, message and toast into an ApiResponseException inside Result.Error. No state is held
 * between calls beyond the two injected dependencies.
 */
package com.dorbetia.sawa.account.data

import android.os.Build

import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.bean.SearchAccountResponse
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.api.AccountApi
import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.sawa.manager.AppsFlyerManager
import com.dorbetia.sawa.module.DeviceInfoManager

import javax.inject.Inject

class AccountRemoteDataSource @Inject constructor(
    private val accountApi: AccountApi,
    private val deviceInfoManager: DeviceInfoManager,
) {
    /**
     * Success carries Unit, so callers learn only whether the code was sent. The reply's payload
     * is never read.
     */
    suspend fun fetchVerifyCode(phone: Long, countryCode: String): Result<Unit> {
        return safeApiCall({
            accountApi.fetchVerifyCode(phone, countryCode).let {
                if (it.isSuccess) {
                    Result.Success(Unit)
                } else {
                    // Unlike the login failures, the reply's extra is not forwarded here.
                    Result.Error(ApiResponseException(it.result, it.message, it.toast))
                }
            }
        }, "fetch verify code")
    }

    suspend fun loginByFacebook(facebookSignInModel: FacebookSignInModel): Result<AccountInfo> {
        return safeApiCall({
            // Arguments are positional, so their order must match the AccountApi declaration. The
            // login calls do not all use the same order.
            accountApi.loginByFacebook(
                facebookSignInModel.userId,
                facebookSignInModel.token,
                "android",
                deviceInfoManager.getDeviceUUID(),
                deviceInfoManager.getUUIDFromSDCard(),
                deviceInfoManager.getAppLifeUUID(),
                deviceInfoManager.getMacAddress(),
                30338,
                Build.MODEL,
                SaUtils.anonymousId,
                AppsFlyerManager.appsFlyerId
            ).let {
                if (it.isSuccess) {
                    // A successful reply must carry data. If it is null, !! throws inside the
                    // block given to safeApiCall instead of yielding Success.
                    Result.Success(it.data!!)
                } else {
                    // Login failures also forward the reply's extra into the exception, so callers
                    // can read more than the code, message and toast.
                    Result.Error(ApiResponseException(it.result, it.message, it.toast, it.extra))
                }
            }
        }, "login by facebook")
    }

    /**
     * Sends the same device fields, in the same order, as the Facebook login, but only the Google
     * idToken as the credential.
     */
    suspend fun loginByGoogle(idToken: String): Result<AccountInfo> {
        return safeApiCall({
            accountApi.loginByGoogle(
                idToken,
                "android",
                deviceInfoManager.getDeviceUUID(),
                deviceInfoManager.getUUIDFromSDCard(),
                deviceInfoManager.getAppLifeUUID(),
                deviceInfoManager.getMacAddress(),
                30338,
                Build.MODEL,
                SaUtils.anonymousId,
                AppsFlyerManager.appsFlyerId,
            ).let {
                if (it.isSuccess) {
                    Result.Success(it.data!!)
                } else {
                    Result.Error(ApiResponseException(it.result, it.message, it.toast, it.extra))
                }
            }
        }, "login by google")
    }

    suspend fun loginByPassword(
        displayUidOrPhone: Long,
        countryCode: String,
        password: String
    ): Result<AccountInfo> {
        return safeApiCall({
            // The password goes before countryCode, reversing the parameter order. "android" comes
            // after the fixed number here, not before the device fields.
            accountApi.loginByPassword(
                displayUidOrPhone,
                password,
                countryCode,
                deviceInfoManager.getDeviceUUID(),
                deviceInfoManager.getUUIDFromSDCard(),
                deviceInfoManager.getAppLifeUUID(),
                deviceInfoManager.getMacAddress(),
                30338,
                "android",
                Build.MODEL,
                SaUtils.anonymousId,
                AppsFlyerManager.appsFlyerId
            ).let {
                if (it.isSuccess) {
                    Result.Success(it.data!!)
                } else {
                    Result.Error(ApiResponseException(it.result, it.message, it.toast, it.extra))
                }
            }
        }, "login by password")
    }

    suspend fun loginByVerifyCode(
        phone: Long,
        countryCode: String,
        verifyCode: Int
    ): Result<AccountInfo> {
        return safeApiCall({
            // The order here is verifyCode, then "android", then countryCode. This differs from
            // both the parameter order and the password login.
            accountApi.loginByVerifyCode(
                phone,
                verifyCode,
                "android",
                countryCode,
                deviceInfoManager.getDeviceUUID(),
                deviceInfoManager.getUUIDFromSDCard(),
                deviceInfoManager.getAppLifeUUID(),
                deviceInfoManager.getMacAddress(),
                30338,
                Build.MODEL,
                SaUtils.anonymousId,
                AppsFlyerManager.appsFlyerId
            ).let {
                if (it.isSuccess) {
                    Result.Success(it.data!!)
                } else {
                    Result.Error(ApiResponseException(it.result, it.message, it.toast, it.extra))
                }
            }
        }, "login by verify code")
    }

    suspend fun modifyPassword(
        sessionKey: String,
        oldPassword: String,
        newPassword: String
    ): Result<AccountInfo> {
        return safeApiCall({
            // Sends no device fields, only the sessionKey and the two passwords. On success the
            // updated AccountInfo is returned.
            accountApi.modifyPassword(
                sessionKey,
                oldPassword,
                newPassword
            ).let {
                if (it.isSuccess) {
                    Result.Success(it.data!!)
                } else {
                    // As with fetchVerifyCode, the reply's extra is dropped on failure.
                    Result.Error(ApiResponseException(it.result, it.message, it.toast))
                }
            }
        }, "modify password")
    }

    suspend fun resetPassword(
        phone: Long,
        countryCode: String,
        verifyCode: Int,
        password: String
    ): Result<AccountInfo> {
        return safeApiCall({
            // verifyCode goes before countryCode, so swapping these arguments would silently send
            // the wrong values.
            accountApi.resetPassword(
                phone,
                verifyCode,
                countryCode,
                password
            ).let {
                if (it.isSuccess) {
                    Result.Success(it.data!!)
                } else {
                    Result.Error(ApiResponseException(it.result, it.message, it.toast))
                }
            }
        }, "reset password")
    }

    suspend fun searchAccount(sessionKey: String, keyword: String): Result<SearchAccountResponse> {
        return safeApiCall({
            // Unlike the other calls, the success and failure mapping is delegated to toResult
            // rather than checking isSuccess here.
            accountApi.searchUserNew(sessionKey, keyword).toResult()
        }, "search account")
    }
}
