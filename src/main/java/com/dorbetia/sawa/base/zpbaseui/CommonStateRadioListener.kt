/*
 * Forwards a RadioGroup selection to the fragment, using the checked button's id as the state,
 * then records the selection for auto-tracking.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.widget.RadioGroup
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CommonStateRadioListener(val fragment: CommonStateFragment): RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Android passes -1 when the group is cleared, and that value reaches updateState
        // unchanged.
        fragment.updateState(checkedId)
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }
}
