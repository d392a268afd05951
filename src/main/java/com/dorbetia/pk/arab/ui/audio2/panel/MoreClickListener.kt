/*
 * Logs a "more" tap and asks the fragment to prepare the user-control dialog.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MoreClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackCardOpt("点击更多")
        fragment.preShowUserControlDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
