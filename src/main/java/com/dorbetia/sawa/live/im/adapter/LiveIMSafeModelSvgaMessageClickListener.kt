/*
 * Passes a safe-mode svga message's url to the binder's item click callback when tapped, doing
 * nothing if that callback is unset, then records the click.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaIMSafeModelSvgaMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMSafeModelSvgaMessageClickListener(
    private val binder: LiveIMSafeModelSvgaMessageViewBinder,
    private val message: SawaIMSafeModelSvgaMessage
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onItemClick?.invoke(message.url)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
