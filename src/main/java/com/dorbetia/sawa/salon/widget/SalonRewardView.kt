/*
 * A LinearLayout that shows a title and a vertical list of reward tiers built from
 * SalonAwardConfig items. The inflated binding becomes its child in init, and the list is served
 * by an inner adapter that owns a mutable backing list. setType chooses the owner title for
 * TYPE_OWNER and the member title for any other value. updateData replaces the whole list and
 * rebinds every row, which shows the level, the limit and the coin amount, with amounts grouped by
 * commas.
 */
package com.dorbetia.sawa.salon.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemSalonRewardBinding
import com.dorbetia.pk.arab.databinding.ViewSalonRewardBinding
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.salon.model.SalonAwardConfig

class SalonRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TYPE_OWNER = 1
        const val TYPE_MEMBER = 2
    }

    /**
     * Inflated with attachToRoot false, so it is attached by the explicit addView in init.
     */
    val binding = ViewSalonRewardBinding.inflate(LayoutInflater.from(context), this, false)

    val adapter = RewardAdapter()

    init {
        addView(binding.root)
        binding.rvReward.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvReward.adapter = adapter
    }

    fun setType(type: Int) {
        if (type == TYPE_OWNER) {
            binding.tvTitle2.text = this.context.getString(R.string.salon_reward_for_owner)
        } else {
            binding.tvTitle2.text = this.context.getString(R.string.salon_reward_for_member)
        }
    }

    fun updateData(list: List<SalonAwardConfig>) {
        // Clearing before addAll makes each call a full replacement, not an append; an empty list
        // leaves no rows, and notifyDataSetChanged rebinds all rows since no diff is computed.
        adapter.list.run {
            clear()
            addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    inner class RewardAdapter(
        val list: ArrayList<SalonAwardConfig> = ArrayList()
    ) : RecyclerView.Adapter<RewardAdapter.RewardVH>() {
        inner class RewardVH(val binding: ItemSalonRewardBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardVH {
            return RewardVH(
                ItemSalonRewardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RewardVH, position: Int) {
            val rewardItem = list[position]
            holder.binding.run {
                tvRewardLevel.text = "${rewardItem.level}"
                tvRewardLimit.text = getFormatMoneyText("${rewardItem.needLow}")
                tvRewardCoins.text = getFormatMoneyText("${rewardItem.awardCoins}")
                // The last row gets a drawable resource instead of a flat color, picked by the
                // same parity as the other rows; earlier rows alternate white on even positions
                // and light grey on odd ones.
                if (position == list.size - 1) {
                    root.setBackgroundResource(
                        if (position % 2 == 0) {
                            R.drawable.shape_reward_bg2
                        } else {
                            R.drawable.shape_reward_bg1
                        }
                    )
                } else {
                    root.setBackgroundColor(
                        if (position % 2 == 0) {
                            Color.WHITE
                        } else {
                            "#F5F7FA".toColor()
                        }
                    )
                }
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        // Groups the digits in threes, separated by commas
        fun getFormatMoneyText(text: String): String {
            // Commas are stripped first, so an input that is already grouped is regrouped rather
            // than doubled.
            var formatString = text.replace(",", "")
            var oneStringLength = 3
            var formatLoop = formatString.length / oneStringLength

            // Strings of one or two characters come back unchanged.
            if (formatString.length < oneStringLength) return formatString

            // oneStringLength becomes the size of the leading group; when the length is a multiple
            // of three, the last group is left to the final append, so the loop runs once less.
            if (formatString.length % oneStringLength == 0) {
                oneStringLength = 3
                formatLoop = (formatString.length / oneStringLength) - 1
            } else {
                oneStringLength = formatString.length % 3
            }

            var tempValue = ""
            // Each pass emits the leading group, a comma and the rest of the first three
            // characters, then drops exactly three characters; for example, with "1234567"
            // (leading group 1, two passes) this gives "1,23", then "4,56", plus the remaining
            // "7", which makes "1,234,567".
            for (i in 0 until formatLoop) {
                tempValue += "${formatString.substring(0, oneStringLength)},${
                    formatString.substring(
                        oneStringLength,
                        3
                    )
                }"
                formatString = formatString.substring(3, formatString.length)
            }
            tempValue += formatString
            return tempValue
        }

    }
}
