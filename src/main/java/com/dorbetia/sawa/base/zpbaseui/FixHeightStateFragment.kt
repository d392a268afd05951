/*
 * Shows CommonStateLayout in its FixHeight layout with a single fixed no-content state. The state
 * is set once when the view is created and nothing changes it afterwards.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorbetia.sawa.base.databinding.FragmentFixHeightStateBinding
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.zpbaseui.widget.CommonStateLayout

class FixHeightStateFragment : BaseFragment() {

    private val binding by viewBinding<FragmentFixHeightStateBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The eight-digit color is read as #AARRGGBB, so alpha 0x0d gives a faint tint.
        // getChildAt(0) assumes the layout already has at least one child at this point.
        binding.layoutState.getChildAt(0).setBackgroundColor(Color.parseColor("#0d1745e8"))
        // The layout mode is applied before the state, so the state is shown using FixHeight.
        binding.layoutState.setLayout(CommonStateLayout.FixHeight)
        binding.layoutState.setState(CommonStateLayout.State.NoContentState(text = "\u06ad\u06c7\u0631\u06c7\u062a\u0634\u06c7\u0646\u0648\u062a \u06d5\u0643\u0643\u0649\u0644\u0649\u0686\u067e\u06c6\u0643 \u0649\u0646\u0632\u0649\u06ad\u0649\u0632\u06c6\u0626 \u06ad\u06c7\u0631\u06c7\u062a\u0634\u06c7\u0646\u0648\u062a \u06d5\u0643\u0643\u0649\u0644\u0649\u0686\u067e\u06c6\u0643  \u06ad\u06c7\u0631\u06c7\u062a\u0634\u06c7\u0646\u0648\u062a \u06d5\u0643\u0643\u0649\u0644\u0649\u0686\u067e\u06c6\u0643 \u0649\u0646\u0632\u0649\u06ad\u0649\u0632\u06c6\u0626"))
    }
}
