/*
 * Asks AudioLiveActivity to follow the item bound to the holder. Nothing happens if there is no
 * item, if its data is already followed, or if the host is another activity.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.view.View
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomFollowViewHolderClickListener(val holder: RoomFollowViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.visible?.let {
            if (it.data.followed) return@let
            (holder.mActivity as? AudioLiveActivity)?.follow(it)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
