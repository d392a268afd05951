/*
 * Signs a user in with a phone number, a selected country code and a password. Text watchers and
 * keyboard actions feed refreshViewState, which enables the login button only when both fields
 * hold text. The button then passes the country code, number and password to the inherited
 * passwordLogin. Phone login, the forgot-password link and three API error codes open
 * PhoneLoginActivity for a result, and a RESULT_OK reply closes this screen as well. A loading
 * overlay follows the view state, and LoginSaDataUtils receives page, click and success reports.
 */
package com.dorbetia.sawa.account

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.CountryCode
import com.dorbetia.pk.arab.manager.CountryCodeManager
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.sawa.account.data.LoginType
import com.dorbetia.sawa.base.extension.getVisibleIfTrueAndGoneIfFalse
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.dorbetia.sawa.util.FlagUtil
import com.dorbetia.sawa.util.ZPUtil
import com.dorbetia.sawa.widget.CountryCodeWindow
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_password_login.*

/**
 * Password Login Activity
 *
 */
@AndroidEntryPoint
class PasswordLoginActivity : Hilt_PasswordLoginActivity() {

    companion object {
        /**
         * Shared by every PhoneLoginActivity launch here, so onActivityResult cannot tell the
         * three launches apart.
         */
        const val REQUEST_CODE_VERIFY_CODE_LOGIN = 2002
    }

    // Built on the first tap of a country-code view, not at startup.
    val countryCodeWindow: CountryCodeWindow by lazy { CountryCodeWindow(this) }
    // Stays null until setCountryCode receives a non-null code, and while it is null, login clicks
    // do nothing.
    var selectedCountryCode: CountryCode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_login)
        LoginSaDataUtils.reportPhoneLogin("密码登录")

        ivNavBack.setOnClickListener { onBackPressed() }
        inputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshViewState()
            }
        })
        // Posted so that focus is requested only after the view has been attached and laid out.
        inputPhoneNumber?.post { inputPhoneNumber?.requestFocus() }
        inputPhoneNumber?.let { ZPUtil.addInputFilter(it, ZPUtil.arabNumberFilter) }
        // 点击完成，直接输入密码
        inputPhoneNumber?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Handles both the keyboard's Next action and a hardware Enter key. Returning true
                // consumes the event, so when the number is empty, focus stays on this field.
                if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    refreshViewState()
                    if (canSkipToPasswordEditText()) {
                        // 输入完手机号请求焦点
                        inputPassword?.requestFocus()
                    }
                    return true
                }
                return false
            }
        })
        inputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshViewState()
            }
        })
        // 直接执行登录
        inputPassword?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter sends both a down and an up event, and only the down event
                    // goes on, so login runs once per key press.
                    if (event != null && event.action != KeyEvent.ACTION_DOWN) return true
                    refreshViewState()
                    // Going through isEnabled and performClick reuses the same guard and click
                    // handler as a tap.
                    if (btnLogin?.isEnabled == true) {
                        // 执行登录
                        btnLogin?.performClick()
                    }
                    return true
                }
                return false
            }
        })

        refreshViewState()
        // swallow clicks while loading
        layoutLoading.setOnClickListener(PasswordLoginNoOpClickListener)
        btnLogin.setOnClickListener {
            // Ignores the click when no country code is set, for example when the default lookup
            // returned null.
            val countryCode = selectedCountryCode ?: return@setOnClickListener
            passwordLogin(countryCode.countryCode, inputPhoneNumber.text.toString(), inputPassword.text.toString())
        }
        ivPhoneNumberClear.setOnClickListener { inputPhoneNumber.setText("") }
        // Country Code
        listOf(ivCountryCodeTriangle, tvCountryCode, ivFlag).forEach {
            it.setOnClickListener {
                KeyboardUtils.hideSoftInput(this)
                countryCodeWindow.show(selectedCountryCode) { code -> setCountryCode(code) }
            }
        }
        // A null default reaches the early return in setCountryCode and leaves selectedCountryCode
        // null.
        setCountryCode(CountryCodeManager.get(applicationContext).getDefaultCountryCode())
        ivGoogle.setOnClickListener { googleLogin() }
        ivFacebook.setOnClickListener { facebookLogin() }

        // 手机登录
        btnPhoneLogin.setOnClickListener {
            startActivityForResult(PhoneLoginActivity.newIntent(this, false), REQUEST_CODE_VERIFY_CODE_LOGIN)
        }
        // 显示/隐藏密码
        cbPasswordVisible.setOnCheckedChangeListener { _, isChecked ->
            inputPassword.transformationMethod = if (isChecked) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            inputPassword.setSelection(inputPassword.text.length)
        }
        inputPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        // 忘记密码
        tvForgotPassword.setOnClickListener {
            startActivityForResult(PhoneLoginActivity.newIntent(this, true), REQUEST_CODE_VERIFY_CODE_LOGIN)
        }

        KeyboardUtils.showSoftInput(inputPhoneNumber)

        initViewModel()
    }

    private fun canSkipToPasswordEditText(): Boolean {
        return inputPhoneNumber?.text?.toString()?.isNotEmpty() == true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK from any of the three launches closes this screen, and any other result
        // leaves it open.
        if (requestCode == REQUEST_CODE_VERIFY_CODE_LOGIN && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard during teardown so it does not stay open over the next screen.
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onStart() {
        super.onStart()
        LoginSaDataUtils.reportPageShow()
    }

    override fun onBackPressed() {
        // Reports the click before the default handling runs, and the toolbar back arrow also
        // comes through here.
        LoginSaDataUtils.reportClickInPasswordLogin("back")
        super.onBackPressed()
    }

    fun refreshViewState() {
        // Both fields must hold text, e.g. a number of "501234567" with an empty password keeps
        // the button disabled. The clear icon shows when the number has at least one character.
        btnLogin.isEnabled = inputPhoneNumber.text.toString().isNotEmpty()
                && inputPassword.text.toString().isNotEmpty()
        ivPhoneNumberClear.visibility = (inputPhoneNumber.text.length > 0).getVisibleIfTrueAndGoneIfFalse()
    }

    override fun handleLoginError(loginType: LoginType, exception: Throwable) {
        super.handleLoginError(loginType, exception)
        // After the base handling, these error codes open PhoneLoginActivity with the same flag as
        // the forgot-password link, and other errors get no extra step here.
        if (exception is ApiResponseException) {
            when (exception.errorCode) {
                20080, 20081, 20082 -> {
                    startActivityForResult(PhoneLoginActivity.newIntent(this, true), REQUEST_CODE_VERIFY_CODE_LOGIN)
                }
            }
        }
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        KeyboardUtils.hideSoftInput(this)
        LoginSaDataUtils.reportPhoneLoginSuccess("密码登录")
    }

    override fun handleViewState(viewState: AccountViewModel.ViewState) {
        // The overlay's no-op click listener keeps taps from reaching the views underneath while
        // it is visible.
        layoutLoading.visibility = (viewState.loading).getVisibleIfTrueAndGoneIfFalse()
    }

    fun setCountryCode(countryCode: CountryCode?) {
        // Null input is ignored, so the previous selection and display remain.
        countryCode ?: return
        this.selectedCountryCode = countryCode
        tvCountryCode.text = "+${countryCode.countryCode}"
        // Glide loads the flag image asynchronously from the country id, tied to this activity's
        // lifecycle.
        Glide.with(this).load(FlagUtil.getFlagUri(countryCode.countryId)).into(ivFlag)
    }

}
