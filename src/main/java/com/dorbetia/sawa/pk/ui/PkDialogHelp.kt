/*
 * Bottom dialog for PK help whose only wired control is the back button, handed to
 * PkDialogHelpDismissClickListener in bind. Its view comes from the delegated binding, inflated by
 * reflection, while the base class still gets the layout id and a fixed height.
 */
package com.dorbetia.sawa.pk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogPkHelpBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp

class PkDialogHelp : BaseBottomDialogFragment() {
    // Binding is inflated reflectively through the generated static inflate(LayoutInflater)
    private val binding: DialogPkHelpBinding by FragmentViewBindingDelegate(this) {
        DialogPkHelpBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogPkHelpBinding
    }
    override fun getLayoutResId(): Int {
        return R.layout.dialog_pk_help
    }

    override fun initViews() {}
    override fun bind() {
        binding.backBtn.setOnClickListener(PkDialogHelpDismissClickListener(this))
    }

    /**
     * Height is 315 passed through getDp.
     */
    override fun dialogHeight(): Int {
        return getDp(315)
    }

    /**
     * Returns the delegate-inflated root, so the view used is the one backing binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    companion object {
        /**
         * Takes no arguments and sets no state.
         */
        fun create(): PkDialogHelp {
            return PkDialogHelp()
        }
    }
}
