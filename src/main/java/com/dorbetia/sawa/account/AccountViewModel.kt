/*
 * Drives phone verification-code, password, Google and Facebook login through an
 * action-and-reducer state model. The public entry points check input and show loading, then hand
 * the login call to loginCall. loginCall runs it on the IO dispatcher, fetches config, reports
 * analytics, runs handleLoginSuccess and posts LoginSuccess or a LoginError. googleLogin and
 * facebookLogin only record the page name and show loading; the result arrives later through
 * handleGoogleSignInResult or the Facebook LiveData observer, which both read that stored name.
 * Every state change goes through onReduceState, driven by the actions sent or posted here.
 */
package com.dorbetia.sawa.account

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.im.EaseManager
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.SensorsManager
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.mvi.Flag
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.account.data.AccountRepository
import com.dorbetia.sawa.account.data.FacebookSignInHelper
import com.dorbetia.sawa.account.data.FacebookSignInModel
import com.dorbetia.sawa.account.data.GoogleSignInHelper
import com.dorbetia.sawa.account.data.LoginType
import com.dorbetia.sawa.config.ConfigRepository
import com.dorbetia.sawa.log.RemoteLogHandler
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.dorbetia.sawa.manager.AppsFlyerManager
import com.dorbetia.sawa.security.SecurityManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginResult
import com.hyphenate.EMCallBack
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val repository: AccountRepository,
    private val configRepository: ConfigRepository,
) : BaseViewModel<AccountViewModel.ViewState, AccountViewModel.Action>(ViewState()) {
    companion object {
        /**
         * Seconds of the resend countdown: fetchVerifyCode sets the state to 60, then lowers it by
         * one each second, 60 times, ending at 0.
         */
        const val VERIFY_CODE_COUNTDOWN = 60

        /**
         * Kept in the companion so it can run without a view model instance. It registers the uid
         * with analytics and remote logging, starts the IM login and stores the account.
         * changeAccountInfo is called right after loginIM returns, not from its callback.
         */
        suspend fun handleLoginSuccess(account: AccountInfo) {
            val application = GlobalContext.get()
            AppsFlyerManager.onLogin(account.uid)
            SensorsManager.get().login(account.uid, account)
            RemoteLogHandler.updateUID(account.uid.toString())

            EaseManager.get(application)
                .loginIM(account, object : EMCallBack {
                    override fun onSuccess() {
                        // Registration is tracked only when the IM login reports success.
                        AppsFlyerManager.trackCompleteRegistration()
                    }

                    // IM login errors are ignored here, so a failed IM login does not fail the app
                    // login.
                    override fun onError(code: Int, error: String) {
                    }

                    override fun onProgress(progress: Int, status: String) {
                    }

                })
            AccountManager.get().changeAccountInfo(account)
        }
    }

    private val googleSignInHelper: GoogleSignInHelper by lazy {
        GoogleSignInHelper()
    }

    /**
     * Set by googleLogin or facebookLogin and read when the third-party result arrives later; it
     * stays empty until one of them is called.
     */
    private var trackPageName: String = ""

    /**
     * The observer is registered on first access of the helper, for example through
     * facebookCallback. It is kept in facebookSignObserver so onCleared can remove it.
     */
    private val facebookSignInHelper: FacebookSignInHelper by lazy {
        FacebookSignInHelper().apply {
            val observer = Observer<Result<FacebookSignInModel>> { result ->
                when (result) {
                    is Result.Success -> handleFacebookLoginResult(result.data)
                    is Result.Error -> postAction(Action.ErrorOccurred(Error.LoginError(LoginType.FACEBOOK, result.exception)))
                }
            }
            signInLiveData.observeForever(observer)
            facebookSignObserver = observer
        }
    }
    
    /**
     * Non-null only once the lazy Facebook helper has been created, so onCleared can skip cleanup
     * without creating the helper.
     */
    private var facebookSignObserver: Observer<Result<FacebookSignInModel>>? = null

    /**
     * The first read creates the Facebook helper and registers its observer.
     */
    val facebookCallback: FacebookCallback<LoginResult> get() = facebookSignInHelper.callback

    /**
     * Uses the page name stored by facebookLogin and an empty status string for analytics.
     */
    fun handleFacebookLoginResult(model: FacebookSignInModel) {
        loginCall(
            LoginType.FACEBOOK,
            trackPageName,
            "") {
            repository.loginByFacebook(model)
        }
    }

    /**
     * 手机号登录
     */
    fun loginByVerifyCode(phoneStr: String, countryCode: String, verifyCode: String) {
        // Whitespace is stripped before parsing, so "138 0013 8000" becomes 13800138000. Text that
        // is not numeric or overflows a Long becomes -1, which like zero is reported as
        // PhoneFormatError.
        val phone = phoneStr.filterNot { it.isWhitespace() }.toLongOrNull() ?: -1
        if (phone <= 0) {
            sendAction(Action.ErrorOccurred(Error.PhoneFormatError))
            return
        }
        val code = verifyCode.toIntOrNull() ?: 0
        // Only four-digit codes pass: "0123" parses to 123 and is rejected. The failure is
        // reported as a PHONE LoginError with code 511, and no request is made.
        if (code !in 1000..9999) {
            sendAction(Action.ErrorOccurred(Error.LoginError(LoginType.PHONE, ApiResponseException(511, "", ""))))
            return
        }
        loginCall(LoginType.PHONE, "登录首页", "验证码登录") { 
            repository.loginByVerifyCode(phone, countryCode, code)
        }
    }

    /**
     * 账号登录
     */
    fun loginByPassword(
        displayUidOrPhone: String,
        countryCode: String,
        password: String
    ) {
        // Parsed the same way as a phone number, so the display uid or phone must be all digits
        // once spaces are removed.
        val account = displayUidOrPhone.filterNot { it.isWhitespace() }.toLongOrNull() ?: -1
        if (account <= 0) {
            sendAction(Action.ErrorOccurred(Error.AccountFormatError))
            return
        }
        // Only emptiness is checked; length and content are left to the server.
        if (password.isEmpty()) {
            sendAction(Action.ErrorOccurred(Error.PasswordEmptyError))
            return
        }

        loginCall(LoginType.ACCOUNT, "登录首页", "密码登录") {
            repository.loginByPassword(account, countryCode, password)
        }
    }

    /**
     * google登录
     */
    fun googleLogin(trackPageName: String) {
        // Only records the page name and shows loading; the Google result comes back through
        // handleGoogleSignInResult.
        this.trackPageName = trackPageName
        sendAction(Action.RefreshLoading(true))
    }

    /**
     * Facebook 登录
     */
    fun facebookLogin(trackPageName: String) {
        this.trackPageName = trackPageName
        sendAction(Action.RefreshLoading(true))
    }

    /**
     * 拉取验证码
     */
    fun fetchVerifyCode(phoneStr: String, countryCode: String) {
        val phone = phoneStr.filterNot { it.isWhitespace() }.toLongOrNull() ?: -1
        if (phone <= 0) {
            sendAction(Action.ErrorOccurred(Error.PhoneFormatError))
            return
        }
        // Loading is cleared by the reducer when FetchVerifySuccess or ErrorOccurred arrives.
        sendAction(Action.RefreshLoading(true))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.fetchVerifyCode(phone, countryCode)) {
                is Result.Success -> {
                    LoginSaDataUtils.reportGetVerifyCode("成功", "")
                    // Stores the phone text as typed, whitespace included, not the parsed number.
                    postAction(Action.FetchVerifySuccess(phoneStr))

                    // The countdown runs on Main in viewModelScope, so it stops when the view
                    // model is cleared. Each tick reads the current state and subtracts one.
                    viewModelScope.launch(Dispatchers.Main) {
                        sendAction(Action.RefreshVerifyCountDown(VERIFY_CODE_COUNTDOWN))
                        repeat(VERIFY_CODE_COUNTDOWN) {
                            delay(1000)
                            sendAction(Action.RefreshVerifyCountDown(state.verifyCountdown - 1))
                        }
                    }
                }
                is Result.Error -> {
                    LoginSaDataUtils.reportGetVerifyCode("失败", result.exception.toString())
                    postAction(Action.ErrorOccurred(Error.FetchVerifyCodeError(result.exception)))
                }
            }
        }
    }

    /**
     * The activity result Intent is passed on as is, including null.
     */
    fun handleGoogleSignInResult(data: Intent?) {
        when (val result = googleSignInHelper.scheduleGoogleSignInResult(data)) {
            is Result.Success -> {
                loginCall(LoginType.GOOGLE, trackPageName, "") { 
                    repository.loginByGoogle(result.data)
                }
            }
            is Result.Error -> {
                postAction(Action.ErrorOccurred(Error.LoginError(LoginType.GOOGLE, result.exception)))
            }
        }
    }

    private fun loginCall(
        loginType: LoginType,
        pageName: String,
        statusString: String,
        function: suspend () -> Result<AccountInfo>
    ) {
        // Loading stays true after success, because the LoginSuccess reducer branch leaves it
        // unchanged; only ErrorOccurred resets it.
        sendAction(Action.RefreshLoading(true))
        // IO thread
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Exceptions thrown by the login call or by fetchConfig leave this scope and reach
                // the catch below, where they become a LoginError.
                coroutineScope {
                    val result = async {
                        function()
                    }.await()

                    if (result is Result.Success) {
                        // Config is fetched with the new session key before success is reported. A
                        // failure here turns an accepted login into a LoginError.
                        configRepository.fetchConfig(result.data.sessionKey ?: "")
                    }
                    if (result is Result.Success) {
                        val account = result.data
                        // Maps the login type to the analytics label; NONE yields an empty label.
                        val loginTypeString = when (loginType) {
                            LoginType.NONE -> ""
                            LoginType.PHONE -> "phone"
                            LoginType.ACCOUNT -> "account"
                            LoginType.GOOGLE -> "google"
                            LoginType.FACEBOOK -> "facebook"
                        }
                        LoginSaDataUtils.reportLogin(loginTypeString,
                            account.isNew, pageName, statusString)

                        // Stores the account and starts IM before the UI is told of success.
                        handleLoginSuccess(result.data)

                        postAction(Action.LoginSuccess)
                    } else if (result is Result.Error) {
                        postAction(Action.ErrorOccurred(Error.LoginError(loginType, result.exception)))
                    }
                }
            } catch (e: Exception) {
                postAction(Action.ErrorOccurred(Error.LoginError(loginType, e)))
            }
        }
    }

    /**
     * A LiveData observer added with observeForever stays registered until removed, so it is
     * detached here.
     */
    override fun onCleared() {
        facebookSignObserver?.let {
            facebookSignInHelper.signInLiveData.removeObserver(it)
        }
    }

    /**
     * The only place state changes. ErrorOccurred wraps the error in an Event and always clears
     * loading.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.RefreshLoading -> state.copy(loading = viewAction.loading)
        is Action.ErrorOccurred -> state.copy(loading = false, error = Event(viewAction.error))
        is Action.RefreshVerifyCountDown -> state.copy(verifyCountdown = viewAction.countdown)
        is Action.FetchVerifySuccess -> state.copy(loading = false,
            verifyPhone = viewAction.phone)
        // The security hook runs as a side effect of reducing this action, once per LoginSuccess.
        Action.LoginSuccess -> {
            // 登录成功之后需要处理安全保护
            SecurityManager.onLoginSuccess()
            state.copy(loginSuccess = Flag.set())
        }
    }

    sealed class Action : BaseAction {
        class RefreshLoading(val loading: Boolean) : Action()
        class ErrorOccurred(val error: Error) : Action()
        class RefreshVerifyCountDown(val countdown: Int) : Action()
        class FetchVerifySuccess(val phone: String) : Action()
        object LoginSuccess : Action()
    }

    /**
     * verifyCountdown of 0 means no countdown is running.
     */
    data class ViewState(
        val loading: Boolean = false,
        val error: Event<Error>? = null,
        val verifyPhone: String = "",
        val verifyCountdown: Int = 0,
        val loginSuccess: Flag = Flag.unset(),
    ): BaseViewState
    
    /**
     * Input errors have no payload; network and login failures carry the exception, and login
     * failures also carry the login type.
     */
    sealed class Error {
        class LoginError(val loginType: LoginType, val exception: Throwable): Error()
        class FetchVerifyCodeError(val exception: Throwable): Error()
        object PhoneFormatError : Error()
        object AccountFormatError : Error()
        object PasswordEmptyError : Error()
    }

    class IMLoginException(val code: Int, val msg: String) :
        Exception("im login exception: $code $msg")
}
