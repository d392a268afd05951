/*
 * Binds room backgrounds into grid cells, drawing each icon plus a selection flag on the cell
 * whose backgroundId equals selectedId. The owner either replaces the whole list with refreshData
 * or only moves the selection with refreshSelectedId, and both calls rebind every visible cell. A
 * tap on a cell passes its bound item to the optional onItemClick.
 */
package com.dorbetia.sawa.room.theme

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemRoomThemeBinding
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.image.AliUtil
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.room.theme.data.RoomBackground
import com.dorbetia.sawa.room.theme.data.RoomLocalBackground
import com.dorbetia.sawa.room.theme.data.RoomRemoteBackground
import com.dorbetia.sawa.room.theme.data.backgroundId
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import androidx.recyclerview.widget.RecyclerView

class RoomBackgroundAdapter(private val onItemClick: ((RoomBackground) -> Unit)? = null) : RecyclerView.Adapter<RoomThemeViewHolder>() {
    private val data = arrayListOf<RoomBackground>()
    /**
     * -1 means nothing is selected, as long as no background carries that id.
     */
    private var selectedId = -1

    override fun getItemCount() = data.size

    /**
     * Copies the elements into the adapter's own list, so later changes to the passed list are not
     * shown until the next refresh.
     */
    fun refreshData(themes: List<RoomBackground>, selectedId: Int) {
        data.clear()
        data.addAll(themes)
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    fun refreshSelectedId(selectedId: Int) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RoomThemeViewHolder, position: Int) {
        val theme = data[position]
        // Local backgrounds draw from a drawable resource. Remote ones load a URL resized through
        // AliUtil, where a null iconUrl becomes an empty string and a default drawable is
        // supplied.
        when (theme) {
            is RoomLocalBackground -> {
                holder.binding.ivThemeIcon.loadImage(theme.iconRes, 5.dp)
            }
            is RoomRemoteBackground -> {
                val iconUrl = AliUtil.getVersionUrl(
                    theme.iconUrl ?: "",
                    AliUtil.ONE_THIRD_OF_SCREEN
                )
                holder.binding.ivThemeIcon.loadImage(
                    iconUrl,
                    5.dp,
                    R.drawable.img_default_hot_place_bg
                )
            }
        }
        //选中
        holder.binding.ivSelectFlag.visibleOrInvisible(theme.backgroundId == selectedId)

        // The listener is set again on every bind, so a recycled cell reports the item it
        // currently shows. The clicked view is then reported to the analytics click tracker.
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(theme)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomThemeViewHolder {
        return RoomThemeViewHolder(
            ItemRoomThemeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
