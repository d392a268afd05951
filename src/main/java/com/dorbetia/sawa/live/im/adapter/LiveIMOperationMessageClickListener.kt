/*
 * Passes the whole operation message to the binder's item click callback when tapped, doing
 * nothing if unset, then records the click for analytics.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaIMOperationMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMOperationMessageClickListener(
    private val binder: LiveIMOperationMessageViewBinder,
    private val message: SawaIMOperationMessage
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onItemClick?.invoke(message)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
