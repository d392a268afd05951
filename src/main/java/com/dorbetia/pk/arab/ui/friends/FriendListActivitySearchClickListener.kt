/*
 * Click handler that runs FriendListActivity.toSearch, the same call the keyboard search action
 * makes, then records the click.
 */
package com.dorbetia.pk.arab.ui.friends

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendListActivitySearchClickListener(private val activity: FriendListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.toSearch()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
