package com.dorbetia.sawa.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.databinding.ActivityNewLoginBinding
import com.dorbetia.pk.arab.network.NetExtraData
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.sawa.account.AccountViewModel
import com.dorbetia.sawa.account.data.LoginType
import com.dorbetia.sawa.base.extension.visibleIfTrueAndGoneIfFalse
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sign-in hub: phone, Google and Facebook entries. Reached when there is no session, on logout
 * and when the session expires.
 */
@AndroidEntryPoint
class LoginActivity2 : Hilt_LoginActivity2() {

    lateinit var binding: ActivityNewLoginBinding

    // Set by the entry listeners; reported once the login succeeds.
    var loginType: LoginType = LoginType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flMobileLogin.setOnClickListener(LoginActivity2PhoneClickListener(this))
        binding.flGoogle.setOnClickListener(LoginActivity2GoogleClickListener(this))
        binding.flFacebook.setOnClickListener(LoginActivity2FacebookClickListener(this))
        // swallow clicks while loading
        binding.layoutLoading.setOnClickListener(LoginActivity2TrackClickListener)
        AgreementHelper(this).setLoginText(binding.tvPrivacyPolicyTip)

        initViewModel()
        showExtraDialog(intent)
        LoginSaDataUtils.reportLoginPage()
        LoginSaDataUtils.reportAppInfoInLoginPage(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showExtraDialog(intent)
    }

    override fun handleViewState(viewState: AccountViewModel.ViewState) {
        binding.layoutLoading.visibility = viewState.loading.visibleIfTrueAndGoneIfFalse
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        LoginSaDataUtils.reportLoginSuccess(loginType.name.lowercase())
    }

    /**
     * The server's message for a forced logout (e.g. a login on another device), if one came
     * with initStart.
     */
    private fun showExtraDialog(intent: Intent?) {
        val extra = intent?.getSerializableExtra(KEY_EXTRA_DATA) as? NetExtraData ?: return
        if (extra.title.isEmpty() && extra.content.isEmpty()) return
        ConfirmDialog.Builder(this)
            .config(Action1 { dialog: ConfirmDialog ->
                dialog.close.visibility = View.INVISIBLE
                dialog.cancel.visibility = View.GONE
                dialog.title.text = extra.title
                dialog.explain.text = extra.content
            })
            .setClickListener(Action2 { dialog: ConfirmDialog, _: Int -> dialog.dismiss() })
            .create()
            .show()
    }

    companion object {
        private const val KEY_EXTRA_DATA = "extra_data"

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity2::class.java))
        }

        /**
         * Opens the hub as the only screen of a new task, so nothing signed-in stays behind it.
         */
        @JvmStatic
        @JvmOverloads
        fun initStart(context: Context, extraData: NetExtraData? = null) {
            val intent = Intent(context, LoginActivity2::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            extraData?.let { intent.putExtra(KEY_EXTRA_DATA, it) }
            context.startActivity(intent)
        }
    }
}
