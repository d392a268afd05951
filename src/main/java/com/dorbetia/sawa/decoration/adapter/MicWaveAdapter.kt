/*
 * Lists mount decorations ("mic wave" items) in a RecyclerView as title rows, an empty-state row
 * and grid cells, choosing the row kind from each MicWaveItem's viewType. The caller supplies rows
 * through setData, marks the worn decoration by setting nowId, and marks the picked one through
 * resetSelectStatus. Grid cells compare each item's aid with nowId and with the selected item to
 * choose their look. Taps are passed to onItemClickListener, and selection changes are left to the
 * caller.
 */
package com.dorbetia.sawa.decoration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemDecorationEmptyBinding
import com.dorbetia.pk.arab.databinding.ItemFrameDecorationBinding
import com.dorbetia.pk.arab.databinding.ItemTitleBinding
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.utils.glide.GrayscaleTransformation
import com.dorbetia.sawa.decoration.bean.MicWaveItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class MicWaveAdapter : RecyclerView.Adapter<MicWaveAdapter.BaseVH>() {

    /**
     * Compared only by aid in FrameVH, so a different object with the same aid also shows as
     * selected; null hides every selection mark.
     */
    private var mSelectItem: MicWaveItem? = null
    val selectItem get() = mSelectItem

    private var list: List<MicWaveItem> = mutableListOf()
    val data get() = list

    /**
     * Holds the aid of the decoration in use; the default -1 marks none unless an item's aid is
     * -1. Assigning it does not redraw, so a later setData or resetSelectStatus is needed before
     * it shows.
     */
    var nowId = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return when (viewType) {
            TYPE_TITLE -> {
                TitleVH(ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_EMPTY -> {
                EmptyVH(ItemDecorationEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                FrameVH(ItemFrameDecorationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    var onItemClickListener: ((MicWaveItem) -> Unit)? = null

    /**
     * Any viewType other than TYPE_TITLE or TYPE_EMPTY falls back to TYPE_GRID, so an item with
     * viewType 7 is bound by a FrameVH.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].viewType) {
            TYPE_TITLE -> {
                TYPE_TITLE
            }
            TYPE_EMPTY -> {
                TYPE_EMPTY
            }
            else -> {
                TYPE_GRID
            }
        }
    }

    /**
     * Rebinds every row because the positions of the old and new selected cells are not tracked.
     */
    fun resetSelectStatus(selectItem: MicWaveItem?) {
        this.mSelectItem = selectItem
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    fun setData(list: List<MicWaveItem>) {
        this.list = list
        notifyDataSetChanged()
    }

    open inner class BaseVH(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(item: MicWaveItem, position: Int) {
        }
    }

    inner class TitleVH(val binding: ItemTitleBinding) : BaseVH(binding.root) {
        override fun bind(item: MicWaveItem, position: Int) {
            binding.tvTitle.setText(item.name)
        }
    }

    inner class EmptyVH(val binding: ItemDecorationEmptyBinding) : BaseVH(binding.root) {
        override fun bind(item: MicWaveItem, position: Int) {
            super.bind(item, position)
            binding.tvEmpty.text = getString(R.string.no_mic_wave)
        }
    }

    inner class FrameVH(val binding: ItemFrameDecorationBinding) : BaseVH(binding.root) {
        override fun bind(item: MicWaveItem, position: Int) {

            // Branch order sets priority: the in-use item gets the in-use look even when its
            // expireAt is 0. Each branch sets background, tag, alpha and image, since a recycled
            // holder would otherwise keep another cell's look.
            if (nowId == item.aid) {
                binding.viewBg.setBackgroundResource(R.drawable.status_decoration_item_in_use_bg)
                binding.tvUse.visibility = View.VISIBLE
                binding.ivFrame.alpha = 1.toFloat()
                binding.ivFrame.loadImage(item.icon)
            } else if (item.expireAt == 0L) {
                binding.viewBg.setBackgroundResource(R.drawable.status_decoration_item_without_bg)
                binding.tvUse.visibility = View.GONE
                binding.ivFrame.alpha = 0.8.toFloat()
                Glide.with(binding.ivFrame)
                        .load(item.icon)
                        .apply(RequestOptions.bitmapTransform(GrayscaleTransformation()))
                        .into(binding.ivFrame)
            } else {
                binding.viewBg.setBackgroundResource(R.drawable.status_decoration_item_bg)
                binding.tvUse.visibility = View.GONE
                binding.ivFrame.alpha = 1.toFloat()
                binding.ivFrame.loadImage(item.icon)
            }

            if (mSelectItem != null && mSelectItem?.aid == item.aid) {
                binding.viewSelect.visibility = View.VISIBLE
            } else {
                binding.viewSelect.visibility = View.GONE
            }
            // Reassigned on every bind so the lambda captures this row's item and not one left
            // from a recycled holder.
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(item)
            }
        }
    }

    companion object {
        val TYPE_GRID = 2
        val TYPE_TITLE = 0
        val TYPE_EMPTY = 1
    }
}
