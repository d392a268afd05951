/*
 * Click handler that runs NewBlacklistActivity.toSearch, the same call its keyboard search action
 * makes, then records the click.
 */
package com.dorbetia.pk.arab.ui.friends

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NewBlacklistActivitySearchClickListener(private val activity: NewBlacklistActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.toSearch()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
