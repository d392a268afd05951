/*
 * A reload click asks the view model to load present data again, passing null as the argument, and
 * records the click for analytics.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2ReloadClickListener
 */

class PresentWindow2ReloadClickListener constructor(private val window: PresentWindow2) : View.OnClickListener {
    override fun onClick(v: View?) {
        window.viewModel.onLoadData(null)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
