/*
 * Sets how many grid columns each list position spans. Header, banner and headline items span 2
 * columns and other room items span 1. Any position at or past the adapter's item count, such as
 * the footer, also spans 2.
 */
package com.dorbetia.pk.arab.ui.audioroom

import androidx.recyclerview.widget.GridLayoutManager

import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsBanner
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsHeadLine

class AudioRoomListSpanSizeLookup(
    private val fragment: AudioRoomListFragment
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val size = fragment.adapter.items.size
        return when (position) {
            in 0 until size -> {
                val value = (fragment.adapter.items[position])
                if (value is AudioRoomHeader || value is RoomFeedsBanner || value is RoomFeedsHeadLine) {
                    2
                } else {
                    1
                }
            }
            else -> {
                //Footer
                2
            }
        }
    }
}
