/*
 * Toggles the panel user's microphone through the view model. The tap is logged with a label for
 * the action being taken.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MicSwitchClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The label is read before switchMic(), so it names the coming action. A missing state
        // counts as closed and logs "开麦".
        val isMicOpen = fragment.viewModel.userOperationViewStateLiveData.getValue()?.micState ?: false
        fragment.trackCardOpt(if (isMicOpen) "闭麦" else "开麦")
        fragment.viewModel.switchMic()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
