/*
 * Shows a RoomFeedsHeadLine as a full-width row of cycling text headlines in a multitype
 * RecyclerView list. onCreateViewHolder inflates the row and hands the binder's RoomListType to
 * each holder. onBindViewHolder passes the item and its adapter position to setUp. setUp rebuilds
 * one TextView per visible entry inside headLineContent, then starts or stops flipping. It also
 * installs a FeedsHeadLineClickListener that gets the holder, the item and that position.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.databinding.ItemFeedsHeadlineBinding
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsHeadLine
import com.dorbetia.sawa.base.extension.getColor
import com.dorbetia.sawa.base.font.FontManager
import com.drakeet.multitype.ItemViewBinder

/**
 *
 * @Description:     广播走马灯
 */
class FeedsHeadLineViewBinder(roomListType: RoomListType) :
    ItemViewBinder<RoomFeedsHeadLine, FeedsHeadLineViewBinder.FeedsHeadLineViewHolder>(){

    private val roomListType: RoomListType = roomListType


    override fun onBindViewHolder(holder: FeedsHeadLineViewHolder, item: RoomFeedsHeadLine) {
        // bindingAdapterPosition is the position within the adapter that bound this holder. It is
        // read at bind time, so the click listener keeps that value until the next bind.
        val position = holder.bindingAdapterPosition
        holder.setUp(item,position)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): FeedsHeadLineViewHolder {
        val binding = ItemFeedsHeadlineBinding.inflate(inflater, parent, false)
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        return FeedsHeadLineViewHolder(binding,roomListType)
    }

    class FeedsHeadLineViewHolder(
        val binding: ItemFeedsHeadlineBinding,
        val roomListType: RoomListType
    )
        : RecyclerView.ViewHolder(binding.root) {
        fun setUp(item: RoomFeedsHeadLine,position: Int) {
            // Both animations are loaded from the application context on every bind and replace
            // the ones from the previous bind.
            val inAnim =
                AnimationUtils.loadAnimation(BaseApp.sApp, R.anim.anim_marquee_in)
            binding.headLineContent.inAnimation = inAnim
            val outAnim =
                AnimationUtils.loadAnimation(BaseApp.sApp, R.anim.anim_marquee_out)
            binding.headLineContent.outAnimation = outAnim
            // Each headline stays visible for 3000 ms before the next one flips in.
            binding.headLineContent.flipInterval = 3000
            // Holders are recycled, so earlier children must be removed or old headlines would
            // remain in the rotation.
            binding.headLineContent.removeAllViews()
            item.contents.forEach { content ->
                if (content.isInvisible) {
                    return@forEach
                }
                val textView = TextView(binding.root.context).apply {
                    this.typeface = FontManager.getNotoSansMedium()
                    this.includeFontPadding = false
                    text = content.text
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                    textSize = 13F
                    setTextColor(getColor(R.color.white))
                    this.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                }
                // Each TextView fills the flipper, so only one headline is visible at a time.
                val frameLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                frameLayoutParams.gravity = Gravity.CENTER
                binding.headLineContent.addView(textView, frameLayoutParams)
            }
            // The size check counts item.contents, not the views added above. For example, two
            // entries with one invisible still call startFlipping with a single child.
            if (item.contents.size > 1) {
                binding.headLineContent.startFlipping()
            } else {
                binding.headLineContent.stopFlipping()
            }
            binding.root.setOnClickListener(FeedsHeadLineClickListener(this, item, position))
            // Runs after the views are built, setting dirty to false on every entry, invisible
            // ones included.
            item.contents.forEach { it.dirty = false }
        }

        companion object
    }
}
