/*
 * Lists seat skins, drawing each with two images, and marks the item whose id equals the stored
 * selected id with a stroke and a flag. refreshData replaces the list and the selection together,
 * while refreshSelectedId changes only the selection. Both redraw every row. A tap passes the
 * bound skin to the optional onItemClick callback.
 */
package com.dorbetia.sawa.room.setting.theme

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemRoomThemeSeatSkinBinding
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.image.clear
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.room.theme.data.RoomSeatSkin
import com.google.android.material.shape.ShapeAppearanceModel

class RoomSeatSkinAdapter(
    val onItemClick: ((RoomSeatSkin) -> Unit)? = null
) : RecyclerView.Adapter<RoomSeatSkinViewHolder>() {
    private val data = ArrayList<RoomSeatSkin>()
    /**
     * This is the value before any refresh; an item counts as selected only when its id equals
     * this value.
     */
    private var selectedId = -1

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RoomSeatSkinViewHolder{
        val binding = ItemRoomThemeSeatSkinBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The shape and stroke colour are the same for every item, so they are set once per
        // created holder and not on each bind.
        binding.ivThemeIcon.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(13.getDpf())
            .build()
        binding.ivThemeIcon.strokeColor = ColorStateList.valueOf("#9246ff".toColor())
        binding.ivSelectFlag.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setBottomRightCornerSize(13.getDpf())
            .build()
        return RoomSeatSkinViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(themes: List<RoomSeatSkin>, selectedId: Int) {
        data.clear()
        data.addAll(themes)
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshSelectedId(selectedId: Int) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RoomSeatSkinViewHolder, position: Int) {
        val seatSkin = data[position]
        val isSelected = seatSkin.id == selectedId
        // An empty URL clears the view so that a recycled holder does not keep the previous item's
        // image.
        if (seatSkin.icon.isEmpty()) {
            holder.binding.ivSkinBg.clear()
        } else {
            holder.binding.ivSkinBg.loadImage(seatSkin.icon)
        }
        if (seatSkin.iconBg.isEmpty()) {
            holder.binding.ivSkin.clear()
        } else {
            holder.binding.ivSkin.loadImage(seatSkin.iconBg)
        }
        // A selected item gets a 0.6dp stroke; any other item gets none.
        holder.binding.ivThemeIcon.strokeWidth = if (isSelected) 0.6.getDpf() else 0.0F
        // The flag is made invisible, not gone, so the item's layout stays the same size.
        holder.binding.ivSelectFlag.visibleOrInvisible(isSelected)
        // The listener is set again on each bind, so it always passes the item currently at this
        // position.
        holder.binding.root.setOnClickListener { onItemClick?.invoke(seatSkin) }
    }
}
