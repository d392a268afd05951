/*
 * Click handler that dismisses the chat dialog fragment allowing state loss, so it works even
 * after state is saved, then tracks.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMChatFragmentDismissClickListener(private val fragment: LiveIMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
