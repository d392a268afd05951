/*
 * Shows four box levels in a row above a ViewPager2 of detail pages and keeps the two in step.
 * updateView must run first: it stores the GameBoxInfoResp, builds one GameBoxDetailPageFragment
 * per box on its first call and picks the starting box, while later calls refresh those fragments
 * in place. Box clicks and page swipes both set mSelectIndex, with box index i always paired with
 * page 3 - i. updateBoxStatus writes room status changes into the stored info, then recolours the
 * counters and connecting lines through updateProgress.
 */
package com.dorbetia.sawa.live.game.box.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorbetia.pk.arab.databinding.ViewBoxProgressContainerBinding
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.utils.setCurrentItem
import com.dorbetia.sawa.live.game.box.GameBoxDetailPageFragment
import com.dorbetia.sawa.live.game.box.model.GameBoxInfoResp
import com.dorbetia.sawa.live.game.box.model.GameBoxStatus
import com.dorbetia.sawa.live.game.box.model.RoomGameBoxStatus
import com.blankj.utilcode.util.ScreenUtils

class BoxProgressContainerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    style : Int = 0
) : ConstraintLayout(context, attr, style) {

    private val binding = ViewBoxProgressContainerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Index i in these lists matches boxes[i] of the stored info, so their order must stay aligned
     * with info.boxes.
     */
    private val boxViews = arrayListOf(binding.boxLevel1, binding.boxLevel2, binding.boxLevel3, binding.boxLevel4)

    private val boxTextViews= arrayListOf(binding.tvBox1, binding.tvBox2, binding.tvBox3, binding.tvBox4)

    private val blLevelViews = arrayListOf(binding.blLevel1, binding.blLevel2, binding.blLevel3, binding.blLevel4)

    private val progressLines = arrayListOf(binding.line12, binding.line23, binding.line34)

    /**
     * Horizontal centres of four equal columns across the screen; with a 1080 px width these are
     * 135, 405, 675 and 945.
     */
    private val guideLinesPointX =
        arrayListOf(ScreenUtils.getAppScreenWidth()/8,ScreenUtils.getAppScreenWidth()*3/8, ScreenUtils.getAppScreenWidth() * 5/8, ScreenUtils.getAppScreenWidth()*7/8)

    private var mInfo: GameBoxInfoResp? = null

    var onLevelChangeListener: ((position:Int) -> Unit)? = null

    /**
     * Selected box index from 0 to 3, or -1 before any selection; getOrNull in the click handler
     * turns -1 into no-op.
     */
    var mSelectIndex = -1

    /**
     * Kept in page order, so fragments[p] shows boxes[3 - p].
     */
    val fragments = ArrayList<GameBoxDetailPageFragment>()

    // Pages are laid out in reverse order of the box levels
    private val pageChangeCallback = object: ViewPager2.OnPageChangeCallback(){
        // Position 0 highlights box 3 and position 3 highlights box 0, so a swipe moves the
        // highlight to the mirrored box.
        override fun onPageSelected(position: Int) {
            boxViews.forEachIndexed {index, view ->
                view.setSelect(index == 3 - position)
            }
            mSelectIndex = 3 - position
        }
    }

    init {
        boxViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Clicking the already selected box returns early, so the listener is not fired
                // again for the same level.
                if(mSelectIndex == index) return@setOnClickListener
                view.setSelect(true)
                boxViews.getOrNull(mSelectIndex)?.setSelect(false)
                mSelectIndex = index
                // While a fake drag runs the pager is left alone, but the selection and listener
                // still update.
                if(!binding.vpDetail.isFakeDragging) binding.vpDetail.setCurrentItem(3-index,500L)
                onLevelChangeListener?.invoke(index)
            }
        }
        // Keeps the other three pages alive beside the current one, so all four fragments stay
        // created while swiping.
        binding.vpDetail.setOffscreenPageLimit(3)
        binding.vpDetail.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun changeViewPagerHeight(changeHeight: Int) {
        // Animates from the current laid-out height to changeHeight over 500 ms, writing each
        // frame into layoutParams and requesting a new layout.
        val animator = ValueAnimator.ofInt(binding.vpDetail.height, changeHeight).setDuration(500)
        animator.addUpdateListener {
            val parseInt = Integer.parseInt(it.animatedValue.toString())
            binding.vpDetail.layoutParams.height = parseInt
            binding.vpDetail.requestLayout()
        }
        animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding leaves a single registration, since init already registered the
        // callback and attach can happen more than once.
        binding.vpDetail.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.vpDetail.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Paired with onAttachedToWindow so a detached view gets no page events.
        binding.vpDetail.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    fun setViewPagerScrollable(canScroll: Boolean) {
        binding.vpDetail.isUserInputEnabled = canScroll
    }

    fun getViewPagerScrollable() = binding.vpDetail.isUserInputEnabled

    /**
     * Mutates the boxes of the stored info in place; with nothing stored only updateProgress has
     * an effect. Boxes below the room level become FINISHED, and the box at that level takes the
     * room status and limitTs as its end time.
     */
    fun updateBoxStatus(boxStatus: RoomGameBoxStatus) {
        mInfo?.contribution = boxStatus.totalProcess
        mInfo?.currentLevel = boxStatus.level
        mInfo?.boxes?.forEachIndexed { i, info ->
            if(info.level < boxStatus.level){
                info.status = GameBoxStatus.FINISHED.value
                if(fragments.size>i) fragments[3-i].updateBoxDetailView(info)
            }
            if(info.level == boxStatus.level){
                info.status = boxStatus.status
                info.endTs = boxStatus.limitTs
                if(fragments.size > i){
                    fragments[3-i].updateBoxDetailView(info)
                }
                boxViews[i].updateView(info)
            }
        }
        updateProgress(boxStatus.totalLevel, boxStatus.totalProcess)
    }

    /**
     * With curLevel 2, box 0 shows its target in cyan as completed, box 1 gets the highlighted
     * background and a target/progress text, and boxes 2 and 3 show dim targets.
     */
    fun updateProgress(curLevel: Int, curProgress: Int) {
        val i = curLevel -1
        boxTextViews.forEachIndexed{ index, view ->
            if(index < i) {
                boxViews[index].updateProgressView(curProgress)
                view.setTextColor("#7BFBF6".toColor())
                view.text = "${mInfo?.boxes?.getOrNull(index)?.target ?: 0}"
                blLevelViews[index].setBackgroundColor(Color.TRANSPARENT)
                blLevelViews[index].setShadowColor(Color.TRANSPARENT)
            }else if(index == i){
                boxViews[index].updateProgressView(curProgress)
                blLevelViews[index].setBackgroundColor("#1B354E".toColor())
                blLevelViews[index].setShadowColor("#2B6492".toColor())
                // Builds the current box text as the target plus a slash in white followed by
                // curProgress in cyan.
                val stringBuilder = SpannableStringBuilder()
                val curProgressText = "${mInfo?.boxes?.getOrNull(index)?.target ?: 0}/"
                val progressSpannableString = SpannableString(curProgressText)
                val curTargetText = curProgress.toString()
                val progressTargetSpannableString = SpannableString(curTargetText)
                progressSpannableString.setSpan(ForegroundColorSpan("#FFFFFF".toColor()),0,progressSpannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                progressTargetSpannableString.setSpan(ForegroundColorSpan("#7BFBF6".toColor()),0,progressTargetSpannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                stringBuilder.append(progressSpannableString).append(progressTargetSpannableString)
                view.text = stringBuilder
            }else{
                view.setTextColor("#CCFFFFFF".toColor())
                view.text = "${mInfo?.boxes?.getOrNull(index)?.target ?: 0}"
                blLevelViews[index].setBackgroundColor(Color.TRANSPARENT)
                blLevelViews[index].setShadowColor(Color.TRANSPARENT)
            }
        }
        if(curLevel >=2){
            0.until(3).forEach {
                if(it <= curLevel-2){
                    progressLines[it].setBackgroundColor("#7BFBF6".toColor())
                }else{
                    progressLines[it].setBackgroundColor("#1B354E".toColor())
                }
            }
        }
    }

    /**
     * Info with fewer than four boxes is stored but otherwise ignored. selectLevel is 1-based and
     * 0 lets the current level decide the starting box.
     */
    fun updateView(info: GameBoxInfoResp,fragment: Fragment,selectLevel:Int = 0) {
        this.mInfo = info
        val boxes = info.boxes
        if(boxes.size < 4){
            Log.e("GameBox","宝箱配置有误")
            return
        }
        //默认显示的level，0为不需要特殊指定
        val defaultSelectLevel = if( selectLevel != 0 ){
            selectLevel - 1
        }else{
            // Falls back to the previous box when the current one has timed out; currentLevel 3
            // with boxes[2] TIMEOUT selects index 1, while currentLevel 1 always selects index 0.
            if( info.currentLevel == 1 || info.boxes[info.currentLevel - 1].status != GameBoxStatus.TIMEOUT.value) {
                info.currentLevel -1
            }else{
                info.currentLevel -2
            }
        }
        var position = 0
        // An empty fragments list marks the first call, the only one that creates fragments and
        // the adapter.
        if (fragments.size == 0) {
            //初始化UI
            boxViews.forEachIndexed { i, view ->
                view.updateView(boxes[i])
                boxTextViews[i].text = "${boxes[i].target}"
                // The offset is the column centre minus half the screen width; at 1080 px the four
                // boxes get -405, -135, 135 and 405.
                fragments.add(GameBoxDetailPageFragment.create(boxes[3-i],guideLinesPointX[i]-ScreenUtils.getAppScreenWidth()/2,info.currentLevel))
                if(i == defaultSelectLevel){
                    view.setSelect(true)
                    onLevelChangeListener?.invoke(i)
                    position = 3-i
                }
            }
            // The adapter reads the shared fragments list, so later in-place updates need only
            // notifyDataSetChanged.
            binding.vpDetail.adapter = object : FragmentStateAdapter(fragment) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
        }else{
            boxes.forEachIndexed{i,info ->
                boxViews[i].updateView(boxes[i])
                fragments[3-i].updateBoxDetailView(info)
                if(i == defaultSelectLevel) {
                    boxViews[i].setSelect(true)
                    onLevelChangeListener?.invoke(i)
                    position = 3-i
                }
            }
            binding.vpDetail.adapter?.notifyDataSetChanged()
        }
        updateProgress(info.currentLevel,info.contribution)
        // Jumps straight to the chosen page without animation unless a fake drag is running; this
        // also fires onPageSelected, which syncs mSelectIndex.
        if(!binding.vpDetail.isFakeDragging) binding.vpDetail.setCurrentItem(position, false)
    }
}
