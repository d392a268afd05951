/*
 * Opens a rich text link through the navigator on tap, with the title Sawa, and also notifies the
 * message holder for gift bag links.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.pk.arab.utils.Navigator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveImRichTextMessageClickListener(
    private val holder: LiveImRichTextViewHolder,
    private val url: String,
    private val messageHolder: LiveImRichTextMessageViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.defaultHandle(holder.itemView.context, url, "Sawa")
        // Runs after navigation; only the action open_room_gift_bag triggers the holder's
        // callback.
        if (Navigator.parseAction(url) == "open_room_gift_bag") {
            messageHolder.onItemClick?.invoke()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
