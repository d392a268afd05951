/*
 * Toggles select-all from the view model's current state: if selectedAll is true the click cancels
 * it, otherwise it selects all, and the click is tracked either way.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2SelectAllClickListener
 */

class PresentWindow2SelectAllClickListener constructor(private val window: PresentWindow2) : View.OnClickListener {
    override fun onClick(v: View) {
        if (window.viewModel.state.selectedAll) {
            window.viewModel.cancelSelectAll()
        } else {
            window.viewModel.selectAll()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
