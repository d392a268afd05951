/*
 * Shows a fixed clear button at position 0 followed by the seat decor items, so adapter positions
 * run one ahead of list indices. refreshData swaps the list and selected id together, while
 * refreshSelectedId only moves the highlight; both redraw every row. Decor rows outline and flag
 * the entry whose id matches the selected id. Taps on the already selected entry are ignored, and
 * the button row forwards its taps to the clear callback.
 */
package com.dorbetia.sawa.room.setting.theme

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.databinding.ItemRoomThemeButtonBinding
import com.dorbetia.pk.arab.databinding.ItemRoomThemeSeatDecorBinding
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.base.extension.image.clear
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.room.theme.data.RoomSeatDecorItem
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * 座位装饰列表
 */
class RoomSeatDecorAdapter(
    val onItemClick: ((item: RoomSeatDecorItem) -> Unit)? = null,
    val onClearButtonClick: (() -> Unit)? = null,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = mutableListOf<RoomSeatDecorItem>()
    /**
     * With -1, no row is highlighted unless an item actually has id -1.
     */
    private var selectedId = -1

    override fun getItemCount(): Int {
        // The extra row is the clear button, so an empty list still shows one row.
        return data.size + 1
    }

    /**
     * Type 0 is the button row and type 1 is every decor row; onCreateViewHolder and
     * onBindViewHolder both branch on this split.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {

            val binding = ItemRoomThemeButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RoomSeatDecorClearViewHolder(binding)
        } else {
            val binding = ItemRoomThemeSeatDecorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Icon shape and stroke colour are set once per created holder; binding only changes
            // the stroke width.
            binding.ivThemeIcon.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCornerSizes(13.dpf)
                .build()
            binding.ivThemeIcon.strokeColor = ColorStateList.valueOf("#9246ff".toColor())
            binding.ivSelectFlag.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setBottomRightCornerSize(13.dpf)
                .build()
            RoomSeatDecorViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RoomSeatDecorClearViewHolder) {
            holder.binding.btnClear.setOnClickListener {
                onClearButtonClick?.invoke()
            }
        } else if (holder is RoomSeatDecorViewHolder) {
            // Subtract one to skip the button row: position 1 maps to data[0].
            val item = data[position-1]
            val isSelected = item.id == selectedId
            // Empty paths clear the view instead of loading it, because holders are reused across
            // items.
            if (item.icon.isEmpty()) {
                holder.binding.ivDecor.clear()
            } else {
                holder.binding.ivDecor.loadImage(item.icon)
            }
            if (item.iconBg.isEmpty()) {
                holder.binding.ivDecorBg.clear()
            } else {
                holder.binding.ivDecorBg.loadImage(item.iconBg)
            }
            // A zero stroke width hides the outline on unselected rows.
            holder.binding.ivThemeIcon.strokeWidth = if (isSelected) 0.6.dpf else 0F
            holder.binding.ivSelectFlag.visibleOrInvisible(isSelected)
            holder.binding.root.setOnClickListener {
                // selectedId is not changed here, so the highlight moves only when the callback
                // owner calls refreshSelectedId.
                if (selectedId != item.id) {
                    onItemClick?.invoke(item)
                }
            }
        }

    }

    fun refreshData(themes: List<RoomSeatDecorItem>, selectedId: Int) {
        this.data.clear()
        this.data.addAll(themes)
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    fun refreshSelectedId(selectedId: Int) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    companion object
}
