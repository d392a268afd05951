/*
 * Supplies the header row of the multitype list. onCreateViewHolder inflates the header layout and
 * passes the activity, the optional lifecycle owner and both callbacks to
 * AudioRoomHeaderViewHolder. Each bind then hands the AudioRoomHeader to the holder's setup.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorbetia.pk.arab.R
import com.drakeet.multitype.ItemViewBinder

class AudioRoomHeaderViewBinder(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val onBannerSelected: ((Int) -> Unit)?,
    private val onUnionEntryClick: (() -> Unit)?
) : ItemViewBinder<AudioRoomHeader, AudioRoomHeaderViewHolder>() {
    override fun onBindViewHolder(holder: AudioRoomHeaderViewHolder, item: AudioRoomHeader) {
        holder.setup(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AudioRoomHeaderViewHolder {
        val root = inflater.inflate(R.layout.item_audio_room_header, parent, false)
        // Under a StaggeredGridLayoutManager the header is marked full-span, so it stretches
        // across every column. The params of other layout managers are left unchanged.
        root.layoutParams.apply {
            if (this is StaggeredGridLayoutManager.LayoutParams) {
                this.isFullSpan = true
            }
        }
        return AudioRoomHeaderViewHolder(activity, lifecycleOwner, root, onBannerSelected, onUnionEntryClick)
    }


}
