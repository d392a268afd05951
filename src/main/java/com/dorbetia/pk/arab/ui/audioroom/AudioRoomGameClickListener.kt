/*
 * Hands the tapped card's gameInfo to the binder's onItemClick, read at click time. If that
 * callback is null, only the click tracking runs.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.View
import com.dorbetia.pk.arab.ui.audio2.bean.RoomGameCard
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class AudioRoomGameClickListener(
    private val binder: AudioRoomGameViewBinder,
    private val card: RoomGameCard
): View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onItemClick?.invoke(card.gameInfo)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
