/*
 * Click handler that closes the given FriendListActivity, then records the click with the Sensors
 * Data auto-track helper.
 */
package com.dorbetia.pk.arab.ui.friends

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendListActivityCloseClickListener(private val activity: FriendListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
