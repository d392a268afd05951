/*
 * Click handler that shows LiveIMConversationFragmentLayout on the parent fragment manager before
 * dismissing this layout, then tracks the click.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMNotFollowConversationFragmentLayoutOpenClickListener(
    private val layout: LiveIMNotFollowConversationFragmentLayout
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LiveIMConversationFragmentLayout.show(layout.parentFragmentManager)
        layout.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
