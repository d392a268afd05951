/*
 * Runs the invite fragment's search on tap and then records the click with the analytics helper.
 */
package com.dorbetia.sawa.growth.fragment

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SearchClickListener(
    private val fragment: InviteMemberFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.search()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
