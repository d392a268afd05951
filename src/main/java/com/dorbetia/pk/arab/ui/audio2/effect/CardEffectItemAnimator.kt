/*
 * Slides new cards in from the left edge and takes old ones out, each move lasting 250 ms.
 * preAnimateAddImpl first moves an added view one root-view width to the left, then animateAddImpl
 * brings it back to zero with an overshoot; removals slide join cards right and fade the rest.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import android.view.animation.OvershootInterpolator

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import jp.wasabeef.recyclerview.animators.BaseItemAnimator

/**
 * 自定义一个入场和退场的动画
 */
class CardEffectItemAnimator : BaseItemAnimator() {
    /**
     * One overshoot interpolator is shared by every add animation, while removals use the base
     * class interpolator.
     */
    val addInterpolator = OvershootInterpolator()
    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        val updateVpa = holder.itemView.animate()
        updateVpa.translationX(0f)
            .setDuration(250)
            .setInterpolator(addInterpolator)
            .setListener(DefaultAddAnimatorListener(holder))
            .setStartDelay(0)
            .start()
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        if (holder is ApproachEffectViewBinder.ApproachEffectViewHolder) { //入场消息向右滑出,其余消息淡出
            val vpa = holder.itemView.animate()
            // Moving by the root view's width pushes the card fully off to the right.
            vpa.translationX(holder.itemView.rootView.width.toFloat())
                .setDuration(250)
                .setInterpolator(interpolator)
                .setListener(DefaultRemoveAnimatorListener(holder))
                .setStartDelay(0)
                .start()
        } else {
            val vpa = holder.itemView.animate()
            vpa.alpha(0f)
                .setDuration(250)
                .setInterpolator(interpolator)
                .setListener(DefaultRemoveAnimatorListener(holder))
                .setStartDelay(0)
                .start()
        }
    }

    //start前的初始化位置,当新的item进入屏幕时
    override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {
        val itemView = holder.itemView;
        ViewCompat.setTranslationX(itemView, -itemView.rootView.width.toFloat());
    }
}
