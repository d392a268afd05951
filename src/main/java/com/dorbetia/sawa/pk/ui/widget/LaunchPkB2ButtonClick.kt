/*
 * Click listener that calls the holder's readyPk and then reports the click to the tracker, the
 * same as LaunchPkButtonClick.
 */
package com.dorbetia.sawa.pk.ui.widget

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LaunchPkB2ButtonClick (
    private val holder: LaunchLayoutHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        this.holder.readyPk();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
