/*
 * Draws rings that grow and fade out from a centre point. Each ring is just its start timestamp in
 * mCircles. On every frame onDraw turns a ring's age into a fraction of duration, maps that
 * fraction through the interpolators and evaluators to a radius, colour and stroke width, and
 * drops rings older than duration. start() adds one ring at once, runs a ValueAnimator whose
 * updates only call invalidate, and posts mAddCircleTask to add a ring every waveInterval ms.
 * stop() cancels the animator, and its end or cancel listener calls reset, which clears the rings
 * and the pending task.
 */
package com.dorbetia.sawa.widget

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.MainThread
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.dpf
import java.util.LinkedList
import kotlin.math.min

/**
 * desc 声波view
 */
class CircularWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 是否在播放动画
    private var isStarting = false
    /**
     * Built once, on the first start. Its minRadius..maxRadius values are never read; only its
     * update ticks drive redraws. Its duration is fixed when it is built.
     */
    private var mAnimator: ValueAnimator? = null
    /**
     * -1 means not set by XML; onDraw replaces it with half the view width on the first frame
     * while playing.
     */
    private var centerX = -1
    private var centerY = -1

    /**
     * -1 is replaced on the first drawn frame by half the smaller side, e.g. a 300x200 view gives
     * 100.
     */
    private var maxRadius = -1
    /**
     * Lifetime of one ring in ms; rings older than this are dropped in onDraw.
     */
    private var duration = 2_000

    // 波的间隔时间
    private var waveInterval = 800
    /**
     * Stroke width of a new ring in stroke mode; it shrinks to 0 by the end of the ring's life.
     */
    private var strokeWidth = 2.dpf

    @ColorInt
    private var startColor = Color.parseColor("#FFE8A429")

    @ColorInt
    private var endColor = Color.parseColor("#00E8A429")

    // 画笔
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 圆环队列
    private val mCircles = LinkedList<Long>()
    private var mColorEvaluator = ArgbEvaluator()
    private var mRadiusEvaluator = IntEvaluator()
    /**
     * Radius every ring starts from; in fill mode it is also the radius of the solid centre dot.
     */
    private var minRadius = 0
    private var mColorInterpolator: TimeInterpolator =
        AccelerateInterpolator()
    private var mRadiusInterpolator: TimeInterpolator =
        LinearInterpolator()
    private var mStrokeEvaluator = FloatEvaluator()
    /**
     * Called from the animator's end and cancel listeners. Clearing isStarting lets start() run
     * again, and invalidate makes onDraw fall back to super so the rings disappear.
     */
    private fun reset() {
        isStarting = false
        mCircles.clear()
        removeCallbacks(mAddCircleTask)
        invalidate()
    }

    fun isPlaying(): Boolean {
        return isStarting
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onDraw(canvas: Canvas) {
        if (isStarting) {
            if (-1 == centerX) {
                centerX = width / 2
            }
            if (-1 == centerY) {
                centerY = height / 2
            }
            if (-1 == maxRadius) {
                maxRadius = min(width, height) / 2
            }

            mCircles.apply {
                val iterator = this.iterator()
                while (iterator.hasNext()) {
                    val timestamp = iterator.next()
                    // Expired rings are removed while iterating, so the list only holds rings
                    // younger than duration.
                    if (timestamp + duration < System.currentTimeMillis()) {
                        iterator.remove()
                        continue
                    }
                    // Example with duration 2000 ms and a ring aged 500 ms: fraction 0.25. With
                    // linear radius interpolation, min 0 and max 100, the radius is 25. The
                    // default AccelerateInterpolator gives 0.0625 for colour, so colour stays near
                    // startColor early and fades late.
                    val fraction: Float = (System.currentTimeMillis() - timestamp).toFloat() / duration
                    val currentRadius: Int = mRadiusEvaluator.evaluate(
                        mRadiusInterpolator.getInterpolation(fraction),
                        minRadius,
                        maxRadius
                    )

                    mPaint.color = mColorEvaluator.evaluate(
                        mColorInterpolator.getInterpolation(fraction),
                        startColor,
                        endColor
                    ) as Int
                    // Stroke width follows the radius interpolator, not the colour one, so a ring
                    // thins in step with its growth; e.g. 4 px at fraction 0.25 gives 3 px.
                    if (mPaint.style == Paint.Style.STROKE) { // 画空心圆
                        val currentStrokeWidth = mStrokeEvaluator.evaluate(
                            mRadiusInterpolator.getInterpolation(fraction),
                            strokeWidth,
                            0
                        )
                        mPaint.strokeWidth = currentStrokeWidth
                    }
                    canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), currentRadius.toFloat(), mPaint)
                }
            }
            // The solid dot is drawn after the rings, so it sits on top of them at minRadius; with
            // minRadius 0 it is not visible.
            if (mPaint.style != Paint.Style.STROKE) { // 画实心圆
                mPaint.color = startColor
                canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), minRadius.toFloat(), mPaint)
            }
        } else {
            super.onDraw(canvas)
        }
    }

    /**
     * postInvalidate lets this be called from a thread other than the main thread.
     */
    fun setColor(@ColorInt startColor: Int, @ColorInt endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        postInvalidate()
    }

    fun setColorEvaluator(argbEvaluator: ArgbEvaluator) {
        mColorEvaluator = argbEvaluator
    }

    fun setColorInterpolator(interpolator: TimeInterpolator) {
        mColorInterpolator = interpolator
    }

    /**
     * Changes ring lifetime in onDraw at once, but not the period of an animator that already
     * exists.
     */
    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun setRadiusEvaluator(radiusEvaluator: IntEvaluator) {
        mRadiusEvaluator = radiusEvaluator
    }

    fun setRadiusInterpolator(interpolator: TimeInterpolator) {
        mRadiusInterpolator = interpolator
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
    }

    fun setWaveInterval(waveInterval: Int) {
        this.waveInterval = waveInterval
    }

    /**
     * 添加一个圆环
     */
    private val mAddCircleTask: Runnable = object : Runnable {
        // Reschedules itself every waveInterval ms until reset removes it; the next frame picks up
        // the new timestamp.
        override fun run() {
            mCircles.add(System.currentTimeMillis())
            postDelayed(this, waveInterval.toLong())
        }
    }

    @MainThread
    fun start(isLoop: Boolean = true) {
        // A second call while playing is ignored.
        if (isStarting) return
        isStarting = true
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofInt(minRadius, maxRadius).apply {
                duration = this@CircularWaveView.duration.toLong()
                addUpdateListener { invalidate() }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        reset()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        reset()
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
        // Without looping, repeatCount 1 runs the animator twice, e.g. about 4000 ms for 2000 ms,
        // and then reset clears any rings still fading.
        mAnimator!!.repeatCount = if (isLoop) ValueAnimator.INFINITE else 1
        mCircles.clear()
        // The first ring is added at once, so a wave is visible without waiting for waveInterval.
        mCircles.add(System.currentTimeMillis())
        mAnimator!!.start()
        postDelayed(mAddCircleTask, waveInterval.toLong())
    }

    @MainThread
    fun stop() {
        // Does nothing before the first start. Cancelling fires both the cancel and end listeners,
        // so reset runs twice, which only repeats the clearing.
        mAnimator?.cancel()
    }

    init {
        // Runs after the property initializers above it, so each default serves as the fallback
        // and mPaint already exists.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircularWaveView)

        centerX = array.getDimensionPixelSize(R.styleable.CircularWaveView_waveCenterX, centerX)
        centerY = array.getDimensionPixelSize(R.styleable.CircularWaveView_waveCenterY, centerY)
        startColor = array.getColor(R.styleable.CircularWaveView_waveStartColor, startColor)
        endColor = array.getColor(R.styleable.CircularWaveView_waveEndColor, endColor)
        minRadius = array.getDimensionPixelSize(R.styleable.CircularWaveView_waveMinRadius, minRadius)
        maxRadius = array.getDimensionPixelSize(R.styleable.CircularWaveView_waveMaxRadius, maxRadius)
        waveInterval = array.getInt(R.styleable.CircularWaveView_waveInterval, waveInterval)
        duration = array.getInt(R.styleable.CircularWaveView_waveDuration, duration)
        strokeWidth = array.getDimension(R.styleable.CircularWaveView_waveStrokeWidth, strokeWidth)
        // 1 selects stroke rings; any other value, including a missing attribute, selects filled
        // rings. The style has no setter after construction.
        val style = array.getInt(R.styleable.CircularWaveView_waveStyle, 0)

        if (style == 1) { // 空心圆
            mPaint.style = Paint.Style.STROKE
            // Only an initial value; onDraw sets the width for each ring.
            mPaint.strokeWidth = strokeWidth
        } else { // 实心圆
            mPaint.style = Paint.Style.FILL
            mPaint.strokeWidth = 0f
        }
        array.recycle()
    }

    companion object {
        private const val TAG = "CircularWaveView"
    }
}
