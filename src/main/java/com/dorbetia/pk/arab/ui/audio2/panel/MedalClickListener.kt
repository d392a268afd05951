/*
 * Opens the medal half-screen for the panel's uid through the fragment manager, and logs the tap
 * as a medal-wall click.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.dorbetia.sawa.medal.MedalHalfScreenFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MedalClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackCardOpt("点击勋章墙")
        fragment.requireFragmentManager().apply {
            MedalHalfScreenFragment.show(this@apply, fragment.viewModel.uid)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
