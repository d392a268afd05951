/*
 * Shows AudioRank entries as ranked rows in a RecyclerView. setItems replaces the adapter's own
 * copy of the list and rebinds every row. Each bind styles the row by its position, giving the
 * first two rows a crown and a rank image, and then fills in the name, avatar and formatted value.
 * The type field, set by the owner, picks the value label and decides what a tap on the avatar or
 * the name opens.
 */
package com.dorbetia.sawa.rank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudioRank
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.ui.union.UnionDetailActivity
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.live.audio.AudioLiveManager
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.dorbetia.sawa.util.ZPImageUtil

import kotlinx.android.synthetic.main.rank_item_rank.view.*

import java.util.ArrayList

class RankAdapter : RecyclerView.Adapter<RankAdapter.RankVH>() {
    /**
     * Owned copy of the rows; callers change it only through setItems.
     */
    private val items = ArrayList<AudioRank>()
    /**
     * Rank kind code whose values 1 to 4 match the mapping in RankActivity's pager adapter; it is
     * read at bind and click time, so set it before items arrive.
     */
    var type: Int = 0

    override fun getItemCount(): Int = items.size

    /**
     * Clears and then copies, so later edits to the caller's list are not seen;
     * notifyDataSetChanged then rebinds every row.
     */
    fun setItems(items: List<AudioRank>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RankVH, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankVH {
        return RankVH(parent)
    }

    /**
     * Inner class so that bind can read the adapter's type.
     */
    inner class RankVH(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.rank_item_rank, parent, false)
    ) {
        fun bind(item: AudioRank, position: Int) {
            itemView.tv_name.text = item.name
            var size = 44.getDp()
            // Each branch sets the visibility of all three rank views because holders are
            // recycled, and a row reused from position 0 would otherwise keep its crown.
            when(position) {
                0 -> {
                    itemView.iv_avatar_crown.visibility = View.VISIBLE
                    itemView.iv_avatar_crown.setImageResource(R.drawable.rank_union_crow1)
                    itemView.tv_rank.visibility = View.GONE
                    itemView.iv_rank.visibility = View.VISIBLE
                    itemView.iv_rank.setImageResource(R.drawable.rank_union_ic_one)
                }
                1 -> {
                    itemView.iv_avatar_crown.visibility = View.VISIBLE
                    itemView.iv_avatar_crown.setImageResource(R.drawable.rank_union_crow2)
                    itemView.tv_rank.visibility = View.GONE
                    itemView.iv_rank.visibility = View.VISIBLE
                    itemView.iv_rank.setImageResource(R.drawable.rank_union_ic_two)
                }
                else -> {
                    itemView.iv_avatar_crown.visibility = View.GONE
                    itemView.iv_rank.visibility = View.GONE
                    itemView.tv_rank.visibility = View.VISIBLE
                    itemView.tv_rank.text = (position + 2).toString()
                    // Rows after the top two use a smaller 38dp avatar instead of 44dp.
                    size = 38.getDp()
                }
            }
            itemView.iv_avatar.layoutParams.width = size
            itemView.iv_avatar.layoutParams.height = size
            // The layout params are edited in place, so requestLayout is needed for the new size
            // to take effect.
            itemView.iv_avatar.requestLayout()
            ZPImageUtil.loadCircleAvatar(item.icon, itemView.iv_avatar)
            itemView.tv_value.text = Utils.getFormatNumber(item.value, false)
            // Types outside 1 to 4 leave the label text as it is.
            when(type) {
                1 -> itemView.tv_label.text = itemView.resources.getString(R.string.active_rank)
                2 -> itemView.tv_label.text = itemView.resources.getString(R.string.hot_rank)
                3 -> itemView.tv_label.text = itemView.resources.getString(R.string.gift_rank)
                4 -> itemView.tv_label.text = itemView.resources.getString(R.string.guild_value)
            }
            // One handler is shared by the avatar frame and the name. Type 3 joins an audio room
            // with item.id, type 4 opens the union detail page, and any other type opens the
            // profile for item.id.
            val onClick: (View) -> Unit = {
                when(type) {
                    3 -> {
                        AudioLiveManager.joinRoom(itemView.context, item.id, AudioLiveEntry.OTHER, true)
                    }
                    4 -> {
                        UnionDetailActivity.startUnionDetailFromContext(itemView.context, item.id)
                    }
                    else -> {
                        ProfileActivity.launch(it.context, item.id, ProfileSource.PLATFORM_LIST)
                    }
                }
            }
            itemView.fl_avatar.setOnClickListener { onClick(it) }
            itemView.tv_name.setOnClickListener { onClick(it) }
        }
    }
}
