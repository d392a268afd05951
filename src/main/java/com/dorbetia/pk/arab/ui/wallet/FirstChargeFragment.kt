/*
 * Shows first-charge rewards in a six-span grid where each item normally takes two spans, giving
 * three per row. setAwardList replaces the list, recomputes how many items sit in the last partial
 * row and tells the adapter to rebind. The span lookup, the adapter and the holder all read those
 * fragment fields at layout and bind time. The inner holder loads each icon and formats the name
 * and price through the fragment's string resources.
 */
package com.dorbetia.pk.arab.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseFragment
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.pay.zp.model.FirstChargeRewardItem

class FirstChargeFragment: BaseFragment() {
    /**
     * Number of items in the final row, 0 to 2; 0 means the last row is full or the list is empty.
     */
    private var tailNum = 0
    private val adapter = FirstChargeAdapter()
    private var awardList: List<FirstChargeRewardItem> = arrayListOf()
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_first_charge, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val manager =  RTLGridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false).apply {
            // Items in the last incomplete row of three are stretched to fill the row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With 5 items tailNum is 2, so positions 3 and 4 take 3 spans each, splitting the
                // row. With 4 items position 3 takes all 6. With tailNum 0 no position passes the
                // test, so every item takes 2.
                override fun getSpanSize(position: Int): Int = if (position >= awardList.size - tailNum) {
                    if (tailNum == 2) 3 else 6
                } else 2
            }
        }
        view.findViewById<RecyclerView>(R.id.first_charge_list).layoutManager = manager

        view.findViewById<RecyclerView>(R.id.first_charge_list).adapter = adapter
    }

    fun setAwardList(list: List<FirstChargeRewardItem>) {
        awardList = list
        // Set before notifyDataSetChanged so the next layout pass sizes the tail with the new
        // count.
        tailNum = list.size % 3
        adapter.notifyDataSetChanged()
    }

    inner class FirstChargeAdapter: RecyclerView.Adapter<AwardHolder>() {
        override fun getItemCount(): Int {
            return awardList.size
        }

        override fun onBindViewHolder(holder: AwardHolder, position: Int) {
            holder.bind(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardHolder {
            return AwardHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_first_charge, parent, false))
        }

    }

    inner class AwardHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            val item = awardList[position]
            itemView.findViewById<ImageView>(R.id.award_icon).loadImage(item.icon)
            // A count of zero or less shows only the description; otherwise the count is formatted
            // in beside it.
            itemView.findViewById<TextView>(R.id.award_name).text = if (item.num <= 0)
                item.desc else getString(R.string.first_charge_reward_desc, item.desc, item.num)
            // Single-line, selected and focusable lets a marquee ellipsize, if the layout sets
            // one, scroll long names.
            itemView.findViewById<TextView>(R.id.award_name).isSingleLine = true
            itemView.findViewById<TextView>(R.id.award_name).isSelected = true
            itemView.findViewById<TextView>(R.id.award_name).isFocusable = true
            itemView.findViewById<TextView>(R.id.award_name).isFocusableInTouchMode = true
            itemView.findViewById<TextView>(R.id.price_tv).text = getString(R.string.first_offer_price_desc, item.price)
        }

    }
}
