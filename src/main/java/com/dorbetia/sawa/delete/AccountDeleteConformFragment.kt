/*
 * Shows the final confirmation screen for deleting an account and sends the confirm request
 * through a view model shared with the host activity. When the view is created, it fills several
 * texts with an app name chosen by build channel and wires the cancel, confirm and feedback
 * buttons. The confirm button sends the cancel key that create stored in the arguments. The
 * outcome arrives through confirmDeleteLiveData and ends in logout, a result page or an error
 * dialog. Every cast of requireActivity assumes the host is AccountDeleteConfirmActivity.
 */
package com.dorbetia.sawa.delete

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.databinding.FragmentAccountDeleteConformBinding
import com.dorbetia.pk.arab.databinding.LayoutAccountDeleteBottomFeedbackBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.sawa.base.BuildChannel
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.getCurrentBuildChannel
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.view.LoadingView
import com.dorbetia.sawa.bean.AccountDeleteStatusEnum
import com.dorbetia.sawa.bean.AccountDeleteStatusResp
import com.dorbetia.sawa.fqa.FqaActivity
import com.dorbetia.sawa.login.AgreementHelper
import com.dorbetia.sawa.login.LoginActivity2
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.google.android.material.button.MaterialButton

class AccountDeleteConformFragment : BaseFragment() {
    companion object {
        /**
         * Stores the cancel key under the same argument key that the confirm button reads later,
         * so a fragment built without this factory has no key and its confirm click does nothing.
         */
        fun create(cancelKey: String): AccountDeleteConformFragment {
            val fragment = AccountDeleteConformFragment()
            val bundle = Bundle()
            bundle.putString("key_account_delete_cancel_key", cancelKey)
            fragment.arguments = bundle
            return fragment
        }
    }

    val binding by viewBinding<FragmentAccountDeleteConformBinding>()

    /**
     * Scoped to the host activity, so the confirm state seen here is the same instance the
     * activity and its other fragments use.
     */
    private val viewModel by activityViewModels<AccountDeleteViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An exhaustive when on the channel enum, so a new channel must also get a branch here and
        // in the info5 switch below.
        val appName = when (getCurrentBuildChannel()) {
            BuildChannel.SAUDI -> {
                "Sawa KSA"
            }
            BuildChannel.ARAB -> {
                "Sawa ARE"
            }
        }

        // Each of these texts gets the channel's app name paired with the "{appName}" placeholder.
        binding.root.findViewById<TextView>(R.id.info2).text =
            getString2(R.string.account_delete_check_page_info2, "{appName}" to appName)
        binding.root.findViewById<TextView>(R.id.info9).text =
            getString2(R.string.account_delete_check_page_info9, "{appName}" to appName)
        AgreementHelper(requireContext()).setText(
            binding.root.findViewById(R.id.info11),
            getString2(R.string.account_delete_check_page_info11, "{appName}" to appName)
        )

        // Here only the resource changes by channel; no app name is inserted.
        when (getCurrentBuildChannel()) {
            BuildChannel.SAUDI -> {
                binding.root.findViewById<TextView>(R.id.info5)
                    .setText(R.string.account_delete_check_page_info5)
            }
            BuildChannel.ARAB -> {
                binding.root.findViewById<TextView>(R.id.info5)
                    .setText(R.string.account_delete_check_page_info5_2)
            }
        }

        binding.root.findViewById<MaterialButton>(R.id.accountDeleteCancel)
            .setAntiShakeListener {
                (requireActivity() as AccountDeleteConfirmActivity).gotoSettingPage()
            }

        binding.root.findViewById<MaterialButton>(R.id.accountDeleteConfirm)
            .setAntiShakeListener {
                // A missing argument skips the request silently; both flags are passed as false.
                arguments?.getString("key_account_delete_cancel_key")?.let {
                    viewModel.confirmAccountDelete(it, false, false)
                }
            }

        LayoutAccountDeleteBottomFeedbackBinding.bind(binding.root).goFeedBack.setAntiShakeListener {
            startActivity(Intent(requireContext(), FqaActivity::class.java))
        }

        // The fragment itself is passed as the owner of this observer.
        viewModel.confirmDeleteLiveData.observeState(this) {
            onLoading {
                // The loading view follows the flag from the view model, so it shows only while
                // the request runs.
                binding.root.findViewById<LoadingView>(R.id.loading).loading = it
            }
            onSuccess { response ->
                val activity = requireActivity()
                // On AUDITING, the session is ended and the login screen is started from the
                // global context rather than this activity, and a success is reported.
                if (response.status == AccountDeleteStatusEnum.AUDITING.status) {
                    AccountManager.get().loginOut()
                    LoginActivity2.initStart(GlobalContext.get(), null)
                    AccountDeleteSaDataUtils.reportDeleteResult(true)
                } else if (response.status == AccountDeleteStatusEnum.AUDIT_FAILED.status) {
                    // On AUDIT_FAILED, only the server note is carried into a new response with
                    // zero and false fields for the activity to show. Any other status changes
                    // nothing on screen and reports nothing.
                    val failed = AccountDeleteStatusResp(0, 0, false, response.note)
                    (activity as AccountDeleteConfirmActivity).showResult(failed)
                    AccountDeleteSaDataUtils.reportDeleteResult(false, "申请注销时条件不符合")
                }
            }
            onError {
                // The dialog appears only for a ServerException whose result code is 20192;
                // tapping its button sends the user to the check page.
                if (it is ServerException && it.error.result == 20192
                ) {
                    CommDialog.newBuilder(requireContext())
                        .setTitle(getString(R.string.account_delete_time_out_title))
                        .setContent(getString(R.string.account_delete_time_out_content))
                        .addItem(
                            CommDialog.Item(
                                getString(R.string.sawa_i_see),
                                CommDialog.Style.NORMAL
                            ) {
                                // 检查
                                (requireActivity() as AccountDeleteConfirmActivity).gotoCheckPage()
                            }
                        )
                        .setSmallSize(true)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .create()
                        .show()
                }
                // Runs for every error, including the 20192 case, with the exception message
                // appended to the reported reason.
                AccountDeleteSaDataUtils.reportDeleteResult(false, "申请注销时访问出错：${it.message}")
            }
        }
    }
}
