/*
 * Shows the account deletion information screen and starts the secure check step. Tapping next
 * asks the view model for the secure check type. Its observed result either toggles the loading
 * view or launches the secure check screen through the result launcher, whose callback decides
 * whether this screen closes. Two info lines get channel-specific text at creation.
 */
package com.dorbetia.sawa.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityAccountDeleteInfoBinding
import com.dorbetia.sawa.base.BuildChannel
import com.dorbetia.sawa.base.getCurrentBuildChannel
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountDeleteInfoActivity : Hilt_AccountDeleteInfoActivity() {

    /**
     * Result code 100 from the secure check screen closes this screen too, so the delete flow
     * never comes back here; a cancelled check leaves it open.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AccountDeleteInfoActivityResultCallback(this))

    private val viewModel: AccountDeleteViewModel by viewModels()

    // Inflates the binding reflectively and sets it as the content view on first access
    val binding: ActivityAccountDeleteInfoBinding by lazy(LazyThreadSafetyMode.NONE) {
        val binding = ActivityAccountDeleteInfoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAccountDeleteInfoBinding
        setContentView(binding.root)
        binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here runs the lazy inflation, so the views exist before any listener
        // below is attached.
        setContentView(binding.root)
        binding.toolbar.ivRightIcon.setAntiShakeListener { finish() }

        // The click report is sent right after the request starts, without waiting for its result,
        // which arrives through the observer set up below.
        binding.accountDeleteNextStep.setAntiShakeListener {
            viewModel.getSecureCheckType()
            AccountDeleteSaDataUtils.reportClickNextStep()
        }

        // ARAB shows the _b strings and SAUDI the _a strings in info9 and info10; a channel not
        // matched here keeps the text from the layout.
        when (getCurrentBuildChannel()) {
            BuildChannel.ARAB -> {
                val info9: TextView = binding.root.findViewById(R.id.info9)
                info9.setText(R.string.account_delete_info9_b)

                val info10: TextView = binding.root.findViewById(R.id.info10)
                info10.setText(R.string.account_delete_info10_b)
            }
            BuildChannel.SAUDI -> {
                val info9: TextView = binding.root.findViewById(R.id.info9)
                info9.setText(R.string.account_delete_info9_a)

                val info10: TextView = binding.root.findViewById(R.id.info10)
                info10.setText(R.string.account_delete_info10_a)
            }
        }

        viewModel.secureCheckTypeLiveData.observeState(this) {
            onSuccess {
                // The check type delivered on success goes into the intent, and the launcher's
                // callback handles the returned result.
                launcher.launch(AccountDeleteSecureCheckActivity.start(this@AccountDeleteInfoActivity, it))
            }
            onLoading {
                binding.loading.loading = it
            }
        }
    }
}
