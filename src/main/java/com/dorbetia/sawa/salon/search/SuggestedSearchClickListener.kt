/*
 * Turns a tap on a suggestion into a search by writing the number i into the input and clicking
 * the search button.
 */
package com.dorbetia.sawa.salon.search

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SuggestedSearchClickListener(val activity: SalonSearchUserActivity, val i: Int): View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.input.setText(i.toString())
        // This must come after setText, because the search button's listener reads the input text.
        activity.binding.btnSearch.performClick()
        activity.hideSearchTips()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
