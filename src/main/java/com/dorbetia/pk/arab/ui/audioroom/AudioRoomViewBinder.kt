/*
 * Binds RoomInfoCard items to the default room card layout for a MultiType list. Each holder is
 * created with the list source and a colour cache shared across all holders.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.ui.audio2.bean.RoomInfoCard
import com.drakeet.multitype.ItemViewBinder

class AudioRoomViewBinder(private val source: AudioLiveEntry) :
    ItemViewBinder<RoomInfoCard, AudioRoomViewHolder>() {

    /**
     * One cache per binder instance, keyed by string. Every holder this binder creates gets the
     * same map, so entries stored by one holder are visible to all the others.
     */
    private val colorCache = mutableMapOf<String, RoomColor>()

    override fun onBindViewHolder(holder: AudioRoomViewHolder, item: RoomInfoCard) {
        holder.setup(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AudioRoomViewHolder {
        // Uses the supplied inflater without attaching to the parent, because RecyclerView adds
        // the view itself.
        return AudioRoomViewHolder(
            inflater.inflate(R.layout.item_audio_room, parent, false),
            colorCache,
            source,
        )
    }
}
