/*
 * Handles a tap on a gif item by passing the holder's emoji to the dialog's selection callback and
 * closing the dialog.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Desc: BigEmojiDialog item.
 */
class BigEmojiGifClickListener(private val holder: BigEmojiDialog.GifViewHolder, private val dialog: BigEmojiDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        // If the holder has no emoji, the tap is only tracked and the dialog stays open.
        holder.emoji?.let {
            dialog.selectedListener.invoke(it)
            dialog.dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
