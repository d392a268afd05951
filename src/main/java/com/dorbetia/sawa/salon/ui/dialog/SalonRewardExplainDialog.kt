/*
 * Shows a bottom sheet that explains salon rewards for either an owner or a member. The type
 * travels through the fragment arguments set by create, is read back in initViews, and picks both
 * the reward view's mode and the subtitle text. initViews then asks the fragment-scoped
 * SalonViewModel for that type's award config, and the awardConfigLiveData observer registered in
 * observe pushes each result into the reward view.
 */
package com.dorbetia.sawa.salon.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogSalonRewardExplainBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.salon.SalonViewModel

class SalonRewardExplainDialog: BaseBottomDialogFragment() {

    companion object {
        const val KEY_TYPE = "type"

        const val TYPE_OWNER = 1
        const val TYPE_MEMBER = 2

        /**
         * Factory that stores the type in the arguments so it can be read back in initViews.
         */
        fun create(type: Int) = SalonRewardExplainDialog().apply {
            arguments = Bundle().apply {
                putInt(KEY_TYPE, type)
            }
        }
    }


    /**
     * Falls back to TYPE_OWNER when the dialog has no arguments bundle.
     */
    private var type: Int = TYPE_OWNER

    override fun dialogHeight(): Int {
        return getDp(530)
    }

    // Binding is inflated reflectively through the generated static inflate(LayoutInflater)
    private val bindingDelegate = FragmentViewBindingDelegate(this) {
        DialogSalonRewardExplainBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogSalonRewardExplainBinding
    }

    val dialogBinding by bindingDelegate


    override fun bind() {

    }

    private val viewModelDelegate = viewModels<SalonViewModel>()

    private val viewModel: SalonViewModel by viewModelDelegate


    override fun getBinding(): ViewBinding? {
        return dialogBinding
    }

    override fun initViews() {
        arguments?.getInt(KEY_TYPE)?.let {
            type = it
        }
        dialogBinding.viewReward.setType(type)
        // Only TYPE_OWNER gets the owner subtitle; every other type value gets the member one.
        dialogBinding.tvSubTitle.setText(
            getString(
                if (type == TYPE_OWNER) {
                    R.string.sp009877
                } else {
                    R.string.sp009863
                }
            )
        )
        // The result comes back through awardConfigLiveData, which observe listens to.
        viewModel.reqAwardConfigByType(type)
    }

    override fun observe() {
        super.observe()

        // Each config emitted for the requested type replaces the data shown by the reward view.
        viewModel.awardConfigLiveData.observe(this) {
            dialogBinding.viewReward.updateData(it)
        }
    }
}
