/*
 * Previews the age tag widget for both sexes at age 20, first in its default style and then in
 * AgeViewStyle.SMALL.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorbetia.sawa.base.databinding.FragmentTagsPreviewBinding
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.zpbaseui.widget.AgeViewStyle

class TagsPreviewFragment : BaseFragment() {
    val binding: FragmentTagsPreviewBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ageMale.setAgeAndSex(20, true)
        binding.ageFemale.setAgeAndSex(20, false)

        // The small variants get their style before setAgeAndSex fills in age and sex.
        binding.ageSmallMale.style = AgeViewStyle.SMALL
        binding.ageSmallFemale.style = AgeViewStyle.SMALL
        binding.ageSmallMale.setAgeAndSex(20, true)
        binding.ageSmallFemale.setAgeAndSex(20, false)
    }
}
