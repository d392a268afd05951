/*
 * Plugs the Saudi-style room card into a MultiType list. Each created holder gets the list source
 * this binder was built with, and every bind of a RoomInfoCard is passed on to the holder's setup.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorbetia.pk.arab.databinding.ItemAudioRoomSaudiBinding
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.ui.audio2.bean.RoomInfoCard
import com.drakeet.multitype.ItemViewBinder

class AudioRoomSaudiViewBinder(private val source: AudioLiveEntry) :
    ItemViewBinder<RoomInfoCard, AudioRoomSaudiViewHolder>() {

    override fun onBindViewHolder(
        holder: AudioRoomSaudiViewHolder,
        item: RoomInfoCard,
    ) {
        holder.setup(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): AudioRoomSaudiViewHolder {
        // Inflates from the parent's context instead of the supplied inflater. attachToRoot is
        // false because RecyclerView attaches the item view itself.
        val itemBinding = ItemAudioRoomSaudiBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AudioRoomSaudiViewHolder(itemBinding, source)
    }
}
