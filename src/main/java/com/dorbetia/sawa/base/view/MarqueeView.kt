/*
 * Draws one line of text and, when it is wider than the padded width, scrolls it in an endless
 * loop with a second copy one gap behind. A ValueAnimator from 0 to 1 drives translateX, and
 * onDraw turns that into the x position of both copies. When a run ends, the listener posts a task
 * that starts the same animator again. Attachment, size changes and every setter go through
 * startAnim, which always cancels first and only animates when the view is attached, sized, has
 * non-empty text and is too narrow for it. Text that fits is drawn still and placed by gravity.
 */
package com.dorbetia.sawa.base.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import com.dorbetia.sawa.base.R

/**
 * Marquee View
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    internal var text: String
    private var baseline = 0f
    /**
     * Pixel width of text from textPaint.measureText; the scroll test, the cycle length and the
     * duration all read it, so it is refreshed whenever the text or paint changes.
     */
    internal var textWidth = 0f
    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        isDither = true
    }
    /**
     * Space in pixels between the end of one copy and the start of the next, e.g. 75px at density
     * 3.
     */
    internal val gap = getDp(25f)
    internal val isRTL: Boolean = true
    private val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
    private val durationRatio = 9.080938f
    /**
     * Delay time when start animation
     */
    var delayTime = 1200L
    private var gravity = Gravity.CENTER
    private val isAutoStart: Boolean
    /**
     * Scroll offset in pixels, running from 0 to textWidth + gap each cycle and reset to 0 by
     * cancelAnim.
     */
    internal var translateX = 0f
    private val updateListener: ValueAnimator.AnimatorUpdateListener by lazy(LazyThreadSafetyMode.NONE) {
        ValueAnimator.AnimatorUpdateListener {
            // Maps the fraction to one full cycle, e.g. 0.5 with textWidth 300 and gap 75 gives
            // 187.5px.
            translateX = (it.animatedValue as Float) * (textWidth + gap)
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }
    private val listener: AnimatorListenerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Restarts the same animator through the main handler, so the loop continues until
                // cancelAnim clears the pending post and the listeners.
                mainHandler.postDelayed(startAnimTask, 1)
            }
        }
    }
    private val startAnimTask = Runnable {
        anim?.start()
    }
    private var anim: ValueAnimator? = null
    private var isAttach = false

    init {
        //从样式文件获取值
        val array = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView)
        text = array.getString(R.styleable.MarqueeView_android_text) ?: ""
        textPaint.textSize = array.getDimension(
            R.styleable.MarqueeView_android_textSize,
            getSp(14f)
        )
        textPaint.color = array.getColor(R.styleable.MarqueeView_android_textColor, Color.BLACK)
        isAutoStart = array.getBoolean(R.styleable.MarqueeView_marquee_auto, true)
        // Only an exact Gravity.LEFT or Gravity.RIGHT value picks those edges in onDraw; any other
        // value, combined flags included, centers the text horizontally.
        gravity = array.getInt(R.styleable.MarqueeView_android_gravity, Gravity.CENTER)
        //必须回收
        array.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttach = true
        startAnim()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttach = false
        cancelAnim()
    }

    private fun cancelAnim() {
        // Drops any restart already posted by the end listener.
        mainHandler.removeCallbacksAndMessages(null)
        // Listeners go before cancel, because cancel reports onAnimationEnd, which would otherwise
        // post a fresh restart.
        anim?.let {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
            it.cancel()
        }
        anim = null
        // With the offset at 0 the next draw shows the text at its resting position.
        translateX = 0f //初始化
    }

    /**
     * The clip keeps copies that slide past either edge from drawing outside the view.
     */
    override fun onDraw(canvas: Canvas) {
        //设置裁剪区域
        canvas.clipRect(0, 0, width, height)
        // The scroll test here uses the width inside the padding, as startAnim does.
        if (textWidth > width - paddingLeft - paddingRight) { //如果文字宽度大于控件宽度 开始滚动
            if (isRTL) {
                // At translateX 0 the text's right edge meets the padded right edge, and the text
                // moves right as translateX grows.
                val start = width - paddingRight + translateX.toInt() - textWidth
                canvas.drawText(text, start, baseline, textPaint)
                // The trailing copy sits one gap plus one text width to the left and is drawn
                // while start >= -gap; at translateX = textWidth + gap it lands where the first
                // copy began, so the restart shows no jump.
                if (start + gap >= 0) {
                    canvas.drawText(text, start - gap - textWidth, baseline, textPaint)
                }
            } else {
                //绘制文字
                val start = paddingLeft + translateX
                canvas.drawText(text, start, baseline, textPaint)
                if (start + textWidth + gap <= width) {
                    canvas.drawText(text, start + textWidth + gap, baseline, textPaint)
                }
            }
        } else { //控件宽度大于文字绘制宽度 则根据英属性对齐
            // Example: width 400, no padding, textWidth 300 centers the text at start 50.
            val start = when (gravity) {
                Gravity.LEFT -> {
                    paddingLeft.toFloat()
                }
                Gravity.RIGHT -> {
                    (width - paddingRight - textWidth)
                }
                else -> {
                    (width - paddingLeft - paddingRight - textWidth) / 2 + paddingLeft
                }
            }
            canvas.drawText(text, start, baseline, textPaint)
        }
    }

    /**
     * Desired width is the whole text plus horizontal padding, desired height the font's
     * top-to-bottom span plus vertical padding; getSize fits each to the parent's spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val max = textPaint.measureText(text) + paddingLeft + paddingRight
        val textHeight = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top + paddingTop + paddingBottom
        refreshTextWidth()
        setMeasuredDimension(getSize(widthMeasureSpec, max.toInt()), getSize(heightMeasureSpec, textHeight.toInt()))
    }

    private fun getSp(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)

    private fun getDp(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    private fun refreshTextWidth() {
        textWidth = textPaint.measureText(text)
    }

    /**
     * AT_MOST caps the desired size, e.g. wrap_content with 300px available and 500px of text
     * gives 300, and the text then scrolls; EXACTLY takes the spec size and UNSPECIFIED the
     * desired size.
     */
    private fun getSize(measureSpec: Int, maxSize: Int): Int {
        val size: Int
        val measureSize = MeasureSpec.getSize(measureSpec)
        when (MeasureSpec.getMode(measureSpec)) {
            MeasureSpec.AT_MOST -> {
                size = minOf(measureSize, maxSize)
            }
            MeasureSpec.EXACTLY -> {
                size = measureSize
            }
            MeasureSpec.UNSPECIFIED -> {
                size = maxSize
            }
            else -> {
                size = 0
            }
        }
        return size
    }

    private fun startAnim() {
        cancelAnim()
        //条件不满足 停止
        if (width == 0 || height == 0 || !isAttach || text.isEmpty() || width - paddingLeft - paddingRight >= textWidth) return
        //创建动画
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.startDelay = delayTime // 设置动画启动延迟
        valueAnimator.addUpdateListener(updateListener)
        valueAnimator.addListener(listener)
        valueAnimator.interpolator = LinearInterpolator()
        // Duration grows in step with the cycle length, so the scroll speed does not depend on the
        // text: 375px gives 3405ms.
        valueAnimator.duration = ((textWidth + gap) * durationRatio).toLong()
        valueAnimator.start()
        anim = valueAnimator
    }

    /**
     * The baseline centers the font's top-to-bottom box in the padded height: that box's center is
     * baseline + (top + bottom) / 2, and the expression below subtracts this offset from the
     * middle.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        //文字的高度
        val height = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top
        //获取绘制文字的Y轴起点
        baseline = paddingTop + (h - paddingTop - paddingBottom) / 2f + (height / 2 - textPaint.fontMetrics.bottom)
        refreshTextWidth()
        // Without auto start, start() has to be called.
        if (isAutoStart) startAnim()
    }

    fun getText(): String = text

    fun setText(text: String){
        if (this.text != text){
            this.text = text
            refreshTextWidth()
            // A new layout pass is needed because the measured width follows the text.
            requestLayout()
            invalidate()
            startAnim()
        }
    }

    fun setTextColor(color: Int) {
        if (textPaint.color != color){
            textPaint.color = color
            ViewCompat.postInvalidateOnAnimation(this)
            // startAnim resets translateX, so a color change also restarts the scroll from its
            // beginning.
            startAnim()
        }
    }

    fun setTextSize(sizeInSp: Float) {
        val sp = getSp(sizeInSp)
        // Pixel sizes are compared, so passing the same sp again changes nothing.
        if (textPaint.textSize!= sp){
            textPaint.textSize = sp
            refreshTextWidth()
            requestLayout()
            invalidate()
            startAnim()
        }
    }

    fun setTypeface(typeface: Typeface?) {
        if (textPaint.typeface != typeface) {
            textPaint.typeface = typeface
            refreshTextWidth()
            requestLayout()
            invalidate()
            startAnim()
        }
    }

    fun start() {
        startAnim()
    }

    fun stop() {
        cancelAnim()
    }
}
