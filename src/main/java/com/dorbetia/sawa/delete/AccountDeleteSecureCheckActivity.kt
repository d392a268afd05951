/*
 * Shows the security check a user must pass before deleting their account. It reads a check-type
 * object from the intent and fills the container with a mobile or a third-party check fragment, or
 * shows a not-supported message. It watches two view-model LiveData streams. Their loading states
 * toggle a LoadingView. A successful check opens the confirm screen through the result launcher,
 * and an error opens a dialog whose text depends on the server error code.
 */
package com.dorbetia.sawa.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityAccountDeleteSecureCheckBinding
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.base.view.LoadingView
import com.dorbetia.sawa.bean.AccountDeleteSecureCheckTypeResp
import com.dorbetia.sawa.bean.UserModeLoginTypeEnum
import com.dorbetia.sawa.widget.dialog.CommDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountDeleteSecureCheckActivity : Hilt_AccountDeleteSecureCheckActivity() {

    /**
     * The first access inflates the layout and sets it as the content view.
     * LazyThreadSafetyMode.NONE means it should only be read on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountDeleteSecureCheckBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Activity-scoped view model whose LiveData drive the loading view, the navigation to
     * confirmation and the error dialog.
     */
    private val viewModel: AccountDeleteViewModel by viewModels()

    /**
     * Registered as a field because result launchers must be registered before the activity is
     * started.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AccountDeleteSecureCheckActivityResultCallback(this))

    fun initView() {
        // 初始化toolbar
        binding.toolbar.ivRightIcon.setAntiShakeListener {
            finish()
        }
        // 初始化fragment
        val checkInfo = intent.getSerializableExtra("key_secure_check_type")
            as? AccountDeleteSecureCheckTypeResp
        // If the extra is missing or is not this type, the cast yields null, so no fragment is
        // added and the not-supported views stay hidden too.
        checkInfo?.let {
            when (it.type) {
                UserModeLoginTypeEnum.MOBILE.type -> {
                    // 短信登录
                    supportFragmentManager.beginTransaction().replace(R.id.container, AccountDeleteMobileCheckFragment.create(it)).commit()
                }
                // Facebook and Google share the third-party fragment, which gets only the type
                // string; the mobile fragment gets the whole response object.
                UserModeLoginTypeEnum.FACEBOOK.type -> {
                    // 第三方登录
                    supportFragmentManager.beginTransaction().replace(R.id.container, AccountDeleteThirdPartyCheckFragment.create(it.type)).commit()
                }
                UserModeLoginTypeEnum.GOOGLE.type -> {
                    // 第三方登录
                    supportFragmentManager.beginTransaction().replace(R.id.container, AccountDeleteThirdPartyCheckFragment.create(it.type)).commit()
                }
                else -> {
                    // 其他登录方式不支持，展示不支持
                    binding.notSupportIcon.isVisible = true
                    binding.notSupportTV.isVisible = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs after the content view is set so that R.id.container exists for the fragment
        // transactions.
        initView()
        // 监听获取验证码结果
        viewModel.getVerifyCodeLiveData.observeState(this) {
            // The loading view is looked up by id on each state change rather than taken from the
            // binding.
            onLoading { binding.root.findViewById<LoadingView>(R.id.loading).loading = it }
        }
        // 监听二次验证结果
        viewModel.secureCheckResultLiveData.observeState(this) {
            onLoading {
                binding.root.findViewById<LoadingView>(R.id.loading).loading = it
            }
            // 跳转到最终确认页面
            onSuccess {
                // The launcher's result goes to AccountDeleteSecureCheckActivityResultCallback,
                // which holds this activity.
                launcher.launch(AccountDeleteConfirmActivity.start(this@AccountDeleteSecureCheckActivity, it.cancelKey))
            }
            // 显示错误弹窗
            onError {
                // ServerException may add a specific reason; other errors show the generic text.
                if (it is ServerException) {
                    // For example, a result of 511 picks the mine_failed_live_sheet text, while
                    // any code other than 511 or 20191 gives null and so the generic failure
                    // dialog.
                    val reason = when (it.error.result) {
                        511 -> {
                            getString(R.string.mine_failed_live_sheet)
                        }
                        20191 -> {
                            getString(R.string.mine_lack_of_good_feedback)
                        }
                        else -> {
                            null
                        }
                    }
                    showSecureCheckErrorDialog(reason)
                } else {
                    showSecureCheckErrorDialog(null)
                }
            }
        }
    }

    /**
     * 显示二次验证错误弹窗
     */
    fun showSecureCheckErrorDialog(reason: String?) {
        CommDialog.newBuilder(this).apply {
            // Only one highlighted button is added, and its click body is empty.
            addItem(CommDialog.Item(getString(R.string.sawa_i_see), CommDialog.Style.HIGHLIGHT) {
            })
            setCancelable(true).setSmallSize(true).setCanceledOnTouchOutside(true)
            // With a reason, the generic failure text becomes the title and the reason the
            // content; without one, the generic text is the content and no title is set.
            reason?.run {
                setTitle(getString(R.string.account_delete_secure_check_fail), false).setContent(reason)
            }?:setContent(getString(R.string.account_delete_secure_check_fail))
            create().show()
        }
    }

    companion object {
        /**
         * 创建跳转Intent
         */
        fun start(context: Context, checkInfo: AccountDeleteSecureCheckTypeResp): Intent {
            // This only builds the intent for the caller to launch. The extra key must match the
            // one initView reads.
            return Intent(context, AccountDeleteSecureCheckActivity::class.java).apply {
                putExtra("key_secure_check_type", checkInfo)
            }
        }
    }
}
