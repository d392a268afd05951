/*
 * Observer that loads each game config's duration list into the holder's time list adapter and
 * uses the first entry as the default only when no duration is set yet.
 */
package com.dorbetia.sawa.pk.ui.widget

import androidx.lifecycle.Observer
import com.dorbetia.sawa.pk.bean.RoomGameConfig

class LaunchGameConfigObserver (
    private val holder: LaunchLayoutHolder
) : Observer<RoomGameConfig> {
    override fun onChanged(rgc: RoomGameConfig) {
        //加载时间配置
        if (rgc.duration.isNotEmpty()) {
            holder.timeListAdapter.setData(rgc.duration)
            // Zero or below means nothing is chosen. A list starting with 5 then sets 5, while an
            // earlier choice is kept.
            if (holder.roomGameOption.duration <= 0) {
                val firstDuration = rgc.duration[0].toInt()
                holder.roomGameOption.duration = firstDuration
                holder.timeListAdapter.notifyDataSetChanged();
            }
        }
    }
}
