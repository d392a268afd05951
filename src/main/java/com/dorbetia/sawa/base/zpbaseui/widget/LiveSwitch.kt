/*
 * Draws an on/off switch as a rounded track with a white knob, and on click slides the knob and
 * blends the track color over 200 ms before reporting the new state. A click first asks an
 * optional intercept listener, which gets this view as a Continuation and can later call resume to
 * run the held-back toggle. The knob's two end positions are computed in onSizeChanged, and the
 * RTL flag decides which end means checked. setCheck changes state at once, with no animation or
 * callback.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat

import com.dorbetia.sawa.base.extension.dp2px
import com.dorbetia.sawa.base.zpbaseui.LiveColorUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import kotlin.math.min

/**
 * 开关控件，切换时带滑动和颜色渐变动画
 */
class LiveSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), Continuation {
    /**
     * Used by onMeasure when the parent does not force a size; gap is the inset between the track
     * edge and the knob.
     */
    private val defaultWidth = dp2px(44)
    private val defaultHeight = dp2px(27)

    private val gap = dp2px(2)

    private val paint: Paint = Paint()

    private val uncheckColor = Color.parseColor("#ffe6e6e6")

    private var checkColor = LiveColorUtils.mainColor

    ///用于绘制
    private val sizeRectF: RectF = RectF()

    private var curCx = 0f
    private var curColor = 0

    private var leftCx = 0f
    private var rightCx = 0f

    private var isDoingAnim = false
    private var isDetach = false

    private var isCheck = false

    fun isChecked(): Boolean = isCheck

    //是否为阿拉伯,默认为阿拉伯
    private var isRtl = true

    init {
        paint.isAntiAlias = true
        paint.isDither = true

        setOnClickListener {
            val onInterceptListener = onInterceptListener
            // A listener returning true takes over the click, and the toggle then happens only if
            // it later calls resume.
            if (onInterceptListener == null || !onInterceptListener.onIntercept(this)) {
                doAnim()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private var valueAnimator: ValueAnimator? = null

    private fun cancelAnimator() {
        valueAnimator?.cancel()
        valueAnimator = null
        isDoingAnim = false
    }

    ///去控制动画
    private fun doAnim() {
        if (isDoingAnim || isDetach || visibility != View.VISIBLE) {
            return
        }
        // The state flips before the animation starts, so isChecked already returns the new value
        // while the knob is still moving.
        isCheck = !isCheck

        val curCxFrom = curCx
        val curCxTo = if (isRtl && isCheck || !isRtl && !isCheck) leftCx else rightCx

        val curColorFrom: Int
        val curColorTo: Int
        if (isCheck) {
            curColorFrom = uncheckColor
            curColorTo = checkColor
        } else {
            curColorFrom = checkColor
            curColorTo = uncheckColor
        }

        // Both ends are equal before the first size pass, when both are 0; in that case the state
        // still flips, but no check callback is sent.
        if (curCxFrom == curCxTo) {
            //已在目标位置，只需重绘
            ViewCompat.postInvalidateOnAnimation(this@LiveSwitch)
            return
        }
        isDoingAnim = true
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                curCx = curCxFrom + ((curCxTo - curCxFrom) * value)
                curColor = ColorUtils.blendARGB(curColorFrom, curColorTo, value)
                ViewCompat.postInvalidateOnAnimation(this@LiveSwitch)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Also runs when the animator is ended, as happens on detach.
                    onCheckListener?.onChecked(this@LiveSwitch, isCheck)
                    isDoingAnim = false
                    valueAnimator = null
                }
            })
            duration = 200
            start()
        }.let {
            valueAnimator = it
        }
    }

    private val heightNoPadding
        get() = height - paddingTop - paddingBottom

    private fun getSpecSize(measureSpec: Int, defaultSpecSize: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        // EXACTLY takes the given size, AT_MOST caps the default by it (wrap_content in a 30 px
        // slot gives min(default, 30)), and UNSPECIFIED uses the default.
        return when (mode) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> min(defaultSpecSize, size)
            else -> defaultSpecSize
        }
    }

    //用于绘制
    private val widthNoPadding get() = width - paddingLeft - paddingRight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getSpecSize(widthMeasureSpec, defaultWidth)
        val height = getSpecSize(heightMeasureSpec, defaultHeight)
        setMeasuredDimension(width, height)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val left: Float = paddingLeft.toFloat()
        val right: Float = (width - paddingRight).toFloat()
        val top: Float = paddingTop.toFloat()
        val bottom: Float = (height - paddingBottom).toFloat()
        sizeRectF.left = left
        sizeRectF.right = right
        sizeRectF.top = top
        sizeRectF.bottom = bottom

        // The knob leaves gap above and below it: with no padding, 44 by 27 px and a gap of 2, the
        // radius is 11.5, leftCx is 13.5 and rightCx is 30.5.
        val radius: Float = (heightNoPadding - gap * 2) / 2f


        leftCx = radius + paddingLeft + gap
        rightCx = (widthNoPadding - radius - gap + paddingLeft)

        updateCurCx()
    }

    private fun updateCurCx() {
        curCx = if (isRtl && isCheck || !isRtl && !isCheck) leftCx else rightCx
        curColor = if (isCheck) {
            checkColor
        } else {
            uncheckColor
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isDetach = false
    }

    override fun onDetachedFromWindow() {
        // end jumps the knob to its target and fires the end callback, so the check listener still
        // hears of the toggle before the animator is dropped.
        valueAnimator?.end()
        cancelAnimator()
        isDetach = true
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        val cx = curCx
        paint.color = curColor
        // The track corner radius is half the inner height, so both ends are semicircles; the knob
        // is gap smaller and centered in the padded height.
        val radius = heightNoPadding / 2f
        canvas.drawRoundRect(sizeRectF, radius, radius, paint)
        paint.color = Color.WHITE
        val cirRadius = (heightNoPadding - gap * 2) / 2f
        val cy = heightNoPadding / 2f + paddingTop
        canvas.drawCircle(cx, cy, cirRadius, paint)
    }

    var onCheckListener: OnCheckListener? = null

    fun setCheck(isCheck: Boolean) {
        if (this.isCheck != isCheck) {
            // Listeners are removed first so that cancelling does not fire onAnimationEnd and
            // report a state the caller set itself.
            valueAnimator?.removeAllListeners()
            cancelAnimator()
            this.isCheck = isCheck
            updateCurCx()
            ViewCompat.postInvalidateOnAnimation(this@LiveSwitch)
        }
    }


    var onInterceptListener: OnInterceptListener? = null


    fun interface OnCheckListener {
        fun onChecked(view: View, isCheck: Boolean)
    }


    fun interface OnInterceptListener {
        fun onIntercept(continuation: Continuation): Boolean
    }


    override fun resume() {
        doAnim()
    }


    fun setCheckColor(checkColor: Int) {
        // Only stored here; curColor picks it up on the next updateCurCx or toggle, so this call
        // does not repaint by itself.
        this.checkColor = checkColor
    }


    fun setRlt(isRtl: Boolean) {
        // Ignored during an animation, so the knob's target does not move mid-slide.
        if (isDoingAnim) return
        this.isRtl = isRtl
        updateCurCx()
        ViewCompat.postInvalidateOnAnimation(this@LiveSwitch)
    }
}
