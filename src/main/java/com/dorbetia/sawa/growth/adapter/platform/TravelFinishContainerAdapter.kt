/*
 * Shows the finished-history card: a single container item that hosts a ViewPager2 of finished
 * rooms backed by TravelFinishRoomAdapter. updateFinishView stores the rank message, level and
 * name, aims the pager at its last page and rebinds. Binding fills the inner adapter with the
 * ranks in reverse order, restores the page tracked by the page callback and starts a timer. The
 * timer steps the pager back one page every three seconds while isPageResume is true, stops itself
 * otherwise, and is also stopped when the holder is recycled.
 */
package com.dorbetia.sawa.growth.adapter.platform

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemTravelFinishContainerBinding
import com.dorbetia.sawa.base.extension.dp2px
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.growth.bean.TravelRoomRankMsg
import com.dorbetia.sawa.growth.view.MemberTopView

/**
 * Desc: 已完成历史card
 */
class TravelFinishContainerAdapter : RecyclerView.Adapter<TravelFinishContainerAdapter.FinishContainerVH>() {


    companion object {
        private const val TAG = "TravelFinishContainerAdapter"
    }

    private val finishAdapter = TravelFinishRoomAdapter()
    private var info: TravelRoomRankMsg? = null
    /**
     * Page to show on the next bind. pageChangeCallback keeps it current, so a rebind returns to
     * the page the user left; updateFinishView resets it.
     */
    private var mCurrentPos = 0
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mCurrentPos = position
        }
    }
    /**
     * Last bound holder, which the timer uses to reach the pager.
     */
    private var holder: FinishContainerVH? = null
    var countDownTimer: CountDownTimer? = null
    //页面是否恢复，没恢复停止滚动
    var isPageResume = false
    private var level = 0
    private var name: String? = null
    private var count = 1
    @SuppressLint("NotifyDataSetChanged")
    fun disable() {
        count = 0
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return count
    }

    fun setCustomMemberListener(listener: MemberTopView.CustomMemberListener) {
        finishAdapter.setCustomMemberListener(listener)
    }

    fun startCountDown() {
        // With zero or one rank there is nothing to rotate, and a non-null timer means one is
        // already running, so both cases return early.
        val size = if (info != null && info?.ranks != null) info!!.ranks.size else 0
        //也就是第一页第二页，或者只有第一页，那就没必要轮播
        if (size <= 1) {
            Log.w(TAG, "startCountDown size <= 1")
            return
        }
        //已经启动
        if (countDownTimer != null) {
            Log.w(TAG, "startCountDown already start")
            return
        }
        Log.d(TAG, "startCountDown")
        // A duration of Long.MAX_VALUE means the timer in effect never finishes; it ticks every
        // 3000 ms until stopCountDown cancels it.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 3000) {
            override fun onTick(millisUntilFinished: Long) {
                // CountDownTimer calls onTick right at start; skipping that call makes the first
                // page change come 3 s after starting.
                if (millisUntilFinished > Long.MAX_VALUE - 3000) {
                    return
                }
                // The timer stops itself when the page is not resumed and does not restart on
                // resume, so startCountDown must be called again, for example by a rebind.
                if(!isPageResume){
                    Log.w(TAG, "page is pause stop countdown")
                    stopCountDown()
                    return
                }
                Log.d(
                    TAG,
                    "startCountDown  onTick millisUntilFinished = ${millisUntilFinished} ,Long.MAX_VALUE = ${Long.MAX_VALUE}"
                )
                holder?.let {
                    val vpFinish = it.binding?.vpFinish
                    if (vpFinish != null) {
                        val size = if (info != null && info?.ranks != null) info!!.ranks.size else 0
                        // Steps backward through pages. From page 0 it asks for index size, one
                        // past the last, which ViewPager2 clamps to the last page; with three
                        // ranks the order is 2, 1, 0, then 2 again.
                        if (vpFinish.currentItem != 0) {
                            vpFinish.setCurrentItem(vpFinish.currentItem - 1, true)
                        } else {
                            vpFinish.setCurrentItem(size, true)
                        }
                    }
                }


            }

            override fun onFinish() {
                Log.d(TAG, "startCountDown  onFinish")
            }
        }
        countDownTimer?.start()

    }

    /**
     * 停止之前得timer
     */
    fun stopCountDown() {
        Log.d(TAG, "stopCountDown")
        countDownTimer?.cancel()
        countDownTimer = null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateFinishView(data: TravelRoomRankMsg,level: Int, name: String) {
        this.level = level
        this.name = name
        info = data
        // Last index of the reversed list shown by the pager, which holds ranks[0]; with three
        // ranks the pager starts on page 2.
        mCurrentPos = data.ranks.size - 1
        count = 1
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: FinishContainerVH, position: Int) {
        this.holder = holder
        val binding = holder.binding
        binding.vpFinish.offscreenPageLimit = 1
        binding.vpFinish.adapter = finishAdapter
        // ViewPager2's first child is its inner RecyclerView; side padding with clipToPadding off
        // lets neighbouring pages show at the edges.
        val recyclerView = binding.vpFinish.getChildAt(0) as RecyclerView

        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setPadding(9.dp2px(), 0, 9.dp2px(), 0)
        recyclerView.clipToPadding = false
        if (info != null) {
            if (info!!.ranks.isNotEmpty()) {
                binding.llFinishTitle.visibility = View.VISIBLE
                binding.vpFinish.visibility = View.VISIBLE
                binding.ivBgHasFinish.visibility = View.VISIBLE
                val data = info!!.ranks.reversed()
                finishAdapter.setData(data)
                binding.vpFinish.setCurrentItem(mCurrentPos, false)
                // Unregistering first keeps repeated binds from stacking duplicate callbacks.
                binding.vpFinish.unregisterOnPageChangeCallback(pageChangeCallback)
                binding.vpFinish.registerOnPageChangeCallback(pageChangeCallback)
                startCountDown()
            } else {
                binding.llFinishTitle.visibility = View.GONE
                binding.vpFinish.visibility = View.GONE
                binding.ivBgHasFinish.visibility = View.GONE
            }
            // Set only when info is non-null; before the first updateFinishView the title keeps
            // the layout's text.
            binding.tvTravelRoomTitle.text = String.format(getString(R.string.travel_room_title),level,name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinishContainerVH {
        val binding =
            ItemTravelFinishContainerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return FinishContainerVH(binding)
    }

    override fun onViewRecycled(holder: FinishContainerVH) {
        super.onViewRecycled(holder)
        // Stops the rotation once the container is recycled.
        stopCountDown()
    }

    inner class FinishContainerVH(val binding: ItemTravelFinishContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
