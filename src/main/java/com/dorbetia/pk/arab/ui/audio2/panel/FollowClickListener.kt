package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FollowClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Follow records no card event, unlike most panel buttons.
        fragment.viewModel.follow()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
