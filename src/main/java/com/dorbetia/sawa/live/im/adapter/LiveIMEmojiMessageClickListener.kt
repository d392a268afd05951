/*
 * Sends the emoji message's url to the binder's item click callback when tapped, then records the
 * click for analytics; nothing happens if no callback is set.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaIMEmojiMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMEmojiMessageClickListener(private val binder: LiveIMEmojiMessageViewBinder, private val message: SawaIMEmojiMessage): View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onItemClick?.invoke(message.url)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
