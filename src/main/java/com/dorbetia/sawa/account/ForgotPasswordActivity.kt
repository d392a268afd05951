/*
 * Resets a password from a phone number with country code, an SMS code and a new password. One
 * text watcher on all three inputs calls refreshViewState after each edit, which switches the two
 * buttons and the clear icon on or off. Each click goes to a listener object built with this
 * activity. The view model's LiveData is observed last, once the default country code and the
 * first view state are in place. setCountryCode keeps selectedCountryCode and the shown prefix and
 * flag in step.
 */
package com.dorbetia.sawa.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.dorbetia.pk.arab.bean.CountryCode
import com.dorbetia.pk.arab.databinding.ActivityForgotPasswordBinding
import com.dorbetia.pk.arab.manager.CountryCodeManager
import com.dorbetia.sawa.base.extension.visibleIfTrueAndGoneIfFalse
import com.dorbetia.sawa.login.AgreementHelper
import com.dorbetia.sawa.util.FlagUtil
import com.dorbetia.sawa.widget.CountryCodeWindow
import dagger.hilt.android.AndroidEntryPoint

/**
 * Reset password: phone number, SMS code and the new password.
 */
@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    /**
     * The view model is scoped to this activity; its state.verifyCountdown decides whether the
     * send-code button is enabled.
     */
    val viewmodel: AccountPasswordViewModel by viewModels()
    lateinit var binding: ActivityForgotPasswordBinding

    // Built the first time a country-code view is tapped.
    val countryCodeWindow: CountryCodeWindow by lazy { CountryCodeWindow(this) }
    /**
     * It stays null until setCountryCode receives a non-null code, and afterwards it always
     * matches tvCountryCode.
     */
    var selectedCountryCode: CountryCode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivNavBack.setOnClickListener(ForgotPasswordBackClickListener(this))
        // The watcher is shared, so an edit to any field re-checks both buttons at once.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshViewState()
            }
        }
        binding.inputPhoneNumber.addTextChangedListener(watcher)
        binding.inputVerifyCode.addTextChangedListener(watcher)
        binding.inputPassword.addTextChangedListener(watcher)
        // The password starts masked whatever the layout says.
        binding.inputPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.cbPasswordVisible.setOnCheckedChangeListener(ForgotPasswordPasswordVisibilityListener(this))
        binding.ivPhoneNumberClear.setOnClickListener(ForgotPasswordClearPhoneClickListener(this))
        listOf(binding.ivCountryCodeTriangle, binding.tvCountryCode, binding.ivFlag).forEach {
            it.setOnClickListener(ForgotPasswordCountryCodeClickListener(this))
        }
        binding.btnSendVerifyCode.setOnClickListener(ForgotPasswordFetchVerifyCodeClickListener(this))
        binding.btnDone.setOnClickListener(ForgotPasswordResetClickListener(this))
        // swallow clicks while loading
        binding.layoutLoading.setOnClickListener(ForgotPasswordNoOpClickListener)
        AgreementHelper(this, ForgotPasswordClickSpanListener).setLoginText(binding.tvPrivacyPolicyTip)

        // This runs before refreshViewState and the observer, so the first state already has a
        // country code when the manager returns one.
        setCountryCode(CountryCodeManager.get(applicationContext).getDefaultCountryCode())
        refreshViewState()
        viewmodel.stateLiveData.observe(this, ForgotPasswordViewStateObserver(this))
    }

    fun refreshViewState() {
        val phone = binding.inputPhoneNumber.text.toString()
        // Sending needs a phone number and a countdown of exactly 0: while verifyCountdown is,
        // say, 30, the button stays disabled even with a number typed.
        binding.btnSendVerifyCode.isEnabled = phone.isNotEmpty() && viewmodel.state.verifyCountdown == 0
        // This only checks that all three fields are non-empty; it does not check the format or
        // length of any field.
        binding.btnDone.isEnabled = phone.isNotEmpty()
                && binding.inputVerifyCode.text.isNotEmpty()
                && binding.inputPassword.text.isNotEmpty()
        // The clear icon is GONE, not just invisible, when the phone field is empty.
        binding.ivPhoneNumberClear.visibility = phone.isNotEmpty().visibleIfTrueAndGoneIfFalse
    }

    fun setCountryCode(countryCode: CountryCode?) {
        // A null code keeps the previous selection.
        countryCode ?: return
        selectedCountryCode = countryCode
        binding.tvCountryCode.text = "+${countryCode.countryCode}"
        // The flag image comes from countryId, not from the dial code shown beside it.
        Glide.with(this).load(FlagUtil.getFlagUri(countryCode.countryId)).into(binding.ivFlag)
    }
}
