/*
 * Exposes the account-deletion requests to the UI: each public method hands one repository call to
 * FlowViewModel's launch together with its own BaseLiveData, which observers watch for that
 * request's outcome. The repository does the work. The view model only routes each call to its
 * matching live data and fixes no order between the calls.
 */
package com.dorbetia.sawa.delete

import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.bean.AccountDeleteSecureCheckResultResp
import com.dorbetia.sawa.bean.AccountDeleteSecureCheckTypeResp
import com.dorbetia.sawa.bean.AccountDeleteStatusResp
import com.dorbetia.sawa.bean.AccountDeleteUserInfoResp
import com.dorbetia.sawa.salon.ui.FlowViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AccountDeleteViewModel @Inject constructor(
    private val repository: AccountDeleteRepository
) : FlowViewModel() {
    /**
     * Each live data field belongs to exactly one method below, so observing one field never
     * reacts to another request.
     */
    val secureCheckTypeLiveData = BaseLiveData<AccountDeleteSecureCheckTypeResp>()
    /**
     * Typed with Empty, so observers of the verification-code request react to its outcome rather
     * than to a response body.
     */
    val getVerifyCodeLiveData = BaseLiveData<com.dorbetia.pk.arab.network.Empty>()
    val secureCheckResultLiveData = BaseLiveData<AccountDeleteSecureCheckResultResp>()
    val deleteStatusLiveData = BaseLiveData<AccountDeleteStatusResp>()
    /**
     * Shares AccountDeleteStatusResp with deleteStatusLiveData but is kept apart, so submitting a
     * deletion does not fire observers of the status query.
     */
    val confirmDeleteLiveData = BaseLiveData<AccountDeleteStatusResp>()
    val revokeDeleteLiveData = BaseLiveData<AccountDeleteUserInfoResp>()
    /**
     * Same response type as revokeDeleteLiveData, but a separate stream keeps the revoke and
     * create results apart.
     */
    val createAccountLiveData = BaseLiveData<AccountDeleteUserInfoResp>()

    companion object {
        const val ToSettingPage = 100
        const val ToInfoPage = 101
        const val ToCheck = 102
    }


    /**
     * 获取安全校验方式
     */
    fun getSecureCheckType() {
        launch(secureCheckTypeLiveData) {
            repository.getSecureCheckType()
        }
    }

    /**
     * 获取手机验证码
     */
    fun getVerifyCode(mobile: String, countryCode: String) {
        launch(getVerifyCodeLiveData) {
            repository.getVerifyCode(mobile, countryCode)
        }
    }

    /**
     * 安全校验
     */
    fun secureCheck(
        type: String,
        mobile: String = "",
        code: String = "",
        countryCode: String = "",
        googleIdToken: String = "",
        FBUserId: String = "",
        FBAccessToken: String = ""
    ) {
        // Reported before the request starts, so it fires on every call whatever the check's
        // result.
        AccountDeleteSaDataUtils.reportClickSucreCheck()
        launch(secureCheckResultLiveData) {
            // All seven values are forwarded in declaration order. Any argument the caller leaves
            // out arrives as an empty string, so a call with only type and googleIdToken sends the
            // other five blank.
            repository.secureCheck(
                type,
                mobile,
                code,
                countryCode,
                googleIdToken,
                FBUserId,
                FBAccessToken,
            )
        }
    }

    /**
     * 获取账号注销状态
     */
    fun getAccountDeleteStatus() {
        launch(deleteStatusLiveData) {
            repository.getAccountDeleteStatus()
        }
    }

    /**
     * 提交注销申请
     */
    fun confirmAccountDelete(cancelKey: String, migrateLike: Boolean, likeMe: Boolean) {
        launch(confirmDeleteLiveData) {
            repository.confirmAccountDelete(cancelKey, migrateLike, likeMe)
        }
    }

    /**
     * 撤销注销
     */
    fun revokeAccountDelete(sessionKey: String) {
        launch(revokeDeleteLiveData) {
            repository.revokeAccountDelete(sessionKey)
        }
    }

    /**
     * 创建账号
     */
    fun createAccount(nickname: String, icon: String, born: String, sex: Int) {
        launch(createAccountLiveData) {
            repository.createAccount(nickname, icon, born, sex)
        }
    }
}
