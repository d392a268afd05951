/*
 * Click handler that dismisses the conversation layout dialog allowing state loss, so it does not
 * fail after state is saved, then tracks.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMConversationFragmentLayoutDismissClickListener(
    private val layout: LiveIMConversationFragmentLayout
) : View.OnClickListener {
    override fun onClick(v: View?) {
        layout.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
