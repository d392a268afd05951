package com.dorbetia.sawa.live.friends.square

import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

class CustomDelaySlideInRightAnimator(@JvmField val maxCount: Int) : SlideInRightAnimator() {
    /**
     * Items at adapter position maxCount or later get no delay; earlier ones keep the parent's
     * delay. The holder must not be null.
     */
    override fun getAddDelay(holder: RecyclerView.ViewHolder?): Long = if (holder!!.adapterPosition >= maxCount) {
        0
    } else {
        super.getAddDelay(holder)
    }

    override fun getRemoveDelay(holder: RecyclerView.ViewHolder?): Long = if (holder!!.adapterPosition >= maxCount) {
        0
    } else {
        super.getRemoveDelay(holder)
    }
}
