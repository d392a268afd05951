/*
 * Opens the activity's exchange URL through Navigator, titled with the conversion label. When no
 * URL is present it only logs the click; EarningsCoinInfoObserver sets the URL.
 */
package com.dorbetia.pk.arab.ui.wallet

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Navigator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EarningsCoinConversionListener(private val activity: EarningsCoinActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
       if (activity.exchangeUrl != null) {
                    val title = activity.getString(R.string.conversion_label)
                    // The !! relies on the null check above. exchangeUrl is a mutable property, so
                    // it is read again here instead of being smart-cast.
                    Navigator.defaultHandle(activity, activity.exchangeUrl!!, title)
                }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
