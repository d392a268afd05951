/*
 * Shows a message's ranked room entries as swipeable pages in a ViewPager2, or a placeholder
 * layout when there are none, and rotates the pages every three seconds while more than one entry
 * is shown. `updateView` is the entry point: it stores the message in `item`, feeds the ranks to
 * `FastAdapter` in reverse order and restores the page kept in `mCurrentPos`. The rotation timer
 * starts from `updateView` or `onAttachedToWindow`, whichever finds the view attached with the
 * entry layout visible, and `onDetachedFromWindow` cancels it. `FastAdapter` binds one room per
 * page and turns each room's second count into styled hour and minute/second text.
 */
package com.dorbetia.sawa.growth.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemFastFinishBinding
import com.dorbetia.pk.arab.databinding.LayoutTravelFastestFinishBinding
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.config.SysProperties
import com.dorbetia.sawa.growth.bean.RoomLevelRankInfo
import com.dorbetia.sawa.growth.bean.TravelRoomRankMsg
import com.dorbetia.sawa.util.CustomTypefaceSpan

class FastTravelView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
): ConstraintLayout(context, attributeSet, style) {

    /**
     * The running rotation timer, or null when none runs; `startCountDown` refuses to start a
     * second one while this is non-null, so `stopCountDown` must null it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * The last message passed to `updateView`; the timer reads its rank count on every tick.
     */
    private var item : TravelRoomRankMsg?= null
    /**
     * Inflated without attaching so that `init` can add the root itself.
     */
    val binding = LayoutTravelFastestFinishBinding.inflate(LayoutInflater.from(context), this, false)
    private val adapter = FastAdapter()
    /**
     * The page to show after the next data load, -1 until first set; `pageChangeCallback` keeps it
     * updated, so a later `updateView` returns to the page the user was on.
     */
    private var mCurrentPos = -1
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mCurrentPos = position
        }
    }
    /**
     * `getChildAt(0)` is the RecyclerView that ViewPager2 creates inside itself; nested scrolling
     * is turned off on it.
     */
    init {
        addView(binding.root)
        binding.vpFastFinish.offscreenPageLimit = 1
        binding.vpFastFinish.adapter = adapter
        (binding.vpFastFinish.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false

    }



    /**
     * `flHasFast` becomes visible only after `updateView` receives a non-empty rank list.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //加入后如果在展示中就开始轮播
        if(binding.flHasFast.visibility == VISIBLE) {
            startCountDown()
        }

    }

    /**
     * Cancels the timer so that it does not keep paging a view that is off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountDown()
    }

    /**
     * The adapter applies the listener when it binds a page, so pages already bound keep the old
     * listener until they are bound again.
     */
    fun setCustomMemberListener(listener: MemberTopView.CustomMemberListener?){
        adapter.setCustomMemberListener(listener)
    }

    /**
     * Does nothing for zero or one rank, or while a timer already exists. The timer has no useful
     * end, so it runs until `stopCountDown` cancels it.
     */
    fun startCountDown(){
        val size = item?.ranks?.size?:0
        if(size <= 1) return

        if(countDownTimer !=null) return

        countDownTimer = object : CountDownTimer(Long.MAX_VALUE,3*1000){
            override fun onFinish() {}

            // Each tick moves one page toward index 0, which runs through the original rank order
            // because the adapter holds the list reversed. With 3 ranks the pages go 2, 1, 0. From
            // 0 it asks for page `size`, which ViewPager2 clamps to the last page, so the cycle
            // restarts at the first rank.
            override fun onTick(millisUntilFinished: Long) {
                //跳过启动时立即触发的第一次回调
                if(millisUntilFinished > Long.MAX_VALUE - 3*1000) return
                binding.vpFastFinish.currentItem.let {
                    if(it != 0) {
                        binding.vpFastFinish.setCurrentItem(it - 1, true)
                    }else {
                        val size = item?.ranks?.size?:0
                        binding.vpFastFinish.setCurrentItem(size, true)
                    }
                }
            }

        }.also {
            it.start()
        }
    }

    /**
     * Safe to call when no timer exists, and leaves the field null so that the next
     * `startCountDown` can create a new timer.
     */
    fun stopCountDown(){
        countDownTimer?.cancel()
        countDownTimer = null
    }


    /**
     * On the first call with more than one rank, the position is set to the rank count, which
     * ViewPager2 clamps to the last page. That page holds the first rank after reversal, so 4
     * ranks open on page 3, showing ranks[0]. With one rank or none it stays -1, which clamps to
     * page 0.
     */
    fun updateView(item : TravelRoomRankMsg?, level : Int, levelName : String){
        if(mCurrentPos == -1){
            val size = item?.ranks?.size?:0
            if(size > 1) mCurrentPos = item?.ranks?.size?:-1
        }
        this.item = item
        // The title's format string receives `level` and then `levelName`.
        binding.tvTitle.text = String.format(context.getString(R.string.com_dorbetia_travel_fast_finish_title), level,levelName)
        if(item!=null && item.ranks.isNotEmpty()){
            binding.flNoFast.visibility = GONE
            binding.flHasFast.visibility = VISIBLE
            // The ranks are reversed so that the backward stepping of the timer runs through them
            // in their original order.
            adapter.setData(item.ranks.reversed())
            // Without animation, so a data reload jumps straight back to the saved page.
            binding.vpFastFinish.setCurrentItem(mCurrentPos,false)
            // Removing the callback before adding it means repeated `updateView` calls keep a
            // single registered callback.
            binding.vpFastFinish.unregisterOnPageChangeCallback(pageChangeCallback)
            binding.vpFastFinish.registerOnPageChangeCallback(pageChangeCallback)
            // When the view is detached, `onAttachedToWindow` starts the timer later instead.
            if(isAttachedToWindow){
                startCountDown()
            }

        }else{
            binding.flNoFast.visibility = VISIBLE
            binding.flHasFast.visibility = GONE
        }
    }

    /**
     * An inner class so that it can use the outer view's `getString` and `VISIBLE` or `GONE`
     * constants; it owns its own copy of the list.
     */
    inner class FastAdapter :
        RecyclerView.Adapter<FastAdapter.FastVH>() {
        private val mData = arrayListOf<RoomLevelRankInfo>()
        private var listener: MemberTopView.CustomMemberListener? = null

        fun setCustomMemberListener(listener: MemberTopView.CustomMemberListener?) {
            this.listener = listener
        }


        /**
         * Copies the list and rebinds every page; there is no per-item diffing.
         */
        fun setData(list: List<RoomLevelRankInfo>) {
            mData.clear()
            mData.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Chooses a format from the whole minutes. Under one minute only seconds show, and 0
         * seconds shows as "1". For 1 to 59 minutes the text is minutes and seconds. From one hour
         * below the configured maximum it shows hours plus minutes and seconds. At or above that
         * maximum it shows only the hour cap. The digits get the pfDinMedium font when it is
         * available and a fixed brown color.
         */
        fun setTime(seconds :Int, tvHour: TextView, tvMin: TextView){
            val timeSpan = SpannableStringBuilder()
            val timeSecSpan = SpannableStringBuilder()
            val fasterMaxHour = SysProperties.travelHeightShowHour.get()
            val min = seconds/60

            if(min == 0){
                // For example, 45 seconds gives "45" followed by the label, and 0 gives "1".
                val retSec = if(seconds ==0) "1" else (seconds%60).toString()
                tvHour.toGone()
                tvMin.toVisible()
                val secondSpan = SpannableString(retSec)
                //数字使用 pfDinMedium 字体
                FontManager.getPfDinMedium()?.let {
                    secondSpan.setSpan(
                        CustomTypefaceSpan("pfDinMedium", it),
                        0,
                        retSec.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                secondSpan.setSpan(
                    ForegroundColorSpan("#765a11".toColor()),
                    0,
                    retSec.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                secondSpan.setSpan(
                    AbsoluteSizeSpan(16, true),
                    0,
                    retSec.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                timeSecSpan.append(secondSpan)
                // Seconds-only format: the number followed by the `com_dorbetia_travel_minutes`
                // label.
                timeSecSpan.append(" "+getString(R.string.com_dorbetia_travel_minutes))
            }else if(min in 1..59) {
                // For example, 125 seconds gives min 2 and sec 5, shown as "2 <minute> 5 <label>";
                // `tvHour` is hidden and left with empty text.
                val retMin = min.toString()
                val retSec = (seconds % 60).toString()
                tvHour.toGone()
                tvMin.toVisible()
                val minuteSpan = SpannableString(retMin)
                val secondSpan = SpannableString(retSec)
                //数字使用 pfDinMedium 字体
                FontManager.getPfDinMedium()?.let {
                    minuteSpan.setSpan(
                        CustomTypefaceSpan("pfDinMedium", it),
                        0,
                        retMin.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    secondSpan.setSpan(
                        CustomTypefaceSpan("pfDinMedium", it),
                        0,
                        retSec.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                minuteSpan.setSpan(
                    ForegroundColorSpan("#765a11".toColor()),
                    0,
                    retMin.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                minuteSpan.setSpan(
                    AbsoluteSizeSpan(16, true),
                    0,
                    retMin.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                secondSpan.setSpan(
                    ForegroundColorSpan("#765a11".toColor()),
                    0,
                    retSec.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                secondSpan.setSpan(
                    AbsoluteSizeSpan(16, true),
                    0,
                    retSec.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                timeSecSpan.append(minuteSpan)
                timeSecSpan.append(" "+getString(R.string.com_dorbetia_minute)+" ")
                timeSecSpan.append(secondSpan)
                timeSecSpan.append(" "+getString(R.string.com_dorbetia_travel_minutes))
            }else{
                // `min` is at least 60 here, so `hour` is at least 1.
                val hour = seconds/60/60
                // For example, with a maximum of 3, 3725 seconds gives hour 1, min 2 and sec 5.
                // The hours go to `tvHour` and the rest to `tvMin`. Only the hour digits get the
                // 16dp size span.
                if(hour in 1 until fasterMaxHour) {
                    tvHour.toVisible()
                    tvMin.toVisible()
                    val retHour = hour.toString()
                    val retMin = (seconds % 3600 / 60).toString()
                    val retSec = (seconds % 60).toString()
                    val minuteSpan = SpannableString(retMin)
                    val secondSpan = SpannableString(retSec)
                    val hourSpan = SpannableString(retHour)
                    //数字使用 pfDinMedium 字体
                    FontManager.getPfDinMedium()?.let {
                        minuteSpan.setSpan(
                            CustomTypefaceSpan("pfDinMedium", it),
                            0,
                            retMin.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        secondSpan.setSpan(
                            CustomTypefaceSpan("pfDinMedium", it),
                            0,
                            retSec.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        hourSpan.setSpan(
                            CustomTypefaceSpan("pfDinMedium", it),
                            0,
                            retHour.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    minuteSpan.setSpan(
                        ForegroundColorSpan("#765a11".toColor()),
                        0,
                        retMin.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    secondSpan.setSpan(
                        ForegroundColorSpan("#765a11".toColor()),
                        0,
                        retSec.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    hourSpan.setSpan(
                        ForegroundColorSpan("#765a11".toColor()),
                        0,
                        retHour.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    hourSpan.setSpan(
                        AbsoluteSizeSpan(16, true),
                        0,
                        retHour.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    timeSecSpan.append(minuteSpan)
                    timeSecSpan.append(" "+getString(R.string.com_dorbetia_minute)+" ")
                    timeSecSpan.append(secondSpan)
                    timeSecSpan.append(" "+getString(R.string.com_dorbetia_travel_minutes))

                    timeSpan.append(hourSpan)
                    timeSpan.append(" "+getString(R.string.com_dorbetia_hour))
                }else {
                    //达到上限时只显示上限小时数，超出时显示为 N+
                    val realHour = if(seconds ==fasterMaxHour*60*60)fasterMaxHour.toString() else "$fasterMaxHour+"
                    tvMin.toGone()
                    tvHour.toVisible()
                    val hourSpan = SpannableString(realHour)
                    //数字使用 pfDinMedium 字体
                    FontManager.getPfDinMedium()
                        ?.let {
                            hourSpan.setSpan(
                                CustomTypefaceSpan(
                                    "pfDinMedium",
                                    it
                                ), 0, realHour.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    hourSpan.setSpan(
                        ForegroundColorSpan("#765a11".toColor()),
                        0,
                        realHour.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    hourSpan.setSpan(
                        AbsoluteSizeSpan(16, true),
                        0,
                        realHour.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    timeSpan.append(hourSpan)
                    timeSpan.append(" "+getString(R.string.com_dorbetia_hour))
                }

            }
            // Both views are always assigned, so a reused holder never keeps text from its
            // previous room; an unused view receives empty text.
            tvHour.text = timeSpan
            tvMin.text = timeSecSpan

        }

        override fun getItemCount(): Int {
            return mData.size
        }

        /**
         * Binds one room's icon, name, time text, streaming badge and member strip. Holders are
         * recycled, so each visible property is set on every bind rather than only when it
         * changes.
         */
        override fun onBindViewHolder(holder: FastVH, position: Int) {
            val item = mData[position]
            holder.binding.apply {
                ivRoomIcon.loadImage(item.roomIcon)
                tvRoomName.text = item.roomName
                //开始播放动画
                (ivInRoom.drawable as? AnimationDrawable)?.start()

                val seconds = item.seconds

                setTime(seconds,tvHour, tvMin)
                // The animation started above is stopped again when the room is not streaming, so
                // only streaming rooms animate.
                if (item.isStreaming) {
                    flStreaming.visibility = VISIBLE
                    (ivInRoom.drawable as? AnimationDrawable)?.start()
                } else {
                    flStreaming.visibility = GONE
                    (ivInRoom.drawable as? AnimationDrawable)?.stop()
                }
                viewMemberTop.setArrowRes(R.drawable.party_list_bg)
                // Passes the room's members, id and more-members flag to `MemberTopView` for
                // display.
                viewMemberTop.updateView(
                    list = item.members,
                    rid = item.rid,
                    hasMore = item.hasMoreMember,
                )

                //点击取消 禁止跳转到直播间逻辑
                ivRoomIcon.setOnClickListener { }
                // Set after `updateView`, so every rebind picks up the current listener from
                // `setCustomMemberListener`.
                viewMemberTop.setCustomMemberListener(listener)
            }
        }


        /**
         * Every page uses one view type, inflated without attaching because RecyclerView adds it
         * to the parent.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FastVH {
            return FastVH(
                ItemFastFinishBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        inner class FastVH(val binding: ItemFastFinishBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
