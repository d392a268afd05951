/*
 * Handles the cancel click of a PickDurationWindow by calling onCancel on the optional listener,
 * then recording the click for analytics.
 */
package com.dorbetia.pk.arab.widgets

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PickDurationWindowCancelClickListener(window: PickDurationWindow, listener: PickDurationWindow.onClickListener?) : View.OnClickListener {
    private val window = window
    private val listener = listener
    override fun onClick(v: View?) {
        // With no listener only the tracking runs, and the window itself is never dismissed here.
        listener?.onCancel(window)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
