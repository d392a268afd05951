/*
 * Passes the follow message to the binder's follow button callback when tapped, doing nothing if
 * that callback is unset, then records the click for analytics.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaIMFollowMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMFollowMessageClickListener(
    private val binder: LiveIMFollowMessageViewBinder,
    private val message: SawaIMFollowMessage
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.followBtnClickCallback?.invoke(message)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
