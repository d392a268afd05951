/*
 * Binds a RoomAdvertisingCard to one row of a multitype RecyclerView list. onCreateViewHolder
 * inflates the advertising row layout. onBindViewHolder loads the card's picture into the row's
 * ivAdvertising image with Glide and installs a click listener built from the holder and the card.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audio2.bean.RoomAdvertisingCard
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.google.android.material.imageview.ShapeableImageView

class AudioRoomAdvertisingViewBinder
    : ItemViewBinder<RoomAdvertisingCard, AudioRoomAdvertisingViewBinder.AudioRoomAdvertisingViewHolder>() {

    override fun onBindViewHolder(holder: AudioRoomAdvertisingViewHolder, item: RoomAdvertisingCard) {
        Glide.with(holder.itemView)
            .load(item.picture)
            .into(holder.itemView.findViewById<ShapeableImageView>(R.id.ivAdvertising))

        // A new listener is set on every bind, so a recycled row never keeps the click target of
        // the card it showed before.
        holder.itemView.setOnClickListener(
            AudioRoomAdvertisingClickListener(
                holder,
                item
            )
        )
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AudioRoomAdvertisingViewHolder {
        val view = inflater.inflate(R.layout.item_audio_room_advertising, parent, false)
        return AudioRoomAdvertisingViewHolder(view)
    }

    class AudioRoomAdvertisingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
