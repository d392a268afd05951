/*
 * On click, gives the four Badam-font TextViews from the fragment binding one shared sample text,
 * so their fonts can be compared, then records the click.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.view.View
import android.widget.TextView
import com.dorbetia.sawa.base.databinding.FragmentUiFontBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FontFragmentTextClickListener(private val binding: FragmentUiFontBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        // Badam 字体的 TextView 显示示例文字
        listOf<TextView>(
            binding.tvBadamMedium,
            binding.tvBadamMediumBold,
            binding.tvBadamRegular,
            binding.tvBadamRegularBold,
        ).forEach {
            // The text is a fixed string written as Unicode escapes, and because every listed view
            // gets the same value, later clicks change nothing visible.
            it.text = "\u0633\u0648\u06cb\u063a\u0627\u062a \u064a\u0648\u0644\u0644\u0649\u063a\u0627\u0646\u0644\u0627\u0631 \u064a\u0648\u0642"
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
