/*
 * Opens the decoration mall on its enter-animation tab with no preselected item when tapped, then
 * reports the click to analytics.
 */
package com.dorbetia.sawa.decoration.fragment

import android.view.View
import com.dorbetia.sawa.decoration.DecorationMallActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MountDecorationOpenShopListener(val fragment: MountDecorationFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        DecorationMallActivity.start(
            fragment.requireContext(),
            DecorationMallActivity.Tab.ENTER_ANIMATION
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
