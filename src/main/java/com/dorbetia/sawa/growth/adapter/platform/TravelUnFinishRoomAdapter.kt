/*
 * Shows room cards in a list driven by an AsyncListDiffer, and every bind reads the differ's
 * current list. setData records the available height and submits a list, while disable submits an
 * empty one. Each bind sizes the card, shows the header only on the first row, and then shows
 * either the empty layout for a placeholder or the room details, with the duration formatted by
 * getTimeSb. A tap on a streaming room's icon posts its rid to
 * RoomTravelManager.roomIconClickLiveData.
 */
package com.dorbetia.sawa.growth.adapter.platform

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemTravelRoomUnFinishBinding
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.dp2px
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.config.SysProperties
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.growth.bean.RoomLevelRankInfo
import com.dorbetia.sawa.growth.view.MemberTopView

class TravelUnFinishRoomAdapter : RecyclerView.Adapter<TravelUnFinishRoomAdapter.RoomCardVH>() {
    private val mList = ArrayList<RoomLevelRankInfo>()
    private var mHeight: Int = 0

    private var listener: MemberTopView.CustomMemberListener? = null

    /**
     * Rows keep their identity by rid, so a changed entry for the same room rebinds its card in
     * place, and any difference seen by equals triggers that rebind.
     */
    private val callback = object : DiffUtil.ItemCallback<RoomLevelRankInfo>() {
        override fun areItemsTheSame(
            oldItem: RoomLevelRankInfo,
            newItem: RoomLevelRankInfo
        ): Boolean {
            return oldItem.rid == newItem.rid
        }

        override fun areContentsTheSame(
            oldItem: RoomLevelRankInfo,
            newItem: RoomLevelRankInfo
        ): Boolean {
            return oldItem == newItem
        }
    }

    private val mDiffer = AsyncListDiffer(this, callback)

    /**
     * Clears all rows through the differ, so the removal is diffed and dispatched like any other
     * submission.
     */
    fun disable() {
        mDiffer.submitList(emptyList())
    }

    /**
     * Reads the differ's list, not mList, and throws for a position outside it.
     */
    fun getItem(position: Int): RoomLevelRankInfo = mDiffer.currentList[position]

    override fun getItemCount(): Int = mDiffer.currentList.size

    /**
     * Builds the duration label in the largest units that fit, capped at
     * SysProperties.travelHeightShowHour hours. With the Withdraw_Time_Unit2 text written as U, 45
     * gives "45 U" and 125 gives 2 minutes then "5 U".
     */
    fun getTimeSb(seconds: Int): StringBuilder {
        val mTimeSb = StringBuilder()
        val maxTravelHeightHour:Int  = SysProperties.travelHeightShowHour.get()
        val minute = seconds / 60
        if (minute == 0) {
            // Zero seconds is shown as 1, so the label never reads 0.
            val s = if (seconds == 0) {
                "1"
            } else {
                (seconds % 60).toString()
            }
            mTimeSb.append(s)
            mTimeSb.append(" ${getString(R.string.Withdraw_Time_Unit2)}")
        } else if (minute in 1 until 60) {
            val m = minute.toString()
            val s= (seconds % 60).toString()
            mTimeSb.append(m)
            mTimeSb.append(" ${getString(R.string.Travel_TimeMinute)} ")
            mTimeSb.append(s)
            mTimeSb.append(" ${getString(R.string.Withdraw_Time_Unit2)}")
        } else {
            val hours = seconds / 3600
            // With a cap of 3, 3725 seconds gives 1 hour, 2 minutes, "5 U". An hour count at or
            // above the cap falls through to the capped label.
            if (hours in 1 until maxTravelHeightHour) {
                val h = hours.toString()
                val m = (seconds % 3600 / 60).toString()
                val s = (seconds % 60).toString()
                mTimeSb.append(h)
                mTimeSb.append(" ${getString(R.string.Travel_TimeHour)} ")
                mTimeSb.append(m)
                mTimeSb.append(" ${getString(R.string.Travel_TimeMinute)} ")
                mTimeSb.append(s)
                mTimeSb.append(" ${getString(R.string.Withdraw_Time_Unit2)}")
            } else {
                // Only an exact match of the cap shows a plain number: with a cap of 3, 10800
                // seconds gives "3" and 10801 gives "3+".
                val timeHour =
                    if (seconds == maxTravelHeightHour * 60 * 60) {
                        maxTravelHeightHour.toString()
                    } else {
                        "$maxTravelHeightHour+"
                    }
                mTimeSb.append(timeHour)
                mTimeSb.append(" ${getString(R.string.Travel_TimeHour)}")
            }
        }
        return mTimeSb
    }

    /**
     * Applied to each member view at bind time, so rows bound before this call keep their previous
     * listener until they are rebound.
     */
    fun setCustomMemberListener(listener: MemberTopView.CustomMemberListener) {
        this.listener = listener
    }

    /**
     * The height is stored before submitting because the diff finishes later, and the rebinds it
     * causes read the new height. Every row is rebound once the diff lands, as the title, the
     * last row's padding and a sole row's height follow the position, which the diff leaves out.
     */
    fun setData(list: List<RoomLevelRankInfo>, mHeight: Int) {
        this.mHeight = mHeight
        mDiffer.submitList(list) { notifyItemRangeChanged(0, itemCount) }
    }

    override fun onBindViewHolder(holder: RoomCardVH, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // Starts from WRAP_CONTENT because a recycled holder may still carry the fixed height set
        // for a sole row.
        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The card takes the given height only when that height is nonzero, not below the card's
        // current height, at least 180dp, and the list has exactly one row; every other case wraps
        // content.
        if (mHeight != 0 && mHeight >= binding.root.height) {
            if (mHeight >= 180.dp2px()) {
                if (itemCount == 1) {
                    binding.root.layoutParams.height = mHeight
                } else {
                    binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            } else {
                binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Set on both branches because recycled holders keep their previous visibility.
        if (position == 0) {
            binding.tvUnfinishTitle.visibility = View.VISIBLE
        } else {
            binding.tvUnfinishTitle.visibility = View.GONE
        }
        // rid == -1 marks the empty placeholder item
        if(item.rid == -1){
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.layoutView.visibility = View.GONE
            // Cleared because a recycled holder may still carry the last row's bottom padding.
            binding.root.setPadding(0,0,0,0)
        } else{
            binding.layoutEmpty.visibility = View.GONE
            binding.layoutView.visibility = View.VISIBLE
            binding.ivRoomIcon.loadImage(item.roomIcon)
            binding.tvRoomName.text = item.roomName
            binding.tvTime.text = getTimeSb(item.seconds)
            binding.tvKm.text = Utils.getFormatNumberDown(item.exp, false)
            binding.viewMemberTop.updateView(item.members, item.rid, item.hasMoreMember)
            binding.viewMemberTop.setArrowRes(R.drawable.ic_travel_member_arrow)
            if (item.isStreaming) {
                binding.flStreaming.visibility = View.VISIBLE
                (binding.ivInRoom.drawable as? AnimationDrawable)?.start()
            } else {
                binding.flStreaming.visibility = View.GONE
                (binding.ivInRoom.drawable as? AnimationDrawable)?.stop()
            }
            binding.viewMemberTop.setCustomMemberListener(listener)
            // The lambda captures this bind's item, so after recycling a click refers to the most
            // recently bound room.
            binding.ivRoomIcon.setOnClickListener {
                if (item.isStreaming){
                    RoomTravelManager.roomIconClickLiveData.postValue(item.rid)
                }
            }
            // Only the last row gets 15dp of bottom space; every other row clears it.
            if (position == mDiffer.currentList.size -1){
                binding.root.setPadding(0,0,0,15.dp2px())
            } else {
                binding.root.setPadding(0,0,0,0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomCardVH {
        val binding = ItemTravelRoomUnFinishBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RoomCardVH(binding)
    }

    inner class RoomCardVH(val binding: ItemTravelRoomUnFinishBinding) : RecyclerView.ViewHolder(binding.root)

}
