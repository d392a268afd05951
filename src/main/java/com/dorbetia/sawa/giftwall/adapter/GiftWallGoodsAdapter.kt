/*
 * Shows the goods of one reward task in that row's nested grid, and CollectRewardsAdapter refills
 * it on every row bind. Each cell shows a full-color or gray icon, a name and a gained/needed
 * count with the gained part colored.
 */
package com.dorbetia.sawa.giftwall.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemGiftWallGoodsBinding
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.giftwall.bean.GiftWallGoodsItem

class GiftWallGoodsAdapter: RecyclerView.Adapter<GiftWallGoodsAdapter.GoodsVH>() {
    private val items = ArrayList<GiftWallGoodsItem>()

    fun setItems(items: List<GiftWallGoodsItem>) {
        this.items.clear()
        this.items.addAll(items)
        // Rebinds every cell, because the whole list may change when the parent row is reused.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GoodsVH, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsVH {
        return GoodsVH(
            ItemGiftWallGoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class GoodsVH(private val binding: ItemGiftWallGoodsBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GiftWallGoodsItem) {
            // isLight picks the full-color icon; otherwise the gray one is used.
            binding.ivIcon.loadImage((if (item.isLight) item.icon else item.iconGray))
            binding.tvName.setText(item.name)
            val text: CharSequence = "${item.gainNum}/${item.needNum}"
            // The span runs from 0 to the length of the gained number. For example, gainNum 12 and
            // needNum 30 give "12/30", and only "12" takes the color.
            val signIndex = item.gainNum.toString().length
            // Highlight the gained count
            val spannable = SpannableString(text)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#8900FF")),
                0,
                signIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvNum.text = spannable
        }
    }
}
