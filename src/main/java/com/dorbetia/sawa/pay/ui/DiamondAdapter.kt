/*
 * Lists RechargeInfo entries as item_recharge rows; setData replaces the whole list and redraws
 * every row, and each bind gives the row's buy button a new listener built from that row's item,
 * this adapter and the holder.
 */
package com.dorbetia.sawa.pay.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.RechargeInfo

class DiamondAdapter(
    val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<DiamondViewHolder>() {
    val mRecharges: ArrayList<RechargeInfo> = ArrayList()
    override fun getItemCount(): Int = mRecharges.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<RechargeInfo>) {
        mRecharges.clear()
        mRecharges.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DiamondViewHolder, position: Int) {
        val item = mRecharges[position]
        holder.setup(item)
        // The listener is set again on every bind because recycled views would otherwise keep the
        // listener for an earlier item.
        holder.itemView.findViewById<View>(R.id.diamond_item_buy).setOnClickListener(DiamondAdapterRechargeClickListener(item, this, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiamondViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recharge, parent, false)
        return DiamondViewHolder(view)
    }
}
