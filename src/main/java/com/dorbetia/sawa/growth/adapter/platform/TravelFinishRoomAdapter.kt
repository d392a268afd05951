/*
 * Lists finished rooms as cards through an AsyncListDiffer, which matches rooms by rid and redraws
 * a card when the new item no longer equals the old one. Each bind shows the room's icon, name, a
 * time formatted by getTimeSb, formatted exp and the member row. It also shows a streaming badge
 * whose frame animation is started or stopped to match the room.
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
import com.dorbetia.pk.arab.databinding.ItemTravelRoomFinishBinding
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.config.SysProperties
import com.dorbetia.sawa.growth.bean.RoomLevelRankInfo
import com.dorbetia.sawa.growth.view.MemberTopView

/**
 * Desc: 已完成房间卡片
 */
class TravelFinishRoomAdapter :
    RecyclerView.Adapter<TravelFinishRoomAdapter.RoomCardVH>() {

    /**
     * Backing store used only by addData; setData does not touch it.
     */
    private val mData = ArrayList<RoomLevelRankInfo>()

    private var listener: MemberTopView.CustomMemberListener? = null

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

    /**
     * Diffs off the main thread and sends the updates to this adapter; getItemCount and getItem
     * read its currentList.
     */
    private val mDiffer = AsyncListDiffer(this, callback)

    fun addData(list: List<RoomLevelRankInfo>) {
        mData.addAll(list)
        // Submits a copy because AsyncListDiffer ignores the same list instance it already holds,
        // so passing mData itself would not redraw after later appends.
        mDiffer.submitList(ArrayList(mData))
    }

    fun setData(list: List<RoomLevelRankInfo>) {
        mDiffer.submitList(list)
    }

    fun getItem(position: Int): RoomLevelRankInfo {
        return mDiffer.currentList[position]
    }

    fun setCustomMemberListener(listener: MemberTopView.CustomMemberListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return mDiffer.currentList.size
    }

    /**
     * Picks units by size, with hourLevel as the configured cap. With hourLevel 5: 0 gives 1
     * second, 45 gives 45 seconds, 125 gives 2 minutes 5 seconds, 3725 gives 1 hour 2 minutes 5
     * seconds, 18000 gives 5 hours and 18001 gives 5+ hours.
     */
    fun getTimeSb(second: Int): StringBuilder {
        var sb = StringBuilder()
        val hourLevel = SysProperties.travelHeightShowHour.get()
        val minutes = second / 60
        if (minutes == 0) {
            // Zero seconds is shown as 1, so the card never reads 0.
            val secondsText = if (second != 0) {
                (second % 60).toString()
            } else {
                "1"
            }
            sb.append(secondsText).append(" ${getString(R.string.travel_time_second)}")
        } else if (minutes in 1..59) {
            val minutesText = minutes.toString()
            val secondsText = (second % 60).toString()
            sb.append(minutesText).append(" ${getString(R.string.travel_stats_min)} ").append(secondsText)
                .append(" ${getString(R.string.travel_time_second)}")
        } else {
            val hour = second / (60 * 60)
            // Below the cap, hours, minutes and seconds are all shown; at or above it only the cap
            // is shown, with a plus unless the time is exactly the cap. If hourLevel is 1 or less
            // this range is empty, and every time of an hour or more goes to the cap branch.
            if (hour in 1..hourLevel - 1) {
                val hoursText = hour.toString()
                val minutesText = (second % 3600 / 60).toString()
                val secondsText = (second % 60).toString()
                sb.append(hoursText).append(" ${getString(R.string.travel_stats_hour_title)} ")
                    .append(minutesText)
                    .append(" ${getString(R.string.travel_stats_min)}").append(" ").append(secondsText)
                    .append(" ${getString(R.string.travel_time_second)}")
            } else {
                //超过了后台配置的最大小时数量
                val hoursText = if (second == hourLevel * 3600) {
                    "$hourLevel"
                } else {
                    "$hourLevel+"
                }
                sb.append(hoursText).append(" ${getString(R.string.travel_stats_hour_title)}")
            }
        }
        return sb
    }

    override fun onBindViewHolder(holder: RoomCardVH, position: Int) {
        val data = getItem(position)
        val binding = holder.binding

        binding.ivRoomIcon.loadImage(data.roomIcon)
        binding.tvRoomName.text = data.roomName
        binding.tvTime.text = getTimeSb(data.seconds)
        binding.tvKm.text = Utils.getFormatNumberDown(data.exp, false)
        binding.viewMemberTop.updateView(data.members, data.rid, data.hasMoreMember)
        binding.viewMemberTop.setArrowRes(R.drawable.travel_roll_right)
        // Both branches touch the animation because holders are reused: a card rebound for a
        // non-streaming room must stop an animation started for an earlier room.
        if (data.isStreaming) {
            binding.flStreaming.visibility = View.VISIBLE
            val background = binding.ivInRoom.drawable
            val drawable = if (background is AnimationDrawable) {
                (background)
            } else {
                null
            }
            drawable?.start()
        } else {
            binding.flStreaming.visibility = View.GONE
            val background = binding.ivInRoom.drawable
            val drawable = if (background is AnimationDrawable) {
                (background)
            } else {
                null
            }
            drawable?.stop()
        }
        // The listener and click handler are set on every bind, so a reused holder never keeps an
        // earlier room's data.
        binding.viewMemberTop.setCustomMemberListener(listener)
        binding.ivRoomIcon.setOnClickListener(
            TravelFinishRoomClickListener(data)
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomCardVH {
        val binding =
            ItemTravelRoomFinishBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoomCardVH(binding)
    }

    inner class RoomCardVH(val binding: ItemTravelRoomFinishBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
