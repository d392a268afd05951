/*
 * On click, passes the input field's text to the view model's search as the uid, then reports the
 * click to analytics.
 */
package com.dorbetia.sawa.salon.search

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SearchClickListener(val activity: SalonSearchUserActivity): View.OnClickListener {
    override fun onClick(v: View) {
        // The text is passed as typed, so empty or spaced input reaches search unchanged.
        val uid = activity.binding.input.text.toString()
        activity.viewModel.search(uid)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
