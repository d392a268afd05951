/*
 * Sends the svga message's url to the binder's item click callback when tapped, then records the
 * click for analytics; an unset callback does nothing.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaIMSvgaMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMSvgaMessageClickListener(
    private val binder: LiveIMSvgaMessageViewBinder,
    private val message: SawaIMSvgaMessage
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onItemClick?.invoke(message.url)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
