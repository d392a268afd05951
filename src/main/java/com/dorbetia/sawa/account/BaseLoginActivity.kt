/*
 * Runs the shared login flow for social and account sign-in screens. It starts Facebook and Google
 * sign-in, hands their activity results to the shared AccountViewModel, and reacts to the view
 * states that come back. Subclasses call initViewModel to attach the shared state observer, and
 * may override handleViewState, onLoginSuccess and handleLoginError. Facebook results reach a
 * CallbackManager that is registered on the first click and released in onDestroy; Google results
 * return under a private request code. Failures are reported through LoginSaDataUtils and shown as
 * a toast or the block screen, while animToMainPage routes onward and closes this screen with
 * RESULT_OK.
 */
package com.dorbetia.sawa.account

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.ui.main.MainActivity
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.account.data.FacebookSignInException
import com.dorbetia.sawa.account.data.FacebookSignInHelper
import com.dorbetia.sawa.account.data.GoogleSignInException
import com.dorbetia.sawa.account.data.LoginType
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.delete.AccountDeleteBlockActivity
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.dorbetia.sawa.login.PerfectInfoActivity
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

open class BaseLoginActivity : AppCompatBaseActivity() {
    /**
     * Created on the first Facebook click and then kept, so the callback is registered only once
     * however often the button is pressed. Null means no callback is registered.
     */
    protected var callbackManager: CallbackManager? = null
    val viewmodel: AccountViewModel by viewModels()

    open fun handleViewState(viewState: AccountViewModel.ViewState) { }

    /**
     * Built lazily on the first Google click, so the options are assembled only when that flow is
     * used. It asks for an ID token, the email and the profile.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        val googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .requestProfile()
                .build()
        GoogleSignIn.getClient(this, googleSignInOptions)
    }

    /**
     * The observer passes every state to the subclass's handleViewState override, then shows
     * errors and completes a login, so subclasses register no observer of their own.
     */
    val stateObserver = BaseLoginViewStateObserver(this)

    /**
     * Subclasses must call this before any state reaches handleViewState or the login handling.
     * The observer is tied to this activity's lifecycle.
     */
    protected fun initViewModel() {
        viewmodel.stateLiveData.observe(this, stateObserver)
        viewmodel.loadData()
    }

    fun clickFacebookLogin(trackPageName: String) {
        val applicationId = getString(R.string.facebook_app_id)
        // The application ID is set on the SDK before the login call below uses it.
        FacebookSdk.setApplicationId(applicationId)
        viewmodel.facebookLogin(trackPageName)
        /**
         * [clickFacebookLogin]中注册FacebookCallback
         * [onActivityResult]交由Facebook Sdk处理
         */
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance()
                .registerCallback(callbackManager, viewmodel.facebookCallback)
        }
        LoginManager.getInstance().logInWithReadPermissions(this, FacebookSignInHelper.PERMISSIONS)
    }

    /**
     * The result comes back through onActivityResult under REQ_GOOGLE_SIGN, where the view model
     * reads the sign-in data.
     */
    fun clickGoogleLogin(trackPageName: String) {
        viewmodel.googleLogin(trackPageName)
        startActivityForResult(googleSignInClient.signInIntent, REQ_GOOGLE_SIGN)
    }

    /**
     * Code is 0 for any exception that is not an ApiResponseException. For example, a
     * GoogleSignInException is reported with reason "google" and code 0, then shows the Google
     * failure toast.
     */
    open fun handleLoginError(loginType: LoginType, exception: Throwable) {
        LoginSaDataUtils.reportLoginError(exception.toString())
        val code = if (exception is ApiResponseException) {
            exception.errorCode
        } else {
            0
        }
        val reason = when (loginType) {
            LoginType.FACEBOOK -> "facebook"
            LoginType.GOOGLE -> "google"
            LoginType.ACCOUNT -> "account"
            LoginType.PHONE -> "phone"
            LoginType.NONE -> ""
        }
        LoginSaDataUtils.reportLoginFailed(reason, code, exception.toString())
        when (exception) {
            is FacebookSignInException -> {
                Toasty.showShort(R.string.login_failed_facebook)
            }
            is GoogleSignInException -> {
                Toasty.showShort(R.string.login_failed_google)
            }
            is ApiResponseException -> {
                //黑名单
                if (exception.errorCode == 20193) {
                    // If the response carries no extra, nothing is shown.
                    exception.extra?.let {
                        AccountDeleteBlockActivity.start(this, it)
                    }
                } else {
                    // A toast supplied by the server takes precedence over the code table below.
                    // Codes that are not listed, such as 404, fall through to the try-later
                    // message.
                    if (!TextUtils.isEmpty(exception.errorToast)) {
                        Toasty.showShort(exception.errorToast)
                    } else {
                        // server error code -> message resource
                        Toasty.showShort(
                            when (exception.errorCode) {
                                502 -> R.string.login_server_error
                                511 -> R.string.verify_code_wrong
                                20001 -> R.string.login_account_exists
                                20039 -> R.string.account_banned
                                505 -> R.string.login_account_not_exist
                                506 -> R.string.login_password_wrong
                                20063 -> R.string.login_device_banned
                                20064 -> R.string.login_too_many_accounts
                                else -> R.string.common_tips_try_later
                            }
                        )
                    }
                }
            }
            else -> {
                Toasty.showShort(R.string.common_tips_try_later)
            }
        }
    }

    open fun onLoginSuccess() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQ_GOOGLE_SIGN is 18 and REQ_LOGIN is 0x11 (17), so one result can never match both
        // branches.
        if (requestCode == REQ_GOOGLE_SIGN) {
            viewmodel.handleGoogleSignInResult(data)
        }
        // Every result is passed on here, and the Facebook manager picks out its own request
        // codes.
        callbackManager?.onActivityResult(requestCode, resultCode, data)

        // When a screen started from here with REQ_LOGIN succeeds, this screen also closes with
        // RESULT_OK, which passes the success up the stack.
        if (requestCode == REQ_LOGIN && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    fun animToMainPage() {
        // Users whose profile is incomplete go to PerfectInfoActivity instead of MainActivity.
        if(AccountManager.get().hasPerfectInfo()) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            PerfectInfoActivity.start(this)
        }
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        // Unregistering drops the LoginManager singleton's reference to this activity's callback,
        // which would otherwise outlive the activity.
        callbackManager?.let {
            LoginManager.getInstance().unregisterCallback(it)
            callbackManager = null
        }
        super.onDestroy()
    }

    companion object {
        const val REQ_LOGIN = 0x11
        private const val REQ_GOOGLE_SIGN = 18
    }
}
