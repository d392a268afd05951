package com.dorbetia.sawa.live.friends.square

import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

class CustomDelaySlideInRightAnimator(@JvmField val maxCount: Int) : SlideInRightAnimator() {
    /**
     * Items at adapter position maxCount or later start with no delay; earlier ones keep the
     * parent's animation and delay (the served library's delay getters are final).
     */
    override fun animateAddImpl(holder: RecyclerView.ViewHolder) = if (holder.adapterPosition >= maxCount) {
        holder.itemView.animate().translationX(0f).setDuration(addDuration)
            .setListener(DefaultAddAnimatorListener(holder)).setStartDelay(0).start()
    } else {
        super.animateAddImpl(holder)
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) = if (holder.oldPosition >= maxCount) {
        holder.itemView.animate().translationX(holder.itemView.rootView.width.toFloat()).setDuration(removeDuration)
            .setListener(DefaultRemoveAnimatorListener(holder)).setStartDelay(0).start()
    } else {
        super.animateRemoveImpl(holder)
    }
}
