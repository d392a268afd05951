/*
 * Handles the confirm click of a PickDurationWindow by passing the current wheel selection to the
 * optional listener, then recording the click.
 */
package com.dorbetia.pk.arab.widgets

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PickDurationWindowConfirmClickListener(window: PickDurationWindow, listener: PickDurationWindow.onClickListener?) : View.OnClickListener {
    private val window = window
    private val listener = listener
    override fun onClick(v: View?) {
        // Passes mWheelView's selected data at click time, along with the window's mConfirm and
        // mProgressBar views.
        listener?.onConfirm(window, window.mWheelView.selectedItemData, window.mConfirm, window.mProgressBar)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
