/*
 * Opens the user-control dialog through the fragment's preShowUserControlDialog without logging a
 * card operation, then reports the click.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PreShowUserControlClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.preShowUserControlDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
