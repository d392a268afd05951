/*
 * Forwards a tap on an admin row to the binder's optional item callback with the bound RoomAdmin,
 * then records the click for analytics.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import android.view.View

import com.dorbetia.pk.arab.bean.RoomAdmin
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomAdminItemClickListener(
    private val binder: RoomAdminViewBinder,
    private val admin: RoomAdmin
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onItemClick?.invoke(admin)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
