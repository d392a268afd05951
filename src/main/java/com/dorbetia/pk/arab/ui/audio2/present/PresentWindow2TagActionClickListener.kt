/*
 * Follows the action attached to the selected present's tag: a null or blank action does nothing,
 * otherwise the navigator handles it with the app name string as an extra argument, and the click
 * is tracked either way.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.view.View
import com.dorbetia.pk.arab.utils.Navigator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.agora.rtc.R

/**
 * com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2TagActionClickListener
 */

class PresentWindow2TagActionClickListener constructor(private val window: PresentWindow2) : View.OnClickListener {
    override fun onClick(v: View?) {
        val action = window.viewModel.state.selectedPresentInfo?.tag?.action
        if (!action.isNullOrBlank()) {
            Navigator.defaultHandle(window.activity, action, window.activity.getString(R.string.app_name))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
