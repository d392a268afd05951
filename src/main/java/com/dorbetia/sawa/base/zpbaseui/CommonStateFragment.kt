/*
 * Interactive screen for trying out CommonStateLayout. A radio group chooses which state is shown,
 * and four checkboxes control whether the image, text, button and solid button style appear. Every
 * control change goes through updateState, which rebuilds the state from the current checkbox
 * values. stateId holds the last selected radio id so that checkbox changes can re-apply the same
 * state.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.FragmentCommonStateBinding
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.zpbaseui.widget.CommonStateLayout
import com.blankj.utilcode.util.ToastUtils

class CommonStateFragment : BaseFragment() {

    private val binding by viewBinding<FragmentCommonStateBinding>()
    /**
     * Sample caption, used only when the text checkbox is checked.
     */
    private val text = "\u06ad\u06c7\u0631\u06c7\u062a\u0634\u06c7\u0646\u0648\u062a \u06d5\u0643\u0643\u0649\u0644\u0649\u0686\u067e\u06c6\u0643 \u0649\u0646\u0632\u0649\u06ad\u0649\u0632\u06c6\u0626 \u06ad\u06c7\u0631\u06c7\u062a\u0634\u06c7\u0646\u0648\u062a \u06d5\u0643\u0643\u0649\u0644\u0649\u0686\u067e\u06c6\u0643  \u06ad\u06c7\u0631\u06c7\u062a\u0634\u06c7\u0646\u0648\u062a \u06d5\u0643\u0643\u0649\u0644\u0649\u0686\u067e\u06c6\u0643 \u0649\u0646\u0632\u0649\u06ad\u0649\u0632\u06c6\u0626"
    /**
     * Sample button label, used only when the button checkbox is checked.
     */
    private val button = "ئۆچۈررۈششۈش"
    /**
     * Starts at rb_content, which matches the radio button checked in onViewCreated.
     */
    internal var stateId = R.id.rb_content

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater argument is not used here; the view comes from the viewBinding delegate.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutState.setOnButtonClick {
            ToastUtils.showShort("onButtonClick")
        }
        // This is checked before the listener is attached, so it does not trigger updateState. The
        // layout keeps whatever state it starts with until the user changes a control.
        binding.rbContent.isChecked = true
        binding.rgState.setOnCheckedChangeListener { _, checkedId ->
            stateId = checkedId
            updateState(checkedId)
        }

        // Only the image and solid checkboxes are preset. The text and button checkboxes stay as
        // the layout defines them.
        binding.cbImage.isChecked = true
        binding.cbSolid.isChecked = true
        // The checkbox listeners ignore their arguments and rebuild the current state. For
        // example, unticking cbImage while rb_no_network is selected shows NoNetworkState with
        // showImage = false.
        binding.cbImage.setOnCheckedChangeListener { _, _ ->
            updateState(stateId)
        }
        binding.cbText.setOnCheckedChangeListener { _, _ ->
            updateState(stateId)
        }
        binding.cbButton.setOnCheckedChangeListener { _, _ ->
            updateState(stateId)
        }
        binding.cbSolid.setOnCheckedChangeListener { _, _ ->
            updateState(stateId)
        }
    }

    /**
     * Records the id so later checkbox changes reuse it. ContentState takes no options. The three
     * other states take the same four values from the checkboxes, with an empty string when text
     * or button is unticked. Any other id leaves the layout unchanged.
     */
    fun updateState(checkedId: Int) {
        stateId = checkedId
        when (checkedId) {
            R.id.rb_content -> {
                binding.layoutState.setState(CommonStateLayout.State.ContentState)
            }
            R.id.rb_no_content -> {
                binding.layoutState.setState(
                    CommonStateLayout.State.NoContentState(
                        showImage = binding.cbImage.isChecked,
                        text = if (binding.cbText.isChecked) text else "",
                        button = if (binding.cbButton.isChecked) button else "",
                        solidButton = binding.cbSolid.isChecked
                    )
                )
            }
            R.id.rb_no_network -> {
                binding.layoutState.setState(
                    CommonStateLayout.State.NoNetworkState(
                        showImage = binding.cbImage.isChecked,
                        text = if (binding.cbText.isChecked) text else "",
                        button = if (binding.cbButton.isChecked) button else "",
                        solidButton = binding.cbSolid.isChecked
                    )
                )
            }
            R.id.rb_no_permission -> {
                binding.layoutState.setState(
                    CommonStateLayout.State.NoPermissionState(
                        showImage = binding.cbImage.isChecked,
                        text = if (binding.cbText.isChecked) text else "",
                        button = if (binding.cbButton.isChecked) button else "",
                        solidButton = binding.cbSolid.isChecked
                    )
                )
            }
        }
    }
}
