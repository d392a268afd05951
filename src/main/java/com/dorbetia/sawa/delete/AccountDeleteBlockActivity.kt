/*
 * Shows a screen for an account that is pending deletion, where the user can revoke the deletion
 * or leave. start passes a JSON string as an intent extra. onCreate decodes it into
 * AccountDeleteNetExtra, fills in the ID and date text, and stores its session key as a temporary
 * key in AccountManager until onDestroy clears it. The revoke button calls the view model, and
 * revokeDeleteLiveData then drives the loading indicator. On success it logs the user in from the
 * returned user info and opens MainActivity.
 */
package com.dorbetia.sawa.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.databinding.ActivityAccountDeleteBlockBinding
import com.dorbetia.pk.arab.databinding.LayoutAccountDeleteBottomFeedbackBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.ui.main.MainActivity
import com.dorbetia.sawa.account.AccountViewModel
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.bean.AccountDeleteNetExtra
import com.dorbetia.sawa.fqa.FqaActivity
import com.dorbetia.sawa.login.LoginActivity2
import com.dorbetia.sawa.util.DateFormatUtil
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
 * 账号注销中页面，可撤销注销
 */
@AndroidEntryPoint
class AccountDeleteBlockActivity : Hilt_AccountDeleteBlockActivity() {

    companion object {
        fun start(context: Context, extra: String) {
            val intent = Intent(context, AccountDeleteBlockActivity::class.java)
                .apply {
                    putExtra("key_account_delete_extra", extra)
                }
            context.startActivity(intent)
        }
    }

    /**
     * The first access inflates the layout and sets it as the content view. NONE skips
     * synchronization, so this must only be touched from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountDeleteBlockBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private val viewModel by viewModels<AccountDeleteViewModel>()

    /**
     * Read once when the activity is constructed, so a later session change does not update the
     * button text or action.
     */
    val hasLogin: Boolean = AccountManager.get().haveSession()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.ivRightIcon.visibility = View.INVISIBLE
        // If the extra is missing or fails to decode, the ID, info text, revoke listener and
        // temporary session key are all left unset.
        intent.getStringExtra("key_account_delete_extra")?.let { str ->
            val extra = try {
                Json.default.decodeFromString<AccountDeleteNetExtra>(str)
            } catch (e: Exception) {
                null
            }
            extra?.let { data ->
                binding.uid.text = "ID：${data.uid}"
                // timeStamp is in seconds and is scaled to milliseconds before formatting, so
                // 1700000000 becomes 1700000000000. The formatted value replaces {date} in the
                // string.
                binding.info.text = getString2(
                    R.string.login_err_account_info,
                    "{date}" to DateFormatUtil.format("yyyy-MM-dd", data.timeStamp * 1000)
                )

                binding.deleteCancel.setAntiShakeListener {
                    try {
                        viewModel.revokeAccountDelete(data.sessionKey)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                AccountManager.get().updateTempSessionKey(data.sessionKey)
            }
        }

        // With a session the button goes home and finishes this screen. Without one it opens login
        // and leaves this screen on the stack.
        binding.longinOther.setText(if (hasLogin) {
            R.string.login_err_account_back_home
        } else R.string.login_err_account_login_other)

        binding.longinOther.setAntiShakeListener {
            if (hasLogin) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                LoginActivity2.initStart(this, null)
            }
        }

        // 帮助与反馈入口
        LayoutAccountDeleteBottomFeedbackBinding.bind(binding.root).apply {
            goFeedBack.setAntiShakeListener {
                startActivity(Intent(this@AccountDeleteBlockActivity, FqaActivity::class.java))
            }
        }

        viewModel.revokeDeleteLiveData.observeState(this) {
            onSuccess {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    // userInfo is a JSON string that Gson parses into AccountInfo. It is passed to
                    // handleLoginSuccess before MainActivity starts.
                    val accountInfo = Gson().fromJson(it.userInfo, AccountInfo::class.java)
                    AccountViewModel.handleLoginSuccess(accountInfo)
                    startActivity(Intent(this@AccountDeleteBlockActivity, MainActivity::class.java))
                    overridePendingTransition(R.anim.anim_slide_w1_trans_end, R.anim.anim_start)
                    binding.loading.loading = false
                    finish()
                }
            }
            onError { error ->
                binding.loading.loading = false
            }
            // Only a true value is applied here. The indicator is cleared on success or error
            // instead.
            onLoading { isLoading ->
                if (isLoading) {
                    binding.loading.loading = isLoading
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AccountManager.get().updateTempSessionKey(null)
    }

    /**
     * Empty and without calling super, so the back button does nothing on this screen.
     */
    override fun onBackPressed() {

    }
}
