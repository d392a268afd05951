/*
 * The caller passes a LoginType callback through setOnLoginTypeSelected before the dialog shows.
 * The Facebook, Google and back buttons each hand their click to a listener object built with this
 * dialog. The close icon dismisses the dialog directly.
 */
package com.dorbetia.sawa.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.DialogLoginTipsBinding
import com.dorbetia.sawa.account.data.LoginType
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.widget.BaseTransBottomSheetDialogFragment

/**
 * Shown when the user backs out of a login screen: offers Facebook or Google login, or leaving
 * (LoginType.NONE). The close icon only dismisses the dialog.
 */
class LoginTipsDialog : BaseTransBottomSheetDialogFragment() {
    /**
     * The delegate inflates with the fragment's own layoutInflater, so onCreateView returns that
     * root and ignores its inflater and container.
     */
    private val binding by FragmentViewBindingDelegate(this) { DialogLoginTipsBinding.inflate(layoutInflater) }

    /**
     * This stays null unless setOnLoginTypeSelected has been called.
     */
    internal var onLoginTypeSelected: ((LoginType) -> Unit)? = null

    fun setOnLoginTypeSelected(onLoginTypeSelected: ((LoginType) -> Unit)?) {
        this.onLoginTypeSelected = onLoginTypeSelected
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivFacebook.setOnClickListener(LoginTipsFacebookClickListener(this))
        binding.ivGoogle.setOnClickListener(LoginTipsGoogleClickListener(this))
        binding.btnBack.setOnClickListener(LoginTipsNoneClickListener(this))
        // dismissAllowingStateLoss lets the close icon work even after the host has saved its
        // state.
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }
}
