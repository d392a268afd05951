/*
 * Click handler that asks the conversations fragment to retry the IM login, then tracks the click.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMConversationsFragmentRetryClickListener(private val fragment: IMConversationsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.retryLoginIM()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
