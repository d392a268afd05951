/*
 * Each click flips the visibility of the four bold-variant layouts in the fragment binding, then
 * records the click for auto-tracking.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dorbetia.sawa.base.databinding.FragmentUiFontBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FontFragmentToggleClickListener(private val binding: FragmentUiFontBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        listOf<LinearLayout>(
            binding.layoutRubikRegularBold,
            binding.layoutRubikMediumBold,
            binding.layoutBadamRegularBold,
            binding.layoutBadamMediumBold,
        ).forEach {
            // Each layout flips on its own state, so layouts that start out of step stay out of
            // step, and a layout set to INVISIBLE counts as hidden and becomes VISIBLE.
            it.isVisible = !it.isVisible
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
