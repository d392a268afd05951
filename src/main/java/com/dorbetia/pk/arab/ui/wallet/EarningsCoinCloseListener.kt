/*
 * Closes the earnings-coin screen by finishing the activity, then logs the click.
 */
package com.dorbetia.pk.arab.ui.wallet

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EarningsCoinCloseListener(private val activity: EarningsCoinActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
       activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
