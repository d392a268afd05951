/*
 * Previews the shared state view in its top-content arrangement. The view binding supplies the
 * root view. Once the view exists, the state layout's first child is tinted, the top-content
 * layout is applied, and a no-content state with fixed text is shown.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorbetia.sawa.base.databinding.FragmentTopContentStateBinding
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.zpbaseui.widget.CommonStateLayout

class TopContentStateFragment : BaseFragment() {
    /**
     * Inflated from the fragment's own layoutInflater rather than the inflater passed to
     * onCreateView, and its root is what onCreateView returns.
     */
    private val binding by FragmentViewBindingDelegate(this) {
        FragmentTopContentStateBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getChildAt(0) returns null when the layout has no children, so this line assumes the
        // state layout already holds at least one child here.
        binding.layoutState.getChildAt(0).setBackgroundColor(Color.parseColor("#0d1745e8"))
        binding.layoutState.setLayout(layout =  CommonStateLayout.TopContent)
        binding.layoutState.setState(
            state = CommonStateLayout.State.NoContentState(
                text = "\u06ad\u06c7\u0631\u06c7\u062a\u0634\u06c7\u0646\u0648\u062a \u06d5\u0643\u0643\u0649\u0644\u0649\u0686\u067e\u06c6\u0643 \u0649\u0646\u0632\u0649\u06ad\u0649\u0632\u06c6\u0626 \u06ad\u06c7\u0631\u06c7\u062a\u0634\u06c7\u0646\u0648\u062a \u06d5\u0643\u0643\u0649\u0644\u0649\u0686\u067e\u06c6\u0643  \u06ad\u06c7\u0631\u06c7\u062a\u0634\u06c7\u0646\u0648\u062a \u06d5\u0643\u0643\u0649\u0644\u0649\u0686\u067e\u06c6\u0643 \u0649\u0646\u0632\u0649\u06ad\u0649\u0632\u06c6\u0626",
            )
        )
    }
}
