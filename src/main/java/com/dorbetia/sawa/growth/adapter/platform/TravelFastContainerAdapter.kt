/*
 * Shows one fast-upgrade card in a list whose item count is only ever 0 or 1. updateFastView
 * stores the rank message, level and name and rebinds, which passes them and the member listener
 * to the card's fastView; disable empties the list until the next update.
 */
package com.dorbetia.sawa.growth.adapter.platform

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.databinding.ItemTravelFastContainerBinding
import com.dorbetia.sawa.growth.bean.TravelRoomRankMsg
import com.dorbetia.sawa.growth.view.MemberTopView

/**
 * Desc: 快速升级card
 */
class TravelFastContainerAdapter : RecyclerView.Adapter<TravelFastContainerAdapter.FastVH>() {
    private var item: TravelRoomRankMsg? = null
    private var level = 0
    private var listener: MemberTopView.CustomMemberListener? = null
    private var name = ""
    /**
     * Starts at 1, so one card is bound, with a null item, before any update; disable sets it to 0
     * and updateFastView sets it back to 1.
     */
    private  var count = 1
    @SuppressLint("NotifyDataSetChanged")
    fun disable() {
        count = 0
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return count
    }

    /**
     * Only stored here; it reaches the view at the next bind, so a listener set after
     * updateFastView applies only after the next refresh.
     */
    fun setCustomMemberListener(listener: MemberTopView.CustomMemberListener) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateFastView(item: TravelRoomRankMsg?,level: Int, name: String) {
        this.item = item
        this.name = name
        this.level = level
        count = 1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FastVH, position: Int) {
        holder.binding.fastView.updateView(item,level,name)
        holder.binding.fastView.setCustomMemberListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FastVH {
        val binding =
            ItemTravelFastContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FastVH(binding)
    }

    inner class FastVH(val binding: ItemTravelFastContainerBinding) :
        RecyclerView.ViewHolder(binding.root)

}
