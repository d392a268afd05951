/*
 * Click handler that routes the back button to the fragment's onBackPress, then tracks the click.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMChatFragmentBackClickListener(private val fragment: LiveIMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onBackPress()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
