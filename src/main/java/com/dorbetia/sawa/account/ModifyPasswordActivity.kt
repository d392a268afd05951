/*
 * Lets the user change their password by sending the old and new password texts to
 * AccountPasswordViewModel.modifyPassword. Each field has a checkbox that switches it between
 * masked and plain display, and typing in either field re-runs refreshViewState, which decides
 * whether the modify button is enabled. The activity observes stateLiveData twice: first to close
 * itself once success is reported, then through ModifyPasswordViewStateObserver for the rest of
 * the display.
 */
package com.dorbetia.sawa.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_modify_password.*

@AndroidEntryPoint
class ModifyPasswordActivity : Hilt_ModifyPasswordActivity() {

    val viewmodel by viewModels<AccountPasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_password)
        ivNavBack.setOnClickListener { finish() }
        inputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshViewState()
            }
        })
        inputOldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshViewState()
            }
        })
        cbPasswordVisible.setOnCheckedChangeListener { _, isChecked ->
            inputPassword.transformationMethod = if (isChecked) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // Swapping the transformation method re-renders the text and can move the cursor, so
            // this puts it back after the last character.
            inputPassword.setSelection(inputPassword.text.length)
        }
        // Set explicitly because the checkbox listener only runs on a change, so the field starts
        // masked to match an unchecked box.
        inputPassword.transformationMethod = PasswordTransformationMethod.getInstance()

        cbOldPasswordVisible.setOnCheckedChangeListener { _, isChecked ->
            inputOldPassword.transformationMethod = if (isChecked) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            inputOldPassword.setSelection(inputOldPassword.text.length)
        }
        inputOldPassword.transformationMethod = PasswordTransformationMethod.getInstance()

        tvForgotPassword.setOnClickListener {
            startActivity(PhoneLoginActivity.newIntent(this, true))
        }
        btnModify.setOnClickListener {
            // Sends the raw field text with no local checks beyond the button's enabled state.
            viewmodel.modifyPassword(inputOldPassword.text.toString(), inputPassword.text.toString())
        }
        observe(viewmodel.stateLiveData) { state ->
            if (state.success.reset()) {
                finish()
            }
        }
        // Registered after the success check above, so it shows the loading overlay and the error
        // toasts while success, already taken, closes the screen.
        viewmodel.stateLiveData.observe(this, ModifyPasswordViewStateObserver(this))
    }

    private fun refreshViewState() {
        // Only the new password counts here, e.g. old "abc" with an empty new password leaves the
        // button disabled.
        btnModify.isEnabled = inputPassword.text.isNotEmpty()
    }
}
