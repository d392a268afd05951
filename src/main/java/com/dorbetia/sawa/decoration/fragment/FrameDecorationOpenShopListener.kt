/*
 * Opens the decoration mall on its level-frame tab with no preselected item when the view is
 * tapped, then reports the click to analytics.
 */
package com.dorbetia.sawa.decoration.fragment

import android.view.View
import com.dorbetia.sawa.decoration.DecorationMallActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FrameDecorationOpenShopListener(val fragment: FrameDecorationFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        DecorationMallActivity.start(
            fragment.requireContext(),
            DecorationMallActivity.Tab.LEVEL_FRAME
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
