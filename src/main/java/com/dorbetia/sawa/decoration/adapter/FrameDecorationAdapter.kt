/*
 * Lists headdress frames together with title rows and empty-state rows, choosing each row's type
 * from the item's viewType. A frame row is styled as worn when its aid equals nowId. It is styled
 * as not owned, with a grayscale image, when expireAt is 0, and as owned otherwise. A tap only
 * forwards the item to onItemClickListener. The selection highlight changes only when the caller
 * passes the chosen item to resetSelectStatus, which rebinds every row.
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
import com.dorbetia.sawa.decoration.bean.HeaddressItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class FrameDecorationAdapter : RecyclerView.Adapter<FrameDecorationAdapter.BaseVH>() {
    companion object {
        val TYPE_TITLE = 0
        val TYPE_EMPTY = 1
        val TYPE_GRID = 2
    }

    private var list = listOf<HeaddressItem>()

    // 当前选中已经佩戴的头像框
    var nowId = -1;

    //当前选中的头像框
    private var mSelectItem: HeaddressItem? = null

    fun getSelectItem() = mSelectItem

    /**
     * Rows read nowId and the list only while binding, so a change to either needs a full rebind
     * through this method or resetSelectStatus.
     */
    fun setData(list: List<HeaddressItem>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun getData() = list
    var onItemClickListener: ((HeaddressItem) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A viewType of 0 maps to a title row, 1 to an empty-state row, and any other value to a frame
     * cell.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].viewType) {
            0 -> TYPE_TITLE
            1 -> TYPE_EMPTY
            else -> TYPE_GRID
        }
    }

    /**
     * 重置item选择状态
     */
    fun resetSelectStatus(selectItem: HeaddressItem? = null) {
        // Passing nothing clears the highlight; every row is rebound, so the old and the new
        // highlight both update.
        mSelectItem = selectItem
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.bind(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return if (viewType == TYPE_TITLE) {
            TitleVH(ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == TYPE_EMPTY) {
            EmptyVH(ItemDecorationEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            FrameVH(ItemFrameDecorationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * The default bind does nothing; each row type overrides it with its own binding.
     */
    open inner class BaseVH(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(item: HeaddressItem, position: Int) {}
    }

    inner class TitleVH(val binding: ItemTitleBinding) : BaseVH(binding.root) {
        override fun bind(item: HeaddressItem, position: Int) {
            binding.tvTitle.text = item.name
        }
    }

    inner class EmptyVH(val binding: ItemDecorationEmptyBinding) : BaseVH(binding.root) {
        override fun bind(item: HeaddressItem, position: Int) {
            super.bind(item, position)
            binding.tvEmpty.text = getString(R.string.decoration_no_headdress)
        }
    }

    inner class FrameVH(val binding: ItemFrameDecorationBinding) : BaseVH(binding.root) {
        override fun bind(item: HeaddressItem, position: Int) {
            // The worn check comes first, so the worn frame keeps its full-color style even when
            // its expireAt is 0.
            if (nowId == item.aid) {
                binding.viewBg.setBackgroundResource(R.drawable.bg_frame_item_using)
                binding.tvUse.visibility = View.VISIBLE
                binding.ivFrame.alpha = 1f
                binding.ivFrame.loadImage(item.icon)
            } else if (item.expireAt == 0L) {
                binding.viewBg.setBackgroundResource(R.drawable.bg_frame_item_unseized)
                binding.tvUse.visibility = View.GONE
                binding.ivFrame.alpha = 0.8f
                Glide.with(binding.ivFrame)
                    .load(item.icon)
                    .apply(RequestOptions.bitmapTransform(GrayscaleTransformation()))
                    .into(binding.ivFrame)
            } else {
                binding.viewBg.setBackgroundResource(R.drawable.bg_frame_item_seized)
                binding.tvUse.visibility = View.GONE
                binding.ivFrame.alpha = 1f
                binding.ivFrame.loadImage(item.icon)
            }
            // Matching is by aid, so a different object with the same aid is still highlighted.
            if (mSelectItem != null && mSelectItem?.aid == item.aid) {
                binding.viewSelect.visibility = View.VISIBLE
            } else {
                binding.viewSelect.visibility = View.GONE
            }
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(item)
            }
        }
    }
}
