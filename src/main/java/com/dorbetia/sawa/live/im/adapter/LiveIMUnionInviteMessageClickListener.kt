/*
 * Passes the union invite message to the binder's item click callback when tapped, doing nothing
 * if unset, then records the click for analytics.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaIMUnionInviteMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMUnionInviteMessageClickListener(
    val binder: LiveIMUnionInviteMessageViewBinder,
    val message: SawaIMUnionInviteMessage
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onItemClick?.invoke(message)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
