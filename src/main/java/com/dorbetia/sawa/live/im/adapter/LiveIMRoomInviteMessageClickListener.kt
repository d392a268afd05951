/*
 * Passes the room invite message to the binder's item click callback when tapped, if one is set,
 * then records the click for analytics.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaIMRoomInviteMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMRoomInviteMessageClickListener(val binder: LiveIMRoomInviteMessageViewBinder, val message: SawaIMRoomInviteMessage) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onItemClick?.invoke(message)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
