/*
 * Each check change of the image switch makes the fragment update with its own stateId, ignoring
 * isChecked, then records the click for auto-tracking.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.widget.CompoundButton
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CommonStateImageSwitchListener(val fragment: CommonStateFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.updateState(fragment.stateId)
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }
}
