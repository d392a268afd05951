/*
 * Shows a formatted score and, whenever the score rises, plays a 500 ms "+N" label that fades out
 * while rising 5dp into place. The score setter applies a value at once unless that animation is
 * running; in that case it stores the value and applies it when the animation ends, which can
 * start another animation. A lower or equal score only changes the text, with no label. Detaching
 * from the window cancels whatever animation is running.
 */
package com.dorbetia.pk.arab.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.dorbetia.pk.arab.databinding.LayoutBombScoreBinding
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.dpf

/**
 * 炸弹游戏分数（带动态+号）
 */
class BombScoreLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutBombScoreBinding.inflate(LayoutInflater.from(context), this)
    private var curScore = 0
    private var pendingScore = 0  //待更新的分数
    /**
     * Set together with pendingScore by the setter and cleared in setScoreImpl, so a stored value
     * is applied exactly once.
     */
    private var hasPending = false
    /**
     * True from the start of doTextAnim until onAnimationEnd, covering the whole 500 ms.
     */
    private var doAnim = false
    private var textAnim:ValueAnimator?=null

    var score: Int
        get() = curScore
        set(value) {
            // Only the last value set during an animation is kept. For example, with score 100,
            // setting 110 then 130 mid-animation later applies just 130 and shows "+30".
            if (doAnim){
                pendingScore = value
                hasPending = true
            } else {
                setScoreImpl(value)
            }
        }

    init {
        initViews()
    }

    private fun initViews(){
        binding.tvScore.text = Utils.getFormatNumber(curScore)
    }

    /**
     * 播放"+"动画
     */
    private fun doTextAnim(addScore: Int){
        doAnim = true
        // Both properties run together: the label starts 5dp lower at full opacity and ends at its
        // rest position, fully transparent.
        val anim = ObjectAnimator.ofPropertyValuesHolder(binding.tvScoreAnim,
            PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
            PropertyValuesHolder.ofFloat("translationY", 5.dpf, 0f)
        )
        anim.addListener(object: AnimatorListenerAdapter(){
            @SuppressLint("SetTextI18n")
            override fun onAnimationStart(animation: Animator) {
                binding.tvScoreAnim.text = "+$addScore"
                binding.tvScoreAnim.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animator) {
                // Also reached when the animation is cancelled, so the state is reset on detach as
                // well.
                binding.tvScoreAnim.visibility = View.INVISIBLE
                doAnim = false
                textAnim = null
                // Any pending value, including 0, is applied here.
                if (hasPending) {
                    setScoreImpl(pendingScore)
                }
            }
        })
        anim.duration = 500
        anim.start()
        textAnim = anim
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        textAnim?.cancel()
        // Applying that score may start a new animation, so it is cancelled as well.
        textAnim?.cancel()
        textAnim = null
    }

    private fun setScoreImpl(score: Int){
        // Cleared before the equality check, so a stored value equal to the current score is still
        // dropped.
        pendingScore = 0
        hasPending = false
        if (score == curScore){
            return
        }
        binding.tvScore.text = Utils.getFormatNumber(score)
        // For example, going from 120 to 150 gives 30 and shows "+30", while going from 120 to 100
        // gives -20 and only updates the text.
        val addScore = score - curScore
        curScore = score
        if (addScore > 0){
            doTextAnim(addScore)
        }
    }
}
