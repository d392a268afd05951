/*
 * Click listener bound to one blacklist user that forwards that user to the binder's
 * operation-button handler, then records the click for analytics.
 */
package com.dorbetia.sawa.live.blacklist

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomBlacklistViewBinderClickListener(
        private val binder: RoomBlacklistViewBinder,
        private val user: RoomBlacklistUser
) : View.OnClickListener {
    override fun onClick(v: View) {
        binder.onOperationButtonClick(user)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
