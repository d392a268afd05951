/*
 * Forwards a tap on a follower row to the binder's optional item callback with the bound follower,
 * then records the click for analytics.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomAdminFollowerItemClickListener(
    private val binder: RoomAdminFollowerItemViewBinder,
    private val item: RoomAdminFollowerItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onItemClick?.invoke(item)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
