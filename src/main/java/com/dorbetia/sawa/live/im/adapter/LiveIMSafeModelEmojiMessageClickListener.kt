/*
 * Passes a safe-mode emoji message's url to the binder's item click callback when tapped, doing
 * nothing if that callback is unset, then records the click.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaIMSafeModelEmojiMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMSafeModelEmojiMessageClickListener(
    private val binder: LiveIMSafeModelEmojiMessageViewBinder,
    private val message: SawaIMSafeModelEmojiMessage
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onItemClick?.invoke(message.url)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
