/*
 * Draws a pill-shaped toggle whose white knob slides between two end positions while the track
 * colour blends between the unchecked and checked colours. A click flips the state through doAnim
 * unless onInterceptListener returns true. The interceptor receives the view as a Continuation and
 * can call resume() later to run the same toggle. curCx and curColor hold what onDraw paints:
 * updateCurCx sets them directly, and the animator interpolates them over 200ms. onCheckListener
 * hears the new state only when an animation ends.
 */
package com.dorbetia.sawa.widget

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
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.dorbetia.sawa.base.extension.dp2px
import kotlin.math.min

class SwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs), Continuation {

    /**
     * These sizes are used only when the parent doesn't fix the size (see getSpecSize), and
     * padding is not added to them.
     */
    private val defaultWidth = dp2px(44)
    private val defaultHeight = dp2px(27)
    private val gap = dp2px(2)

    var onInterceptListener: OnInterceptListener? = null
    var onCheckListener: OnCheckListener? = null

    private val paint = Paint()
    private var valueAnimator: ValueAnimator? = null
    private val uncheckColor = Color.parseColor("#ffe6e6e6")
    private var checkColor = Color.parseColor("#ff734eff")
    private var curColor = 0
    /**
     * These are the knob centre in pixels and the track colour actually painted; they move between
     * leftCx and rightCx and between the two colours.
     */
    private var curCx = 0f

    private var leftCx = 0f
    private var rightCx = 0f
    private var isCheck = false

    //动画进行中
    private var isDoingAnim = false
    /**
     * This is true while the view is detached, so that clicks and resume() cannot start an
     * animator off screen.
     */
    private var isDetach = false

    private fun cancelAnimator() {
        valueAnimator?.cancel()
        valueAnimator = null
        isDoingAnim = false
    }

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        setOnClickListener {
            if (onInterceptListener?.onIntercept(this) != true) {
                doAnim()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isDetach = false
    }

    override fun onDetachedFromWindow() {
        // end() jumps to the final position and fires onAnimationEnd, so onCheckListener still
        // hears the new state before cancelAnimator clears the references.
        valueAnimator?.end()
        cancelAnimator()
        isDetach = true
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas ?: return
        paint.color = curColor
        val radius = (getHeightNoPadding()) / 2f
        canvas.drawRoundRect(sizeRectF, radius, radius, paint)
        paint.color = Color.WHITE
        // The knob radius leaves a gap above and below; with a 27dp content height and a 2dp gap
        // it is 11.5dp.
        val light = (getHeightNoPadding() - 2 * gap) / 2.0f
        canvas.drawCircle(curCx, (getHeightNoPadding()) / 2f + paddingTop, light, paint)
    }

    private fun getHeightNoPadding() = height - paddingTop - paddingBottom
    private fun getWidthNoPadding() = width - paddingLeft - paddingRight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val selectedWidth = getSpecSize(widthMeasureSpec, defaultWidth)
        val selectedHeight = getSpecSize(heightMeasureSpec, defaultHeight)
        setMeasuredDimension(selectedWidth, selectedHeight)
    }

    private val sizeRectF = RectF()
    /**
     * When true, checked puts the knob on the left; when false, checked puts it on the right.
     */
    private var isRtl = true
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateRect(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat(),
        )
        val light = (getHeightNoPadding() - 2 * gap) / 2.0f
        // For a 44dp by 27dp switch with no padding, leftCx is 13.5dp and rightCx is 30.5dp.
        leftCx = paddingLeft + gap + light
        rightCx = width - paddingRight - gap - light
        updateCurCx()
    }

    private fun updateRect(left: Float, top: Float, right: Float, bottom: Float) {
        sizeRectF.left = (left)
        sizeRectF.right = (right)
        sizeRectF.top = (top)
        sizeRectF.bottom = (bottom)
    }

    private fun updateCurCx() {
        curCx = if ((isRtl && isCheck) || (!isRtl && !isCheck)) {
            leftCx
        } else {
            rightCx
        }
        curColor = if (isCheck) checkColor else uncheckColor
    }

    private fun getSpecSize(measureSpec: Int, defaultSize: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        return when (mode) {
            // AT_MOST caps the default at the offered size, EXACTLY takes the offered size, and
            // anything else uses the default.
            MeasureSpec.AT_MOST -> {
                min(defaultSize, size)
            }
            MeasureSpec.EXACTLY -> {
                size
            }
            else -> {
                defaultSize
            }
        }
    }

    override fun resume() {
        doAnim()
    }

    private fun doAnim() {
        if (isDoingAnim || isDetach || visibility != VISIBLE) return
        // The state flips before the target is chosen, so endCx and the colour pair describe the
        // new state, and the knob starts from wherever it is drawn now.
        isCheck = !isCheck
        val refreshCx = curCx
        val isCheckStatus = isCheck
        val endCx = if ((isRtl && isCheck) || (!isRtl && !isCheck)) {
            leftCx
        } else {
            rightCx
        }
        val startColor = if (isCheckStatus) uncheckColor else checkColor
        val endColor = if (isCheckStatus) checkColor else uncheckColor
        // Before layout leftCx and rightCx are both 0, so the toggle only invalidates. The state
        // changes, but onCheckListener is not called and curColor keeps its old value.
        if (refreshCx == endCx) {
            ViewCompat.postInvalidateOnAnimation(this)
            return
        }
        isDoingAnim = true
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.addUpdateListener {
            val percent = it.animatedValue as Float
            curCx = refreshCx * (1 - percent) + endCx * percent
            curColor = ColorUtils.blendARGB(
                startColor, endColor, percent
            )
            ViewCompat.postInvalidateOnAnimation(this)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onCheckListener?.onChecked(this@SwitchButton, isCheck)
                isDoingAnim = false
                valueAnimator = null
            }
        })
        animator.duration = 200
        animator.start()
        valueAnimator = animator
    }

    fun setCheck(isCheck: Boolean) {
        if (this.isCheck != isCheck) {
            // Listeners are removed first because cancelling a ValueAnimator also fires
            // onAnimationEnd, which would report this programmatic change to onCheckListener.
            valueAnimator?.removeAllListeners()
            cancelAnimator()
            this.isCheck = isCheck
            updateCurCx()
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    fun setCheckColor(@ColorInt checkColor: Int) {
        // The colour is only stored here; the painted colour picks it up on the next updateCurCx
        // or toggle animation.
        this.checkColor = checkColor
    }

    interface OnCheckListener {
        fun onChecked(view: View, isChecked: Boolean)
    }

    interface OnInterceptListener {
        /**
         * @return 是否拦截
         */
        fun onIntercept(continuation: Continuation): Boolean
    }

    fun setRlt(isRtl: Boolean) {
        // This is ignored while an animation runs, because the running animator already targets a
        // position worked out from the old direction.
        if (isDoingAnim) return
        this.isRtl = isRtl;
        updateCurCx()
        ViewCompat.postInvalidateOnAnimation(this)
    }
}
