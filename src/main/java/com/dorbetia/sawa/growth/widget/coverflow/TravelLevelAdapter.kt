/*
 * Shows RoomLevelBaseInfo items as a row of level icons with level numbers, and works out list
 * changes through AsyncListDiffer. setData and addData hand lists to the differ. getItemCount,
 * getItem and onBindViewHolder all read the differ's currentList, so the screen follows the last
 * list that has finished diffing. An item whose level is Int.MAX_VALUE binds as a hidden
 * placeholder. A tap on an item passes its position to onItemClickListener, but only once that
 * listener has been assigned.
 */
package com.dorbetia.sawa.growth.widget.coverflow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemTravelLevelBinding
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.growth.bean.RoomLevelBaseInfo

class TravelLevelAdapter : RecyclerView.Adapter<TravelLevelAdapter.TravelLevelVH>() {

    /**
     * Stays unassigned until a caller sets it; the click handler checks isInitialized, so taps
     * before that do nothing instead of throwing.
     */
    lateinit var onItemClickListener: (position: Int) -> Unit

    val callBack = object : DiffUtil.ItemCallback<RoomLevelBaseInfo>() {
        override fun areItemsTheSame(
            oldItem: RoomLevelBaseInfo,
            newItem: RoomLevelBaseInfo
        ): Boolean {
            // Items count as the same when their levels match, so a list holding two items with
            // one level makes the diff treat them as one identity.
            return oldItem.level == newItem.level
        }

        override fun areContentsTheSame(
            oldItem: RoomLevelBaseInfo,
            newItem: RoomLevelBaseInfo
        ): Boolean {
            // Compares only level, so a changed icon at an unchanged level is seen as no change
            // and the row is not rebound.
            return oldItem.level == newItem.level
        }
    }
    /**
     * Created on first use with this adapter as its update target, so finished diffs notify this
     * adapter directly.
     */
    val mDiffer: AsyncListDiffer<RoomLevelBaseInfo> by lazy { AsyncListDiffer(this, callBack) }

    // The last list handed to the differ; currentList lags it until that list has been diffed.
    private var mLastList: List<RoomLevelBaseInfo> = emptyList()

    /**
     * Builds a fresh list because AsyncListDiffer ignores a resubmitted instance identical to the
     * current one. It extends the last submitted list, so a batch still being diffed is kept.
     */
    fun addData(list: List<RoomLevelBaseInfo>) {
        val newList = ArrayList<RoomLevelBaseInfo>()
        newList.addAll(mLastList)
        // If the last list was [1, 2] and is still being diffed, adding [3] submits [1, 2, 3] and
        // drops nothing.
        newList.addAll(list)
        setData(newList)
    }

    fun getItem(position:Int):RoomLevelBaseInfo{
        // Reads the diffed list, so a position outside it throws IndexOutOfBoundsException.
        return mDiffer.currentList[position]
    }

    override fun getItemCount(): Int {
        return mDiffer.currentList.size
    }


    fun setData(list: List<RoomLevelBaseInfo>) {
        // Stored before submitting, so an addData call made while this list is still being diffed
        // builds on it.
        mLastList = list
        mDiffer.submitList(list)
    }

    override fun onBindViewHolder(holder: TravelLevelVH, position: Int) {
        getItem(position).apply {
            with(holder.binding){

                // Int.MAX_VALUE marks the placeholder item
                if(level == Int.MAX_VALUE){
                    holder.binding.tvLevel.visibility = View.GONE
                    holder.binding.ivIcon.loadImage(R.drawable.ic_travel_level_mask)
                    holder.binding.ivIcon.visibility = View.GONE
                }else{
                    holder.binding.ivIcon.loadImage(icon)
                    holder.binding.ivIcon.visibility = View.VISIBLE
                    holder.binding.tvLevel.visibility = View.VISIBLE
                    holder.binding.tvLevel.text = "$level"
                }

                holder.binding.root.setOnClickListener {
                    if(this@TravelLevelAdapter::onItemClickListener.isInitialized){
                        // Sends the position given to this bind call, not one looked up when the
                        // tap happens.
                        onItemClickListener.invoke(position)
                    }
                }
            }
        }
    }


    inner class TravelLevelVH(val binding: ItemTravelLevelBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelLevelVH {
        val binding = ItemTravelLevelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TravelLevelVH(binding)
    }
}
