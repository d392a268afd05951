/*
 * Runs a login screen where the user enters a phone number and a verification code, picks a
 * country code, or switches to Google, Facebook or password login. onCreate wires the text fields,
 * keyboard actions and click listeners; each listener is its own class that receives this
 * activity. refreshViewState recomputes the enabled state of the login and send-code buttons from
 * both fields and the view model's countdown, and every text change calls it. handleViewState,
 * overridden from the base class, refreshes that state, sets the send button's countdown label and
 * shows or hides the loading overlay. selectedCountryCode is the shared country selection, written
 * only by setCountryCode.
 */
package com.dorbetia.sawa.account

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.CountryCode
import com.dorbetia.pk.arab.manager.CountryCodeManager
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.sawa.base.extension.visibleIfTrueAndGoneIfFalse
import com.dorbetia.sawa.login.AgreementHelper
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.dorbetia.sawa.util.FlagUtil
import com.dorbetia.sawa.util.ZPUtil
import com.dorbetia.sawa.widget.CountryCodeWindow
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_account_login.*

/**
 * 登录方案
 */
@AndroidEntryPoint
class PhoneLoginActivity: Hilt_PhoneLoginActivity() {

    // Built on first access only, not during onCreate.
    val countryCodeWindow: CountryCodeWindow by lazy { CountryCodeWindow(this) }
    // Stays null until setCountryCode gets a non-null code; a later null argument keeps the
    // previous selection.
    var selectedCountryCode: CountryCode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_login)

        ivNavBack.setOnClickListener(PhoneLoginBackClickListener(this))
        // Re-evaluating on every edit keeps the buttons' enabled state in step with the typed
        // text.
        inputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshViewState()
            }
        })
        // Both inputs get the same ZPUtil.arabNumberFilter added.
        inputPhoneNumber?.let { ZPUtil.addInputFilter(it, ZPUtil.arabNumberFilter) }
        inputVerifyCode?.let { ZPUtil.addInputFilter(it, ZPUtil.arabNumberFilter) }
        inputPhoneNumber?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Handles the keyboard's send action or a hardware Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    // A hardware Enter fires both a down and an up event; only ACTION_DOWN
                    // continues, and the up event is still consumed so the send isn't triggered
                    // twice. An IME action arrives with a null event and proceeds.
                    if (event != null && event.action != KeyEvent.ACTION_DOWN) return true
                    // Refreshes first so isEnabled reflects the current text and countdown before
                    // the click is simulated.
                    refreshViewState()
                    if (btnSendVerifyCode?.isEnabled == true) {
                        btnSendVerifyCode?.performClick()
                    }
                    return true
                }
                // Other actions return false so the default editor handling still applies.
                return false
            }
        })
        inputVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshViewState()
            }
        })
        // Initial pass, so with both fields empty the login and send buttons start disabled.
        refreshViewState()
        // Setting a listener makes the overlay clickable, so taps that land on it are taken by it.
        layoutLoading.setOnClickListener(PhoneLoginNoOpClickListener)
        btnLogin.setOnClickListener(PhoneLoginSubmitClickListener(this))
        btnSendVerifyCode.setOnClickListener(PhoneLoginSendVerifyCodeClickListener(this))
        ivPhoneNumberClear.setOnClickListener(PhoneLoginClearPhoneClickListener(this))

        val htmlText = getString(R.string.login_privacy_policy_tip)
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlText)
        }

        AgreementHelper(this).setLoginText(tv_privacy_policy_tip)
        // The triangle, code text and flag share one listener type, so tapping any of them acts
        // the same.
        listOf(
            ivCountryCodeTriangle, tvCountryCode, ivFlag
        ).forEach {
            it.setOnClickListener(PhoneLoginCountryCodeClickListener(this))
        }
        setCountryCode(CountryCodeManager.get(applicationContext).getDefaultCountryCode())

        ivGoogle.setOnClickListener(PhoneLoginGoogleClickListener(this))
        ivFacebook.setOnClickListener(PhoneLoginFacebookClickListener(this))
        btnPasswordLogin.setOnClickListener(PhoneLoginPasswordLoginClickListener(this))
        initViewModel()

        // A missing extra reads as false, so the dialog shows only when the intent carries true,
        // as newIntent(context, true) sets.
        val needVerify = intent.getBooleanExtra(KEY_NEED_VERIFY, false)
        if (needVerify) {
            ConfirmDialog.Builder(this)
                .config(PhoneLoginConfirmDialogSetupAction)
                .setClickListener(PhoneLoginDismissDialogAction)
                .create()
                .show()
        }
        LoginSaDataUtils.reportPhoneLogin("验证码登录")
    }

    override fun handleViewState(viewState: AccountViewModel.ViewState) {
        super.handleViewState(viewState)
        val countDown = viewState.verifyCountdown
        // refreshViewState reads the countdown from viewmodel.state, not from this viewState.
        refreshViewState()
        // Zero means a code can be sent again; any other value, e.g. 42, is formatted into the
        // resend label.
        if (countDown == 0) {
            btnSendVerifyCode.setText(R.string.send_code)
        } else {
            // countdown text while the code can't be resent yet
            btnSendVerifyCode.text = getString(R.string.resend_code_countdown, countDown)
        }
        layoutLoading.visibility = viewState.loading.visibleIfTrueAndGoneIfFalse
    }

    // Login needs both fields non-empty; sending needs a phone number and a countdown of 0.
    // Example: phone "123", empty code, countdown 0 gives login disabled and send enabled.
    fun refreshViewState() {
        btnLogin.isEnabled = inputPhoneNumber.text.toString().isNotEmpty()
                && inputVerifyCode.text.toString().isNotEmpty()

        btnSendVerifyCode.isEnabled = inputPhoneNumber.text.toString().isNotEmpty()
                && viewmodel.state.verifyCountdown == 0

        ivPhoneNumberClear.visibility = inputPhoneNumber.text.isNotEmpty().visibleIfTrueAndGoneIfFalse
    }

    fun setCountryCode(countryCode: CountryCode?) {
        countryCode?.let {
            selectedCountryCode = it
            // For a countryCode of 44 the label reads "+44".
            tvCountryCode.text = "+${it.countryCode}"
            // Glide is tied to this activity, so the flag load follows its lifecycle.
            Glide.with(this@PhoneLoginActivity).load(FlagUtil.getFlagUri(it.countryId)).into(ivFlag)
        }
    }

    override fun onStart() {
        super.onStart()
        LoginSaDataUtils.reportPageShow()
    }

    override fun onResume() {
        super.onResume()
        // 显示页面弹起键盘
        KeyboardUtils.showSoftInput(inputPhoneNumber)
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        KeyboardUtils.hideSoftInput(this)
        LoginSaDataUtils.reportPhoneLoginSuccess("验证码登录")
    }

    // super is not called, so back never closes the screen here; it only shows the login-type
    // dialog.
    override fun onBackPressed() {
        val tipsDialog = LoginTipsDialog()
        tipsDialog.setOnLoginTypeSelected(LoginTipsDialogListener(this))
        tipsDialog.show(supportFragmentManager, "login_tips")
    }

    companion object {
        private const val KEY_NEED_VERIFY = "need_verify"
        /**
         * Callers pass needVerify to decide whether onCreate shows the confirm dialog.
         */
        fun newIntent(context: Context, needVerify: Boolean): Intent {
            return Intent(context, PhoneLoginActivity::class.java)
                .apply {
                    putExtra(KEY_NEED_VERIFY, needVerify)
                }
        }
    }

}
