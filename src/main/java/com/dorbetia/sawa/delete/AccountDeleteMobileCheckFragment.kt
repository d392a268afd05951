/*
 * Runs the phone-number verification step of account deletion, where an SMS code is requested and
 * then submitted. The mobile details passed in the arguments are read back in onViewCreated, and
 * that same object feeds both the code-request call and the check call on an activity-scoped view
 * model. The check button is enabled and styled only while the code input holds non-blank text.
 * After a successful code request, a coroutine locks the request button and shows a per-second
 * countdown until it turns into a resend button.
 */
package com.dorbetia.sawa.delete

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentAccountDeleteMobileCheckBinding
import com.dorbetia.pk.arab.databinding.LayoutAccountDeleteBottomFeedbackBinding
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.bean.AccountDeleteSecureCheckTypeResp
import com.dorbetia.sawa.bean.UserModeLoginTypeEnum
import com.dorbetia.sawa.fqa.FqaActivity
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountDeleteMobileCheckFragment : BaseFragment() {

    companion object {
        /**
         * Countdown length in seconds, used as the upper bound of the inclusive loop in the
         * code-request success handler.
         */
        const val VERIFY_CODE_COUNTDOWN = 60

        /**
         * Stores the response under the same key that onViewCreated reads back, so the two key
         * strings must stay identical.
         */
        fun create(mobileInfo: AccountDeleteSecureCheckTypeResp): AccountDeleteMobileCheckFragment {
            val fragment = AccountDeleteMobileCheckFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("key_secure_mobile_num", mobileInfo)
            }
            return fragment
        }
    }

    /**
     * Built lazily by the delegate from the fragment's layoutInflater; onCreateView just hands
     * back its root.
     */
    val binding by FragmentViewBindingDelegate(this) {
        FragmentAccountDeleteMobileCheckBinding.inflate(layoutInflater)
    }
    /**
     * Stays null until onViewCreated runs, and stays null if the argument is missing, in which
     * case both button clicks do nothing.
     */
    var mobileInfo: AccountDeleteSecureCheckTypeResp? = null
    /**
     * Scoped to the host activity, so this fragment shares the instance and its LiveData with
     * whatever else that activity shows.
     */
    private val viewModel by activityViewModels<AccountDeleteViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null rather than throwing when the argument is absent or of another
        // type.
        mobileInfo = arguments?.getSerializable("key_secure_mobile_num") as? AccountDeleteSecureCheckTypeResp
        binding.root.findViewById<TextView>(R.id.phoneNum).text = mobileInfo?.mobile
        // Starts disabled with the "off" tint and grey text, the same look afterTextChanged
        // applies to empty input.
        binding.root.findViewById<MaterialButton>(R.id.secureCheckBtn).isEnabled = false
        binding.root.findViewById<MaterialButton>(R.id.secureCheckBtn).backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color1_Off)
        binding.root.findViewById<MaterialButton>(R.id.secureCheckBtn).setTextColor(Color.parseColor("#CAC9CE"))

        binding.root.findViewById<EditText>(R.id.inputVerifyCode).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as empty, so it keeps the button disabled and the
                // placeholder font.
                val isEmpty = s.isNullOrBlank()
                binding.root.findViewById<EditText>(R.id.inputVerifyCode).typeface = if (isEmpty) FontManager.tajawal else FontManager.pfDinMedium
                binding.root.findViewById<MaterialButton>(R.id.secureCheckBtn).isEnabled = !isEmpty
                binding.root.findViewById<MaterialButton>(R.id.secureCheckBtn).backgroundTintList = ContextCompat.getColorStateList(requireContext(), if (isEmpty) R.color.color1_Off else R.color.color1_On)
                binding.root.findViewById<MaterialButton>(R.id.secureCheckBtn).setTextColor(if (isEmpty) Color.parseColor("#CAC9CE") else Color.parseColor("#ffffff"))
            }
        })

        binding.root.findViewById<MaterialButton>(R.id.getVerifyCode).setAntiShakeListener {
            mobileInfo?.let { mobileInfo ->
                viewModel.getVerifyCode(mobileInfo.mobile, mobileInfo.countryCode)
            }
        }
        // The entered code is trimmed before it is sent, so stray spaces around it are dropped.
        binding.root.findViewById<MaterialButton>(R.id.secureCheckBtn).setAntiShakeListener {
            mobileInfo?.let { mobileInfo ->
                viewModel.secureCheck(
                    UserModeLoginTypeEnum.MOBILE.type,
                    mobileInfo.mobile,
                    binding.root.findViewById<EditText>(R.id.inputVerifyCode).text.toString().trim(),
                    mobileInfo.countryCode,
                )
            }
        }
        // Binds the feedback layout against this fragment's root, which only works while that
        // layout is included in this fragment's view.
        val bottomBinding = LayoutAccountDeleteBottomFeedbackBinding.bind(binding.root)
        bottomBinding.goFeedBack.setAntiShakeListener {
            startActivity(Intent(context, FqaActivity::class.java))
        }
        // Only the success branch is handled here, so the request button stays active if the code
        // request fails.
        viewModel.getVerifyCodeLiveData.observeState(this) {
            onSuccess {
                binding.root.findViewById<MaterialButton>(R.id.getVerifyCode).isEnabled = false
                binding.root.findViewById<MaterialButton>(R.id.getVerifyCode).strokeColor = ColorStateList.valueOf(Color.parseColor("#EFEEF4"))
                binding.root.findViewById<MaterialButton>(R.id.getVerifyCode).setTextColor(Color.parseColor("#D4D3DA"))
                // Count down once per second; re-enable the button when the countdown reaches zero
                viewLifecycleOwner.lifecycleScope.launch {
                    // The loop runs 61 times: i=0 shows 60, i=59 shows 1 and i=60 reaches 0, which
                    // restores the button. Because of the delay after each step, the restore
                    // happens about 60 seconds after success. Running in the view lifecycle scope
                    // cancels the loop when the view is destroyed.
                    for (i in 0..VERIFY_CODE_COUNTDOWN) {
                        val time = VERIFY_CODE_COUNTDOWN - i
                        if (time == 0) {
                            binding.root.findViewById<MaterialButton>(R.id.getVerifyCode).isEnabled = true
                            binding.root.findViewById<MaterialButton>(R.id.getVerifyCode).strokeColor = ColorStateList.valueOf(Color.parseColor("#338900FF"))
                            binding.root.findViewById<MaterialButton>(R.id.getVerifyCode).setTextColor(Color.parseColor("#8900FF"))
                            binding.root.findViewById<MaterialButton>(R.id.getVerifyCode).setText(R.string.pk_resend_portugal)
                        } else {
                            // The remaining seconds are formatted into the string resource, for
                            // example 45 while fifteen steps have passed.
                            binding.root.findViewById<MaterialButton>(R.id.getVerifyCode).text = getString(R.string.tv_try_again_later_btn, time)
                        }
                        delay(1000)
                    }
                }
            }
        }
    }
}
