/*
 * Opens the advertising card's link, with its name, through Navigator using the item view's
 * context, then tracks the click. v may be null and is passed through unchanged.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.View
import com.dorbetia.pk.arab.ui.audio2.bean.RoomAdvertisingCard
import com.dorbetia.pk.arab.utils.Navigator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class AudioRoomAdvertisingClickListener(
    private val holder: AudioRoomAdvertisingViewBinder.AudioRoomAdvertisingViewHolder,
    private val card: RoomAdvertisingCard
): View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.defaultHandle(holder.itemView.context, card.link, card.name)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
