/*
 * Singleton click handler that reports the entry event, opens NewBlacklistActivity with the
 * clicked view's own context, then records the click for analytics.
 */
package com.dorbetia.pk.arab.ui.friends

import android.content.Context
import android.view.View
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object FriendListActivityBlacklistClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        RoomSaDataUtils.trackClickUserBlockEnter()
        val context: Context = view.context
        NewBlacklistActivity.start(context)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
