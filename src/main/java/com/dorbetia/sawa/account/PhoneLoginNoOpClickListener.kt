/*
 * Click listener that does nothing but report the click to the Sensors Data auto-track helper.
 */
package com.dorbetia.sawa.account

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object PhoneLoginNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
