package com.dorbetia.sawa.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The view is the root of [binding]. Once it exists, [initView], [bindListener] and [observe]
 * run in that order.
 */
abstract class BaseViewBindingFragment : BaseFragment() {

    abstract val binding: ViewBinding

    open fun initView() {}

    open fun bindListener() {}

    open fun observe() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindListener()
        observe()
    }
}
