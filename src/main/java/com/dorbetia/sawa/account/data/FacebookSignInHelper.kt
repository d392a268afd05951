/*
 * Turns Facebook login callbacks into Result values posted to a LiveData that observers read.
 * Cancel, error and success each post exactly one Result. Success goes through
 * handleFacebookResult, which can also be called directly with a LoginResult. When report is true,
 * cancels and failures are also sent to LoginSaDataUtils. Because postValue is used, callbacks may
 * run off the main thread, but several quick posts can merge so that observers see only the last.
 */
package com.dorbetia.sawa.account.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorbetia.pk.arab.extension.asLiveData
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.facebook.AccessToken
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookSignInHelper(val report: Boolean = true) {
    companion object {
        /**
         * Permission names for the Facebook login request; as a mutable list in the companion
         * object, one instance is shared by all helpers.
         */
        val PERMISSIONS = arrayListOf(
            "public_profile", "user_gender"
        )
    }
    private val _signInLiveData = MutableLiveData<Result<FacebookSignInModel>>()
    /**
     * Read-only view of the posted sign-in results for observers.
     */
    val signInLiveData: LiveData<Result<FacebookSignInModel>> = _signInLiveData.asLiveData()

    /**
     * FB登录回调
     */
    val callback = object : FacebookCallback<LoginResult> {
        override fun onCancel() {
            _signInLiveData.postValue(Result.Error(FacebookSignInException(FaceBookSignInError.CANCEL)))
            if (report) {
                LoginSaDataUtils.reportFacebookInLogin("取消", "")
            }
        }

        // An error whose message contains the marker "[code] 1340031" maps to NEW_USER; any other
        // message, including a null one, maps to UNKNOWN.
        override fun onError(error: FacebookException) {
            error.message.let{
                if (it?.contains("[code] 1340031") == true) {
                    _signInLiveData.postValue(Result.Error(FacebookSignInException(FaceBookSignInError.NEW_USER)))
                } else {
                    _signInLiveData.postValue(Result.Error(FacebookSignInException(FaceBookSignInError.UNKNOWN)))
                }
            }
            if (report) {
                LoginSaDataUtils.reportFacebookInLogin("失败", error.message ?: "")
            }
            // After an authorization error, any current access token is cleared through logOut, so
            // the SDK keeps no token for the next attempt.
            if (error is FacebookAuthorizationException) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
            }
        }

        override fun onSuccess(result: LoginResult) {
            handleFacebookResult(result)
        }

    }

    /**
     * A null result and a null token each report their own reason and post UNKNOWN. Otherwise the
     * token's userId and token string form the model posted as Success. Successes are never
     * reported.
     */
    fun handleFacebookResult(loginResult: LoginResult?) {
        if (loginResult == null) {
            if (report) {
                LoginSaDataUtils.reportFacebookInLogin("失败", "loginResult 为空")
            }
            _signInLiveData.postValue(Result.Error(FacebookSignInException(FaceBookSignInError.UNKNOWN)))
            return
        }
        if (loginResult.accessToken == null)  {
            if (report) {
                LoginSaDataUtils.reportFacebookInLogin("失败", "accessToken 为空")
            }
            _signInLiveData.postValue(Result.Error(FacebookSignInException(FaceBookSignInError.UNKNOWN)))
            return
        }
        val signInModel = FacebookSignInModel(loginResult.accessToken.userId, loginResult.accessToken.token)
        _signInLiveData.postValue(Result.Success(signInModel))
    }
}
