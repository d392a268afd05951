/*
 * Clears the invite fragment's search field by setting empty text, then records the click for
 * analytics.
 */
package com.dorbetia.sawa.growth.fragment

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ClearSearchClickListener(
    private val fragment: InviteMemberFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.binding.etSearch.setText("")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
