/*
 * Shows a font preview screen: it hides the Rubik rows and every bold sample row, labels the two
 * current-font previews, and wires two buttons. One button shows or hides the four bold rows
 * together. The other appends Uyghur text to both previews. Nothing reloads on refresh.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dorbetia.sawa.base.databinding.FragmentUiFontBinding
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.zpbaseui.interfaces.IRefreshUI

class FontFragment : BaseFragment(), IRefreshUI {

    /**
     * Inflated once, on first access, from the fragment's own layoutInflater, so every
     * onCreateView call returns the root of this same binding instance.
     */
    val binding by lazy { FragmentUiFontBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listOf(
            binding.tvRubikRegular,
            binding.tvRubikMedium,
            binding.layoutRubikRegularBold,
            binding.layoutRubikMediumBold,
        ).forEach { it.isVisible = false }
        binding.tvCurrent.text = "Current: Badam-Regular, 中文"
        binding.tvCurrentBold.text = "Current: Badam-Medium, 中文"

        // All four bold sample rows start hidden, and so does the toggle button.
        listOf(
            binding.layoutRubikRegularBold,
            binding.layoutRubikMediumBold,
            binding.layoutBadamRegularBold,
            binding.layoutBadamMediumBold,
            binding.btnVisible,
        ).forEach { it.isVisible = false }

        listOf(binding.tvCurrent, binding.tvCurrentBold).forEach {
            // Returning true consumes the long press, so no further long-click handling runs on
            // these two previews.
            it.setOnLongClickListener { true }
        }

        // Toggles the bold sample rows
        binding.btnVisible.setOnClickListener {
            // The Badam regular bold row is the reference state, and all four rows are set to its
            // inverse: if it is hidden, one tap shows all four.
            val visible = !binding.layoutBadamRegularBold.isVisible
            listOf(
                binding.layoutRubikRegularBold,
                binding.layoutRubikMediumBold,
                binding.layoutBadamRegularBold,
                binding.layoutBadamMediumBold,
            ).forEach { it.isVisible = visible }
        }
        // Appends Uyghur sample text to the current font previews
        binding.btnAppendUg.setOnClickListener {
            // append keeps the existing text, so each tap adds one more copy to both previews.
            binding.tvCurrent.append(" ئۇيغۇرچە")
            binding.tvCurrentBold.append(" ئۇيغۇرچە")
        }
    }

    /**
     * This screen has nothing to reload, so refreshUI does nothing.
     */
    override fun refreshUI() = Unit

}
