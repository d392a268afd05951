/*
 * Forwards each account request (verification code, four kinds of login, password change and
 * reset, account search) to the remote data source and returns its Result unchanged. Only
 * modifyPassword and searchAccount attach a session key, read from the account manager at call
 * time. The other calls send just the values passed in, so they need no existing session.
 */
package com.dorbetia.sawa.account.data

import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.bean.SearchAccountResponse
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.Result
import javax.inject.Inject

class AccountRepository @Inject constructor(
    val remoteDataSource: AccountRemoteDataSource,
    val accountManager: AccountManager
) {
    /**
     * The Result carries no data, only whether the code request succeeded.
     */
    suspend fun fetchVerifyCode(
        phone: Long,
        countryCode: String
    ): Result<Unit> {
        return remoteDataSource.fetchVerifyCode(
            phone = phone,
            countryCode = countryCode
        )
    }

    suspend fun loginByFacebook(
        facebookSignInModel: FacebookSignInModel
    ): Result<AccountInfo> {
        return remoteDataSource.loginByFacebook(facebookSignInModel = facebookSignInModel)
    }

    suspend fun loginByGoogle(idToken: String): Result<AccountInfo> {
        return remoteDataSource.loginByGoogle(idToken = idToken)
    }

    /**
     * displayUidOrPhone is one Long passed through as is; this layer does not tell a display uid
     * from a phone number.
     */
    suspend fun loginByPassword(
        displayUidOrPhone: Long,
        countryCode: String,
        password: String
    ): Result<AccountInfo> {
        return remoteDataSource.loginByPassword(
            displayUidOrPhone = displayUidOrPhone,
            countryCode = countryCode,
            password = password
        )
    }

    suspend fun loginByVerifyCode(
        phone: Long,
        countryCode: String,
        verifyCode: Int,
    ): Result<AccountInfo> {
        return remoteDataSource.loginByVerifyCode(
            phone = phone,
            countryCode = countryCode,
            verifyCode = verifyCode
        )
    }

    /**
     * getSessionKey is called on every request rather than cached, so the key the manager holds at
     * that moment is the one sent.
     */
    suspend fun modifyPassword(oldPassword: String, newPassword: String): Result<AccountInfo> {
        return remoteDataSource.modifyPassword(
            sessionKey = accountManager.getSessionKey(),
            oldPassword = oldPassword,
            newPassword = newPassword
        )
    }

    /**
     * Sends no session key; the call relies only on the phone, country code and verification code
     * passed in.
     */
    suspend fun resetPassword(
        phone: Long,
        countryCode: String,
        verifyCode: Int,
        password: String
    ): Result<AccountInfo> {
        return remoteDataSource.resetPassword(
            phone = phone,
            countryCode = countryCode,
            verifyCode = verifyCode,
            password = password
        )
    }

    /**
     * 搜索账号
     */
    suspend fun searchAccount(keyword: String): Result<SearchAccountResponse> {
        return remoteDataSource.searchAccount(
            sessionKey = accountManager.getSessionKey(),
            keyword = keyword
        )
    }
}
