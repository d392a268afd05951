/*
 * Shows three building items side by side, one per horizontal third of the container, at random
 * staggered heights, and fades and scales them in and out from a single progress value. The init
 * block inflates the three items hidden, onMeasure records the child and container sizes, and
 * calculateChildPosition then uses those sizes, so it only gives meaningful positions after a
 * measure pass. setImageUrl shows an item only when it has a URL. transForm(x) drives all three
 * items, each over its own begin/end window, so they appear one after another.
 */
package com.dorbetia.sawa.growth.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.CityBuildItemLayoutBinding
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dp2px
import com.dorbetia.sawa.base.extension.image.loadImage

import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random

class EarthBuildingContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private lateinit var leftView: View
    private lateinit var leftIcon: ImageView
    private lateinit var middleView: View
    private lateinit var midIcon: ImageView
    private lateinit var rightView: View
    private lateinit var rightIcon: ImageView
    /**
     * These mode constants are compared against Random.nextInt(2): 0 (middle mode) or 1 (edge
     * mode) picks where the left and right items sit inside their strips.
     */
    private val xEdgeMode = 1
    private var xMiddleMode = 0
    /**
     * Compared against a random 0/1 to choose whether the middle item goes above or below the left
     * one.
     */
    private var upDirection = 0
    private val downDirection = 1
    private var childWidth = 0
    private var childHeight = 0
    private var containerWidth = 0
    private var containerHeight = 0
    private var basisOffsetY = 0
    /**
     * Vertical offsets are measured relative to the left item; leftOffsetY is never reassigned
     * here, so it stays 0 and acts as the anchor.
     */
    private var leftOffsetY = 0
    private var middleOffsetY = 0
    private var rightOffsetY = 0
    private var xStripWidth = 0
    private var scale = 1f
    /**
     * Progress windows for each item within transForm's 0..1 range. The right item begins at
     * 0.1388889, which is the default period, so it starts fading in just as the left item reaches
     * full alpha.
     */
    private var leftBeginFactor = 0f
    private var midBeginFactor = 0.046666667f
    private val rightBeginFactor = 0.1388889f
    private val leftEndFactor = 1f
    private var midEndFactor = 1f - 0.046666667f
    private val rightEndFactor = 1f - 0.1388889f
    /**
     * Length of the fade-in and fade-out ramps in progress units; alpha goes 0 to 1 over this
     * span.
     */
    private var transFormPeriod = 0.1388889f
    private var middleFix = false


    /**
     * The three items are inflated from the same layout, so child 0's measured size stands for all
     * of them; they stay invisible until setImageUrl gives them a URL.
     */
    init {
        val inflater = LayoutInflater.from(context)
        val leftLayout = CityBuildItemLayoutBinding.inflate(inflater, this, true)
        leftView = leftLayout.root
        leftIcon = leftView.findViewById<ImageView>(R.id.building_img)

        val middleLayout = CityBuildItemLayoutBinding.inflate(inflater, this, true)
        middleView = middleLayout.root
        midIcon = middleView.findViewById<ImageView>(R.id.building_img)

        val rightLayout = CityBuildItemLayoutBinding.inflate(inflater, this, true)
        rightView = rightLayout.root
        rightIcon = rightView.findViewById<ImageView>(R.id.building_img)

        middleView.setTranslationX(90.dp2px().toFloat())
        middleView.setTranslationY(90.dp2px().toFloat())
        rightView.setTranslationX(180.dp2px().toFloat())
        leftView.setVisibility(View.INVISIBLE)
        middleView.setVisibility(View.INVISIBLE)
        rightView.setVisibility(View.INVISIBLE)
    }

    /**
     * Below 0.4 the scale grows linearly to 1. In elastic mode, the range 0.4 to 1 covers one full
     * sine cycle of ±0.15. For example, x=0.55 gives sin(π/2), so the scale is 1.15, and x=1
     * returns to 1.
     */
    private fun getScaleFactor(x: Float, isElastic: Boolean): Float {
        var scale = 1f
        if (x < 0.4f) {
            scale = x / 0.4f
        } else if (isElastic) {
            scale = (sin((x - 0.4f) / 0.6f * 2 * Math.PI) * 0.15f + 1f).toFloat()
        }
        return scale
    }

    /**
     * Scale is derived from alpha, not from the factor. Before the window, alpha and scale are 0.
     * On the plateau, alpha is 1 and scale is sin(2π)+1, or 1. The bounce only shows while alpha
     * passes 0.4 to 1 during fade-in. Example for the middle item: factor 0.1 gives alpha
     * 0.0533/0.1389 ≈ 0.384, so scale ≈ 0.96.
     */
    private fun transFormChild(factor: Float, childView: View, beginFactor: Float, endFactor: Float) {
        var isElastic = false
        var alpha = 0f
        if (factor < beginFactor) {
            isElastic = true
        } else if (factor >= beginFactor && factor <= beginFactor + transFormPeriod) {
            alpha = (factor - beginFactor) / transFormPeriod
            isElastic = true
        } else if (factor > beginFactor + transFormPeriod && factor < endFactor - transFormPeriod) {
            alpha = 1f
            isElastic = true
        } else if (factor >= endFactor - transFormPeriod && factor <= endFactor) {
            alpha = (endFactor - factor) / transFormPeriod
        }
        childView.setAlpha(alpha)
        val scale = getScaleFactor(alpha, isElastic)
        childView.setScaleX(scale)
        childView.setScaleY(scale)
    }

    fun calculateChildPosition() {
        val xOffsetLeft = Random.nextInt(2)
        val xOffsetRight = Random.nextInt(2)
        // The left item's center sits at half a strip or at one strip width. The middle item's
        // center is always the container center.
        val xStartLeft = if (xOffsetLeft == xMiddleMode) xStripWidth / 2 else xStripWidth
        leftView.setTranslationX((xStartLeft - childWidth / 2).toFloat())
        val xStartMiddle = containerWidth / 2
        middleView.setTranslationX(((xStartMiddle - childWidth / 2)).toFloat())
        // The right item's center is at two strips only when left is in middle mode and right is
        // in edge mode; otherwise it is at 2.5 strips.
        val xStartRight =
            if (xOffsetLeft != xEdgeMode && xOffsetRight == xEdgeMode) xStripWidth * 2 else xStripWidth * 5 / 2
        rightView.setTranslationX(((xStartRight - childWidth / 2)).toFloat())
        val yDirection = Random.nextInt(2)
        // The random ranges are plain pixels: -26..79 in middle mode, 24..79 in edge mode. Adding
        // childHeight keeps neighbours vertically apart by at least childHeight-26.
        val yRandMiddle = if (xOffsetLeft == xMiddleMode) {
            Random.nextInt(106) - 26
        } else {
            Random.nextInt(56) + 24
        }
        middleOffsetY =
            if (yDirection == upDirection) leftOffsetY - yRandMiddle - childHeight else leftOffsetY + yRandMiddle + childHeight
        val yRandomRight = if (xOffsetRight == xMiddleMode) {
            Random.nextInt(106) - 26
        } else {
            Random.nextInt(56) + 24
        }
        // The right item steps in the opposite direction from the middle item, forming a zigzag.
        rightOffsetY =
            if (yDirection == upDirection) middleOffsetY + yRandomRight + childHeight else middleOffsetY - yRandomRight - childHeight
        val upMost = min(min(leftOffsetY, middleOffsetY), rightOffsetY)
        val downMost = max(max(leftOffsetY, middleOffsetY), rightOffsetY)
        // Centers the vertical span in the container, then shifts by -upMost because offsets are
        // relative to the left item. Example: height 500, child 100, middle -130, right 10 gives
        // span 240 and basis 130, shifted to 260, so the items sit at 260/130/270, with the top at
        // 130.
        basisOffsetY = (containerHeight - ((downMost - upMost) + childHeight)) / 2
        if (upMost < 0) {
            basisOffsetY = basisOffsetY - upMost
        }
        leftView.setTranslationY(((basisOffsetY)).toFloat())
        middleView.setTranslationY(((basisOffsetY + middleOffsetY)).toFloat())
        rightView.setTranslationY(((basisOffsetY + rightOffsetY)).toFloat())
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childView = getChildAt(0)
        childWidth = childView.getMeasuredWidth()
        childHeight = childView.getMeasuredHeight()
        containerWidth = this.getMeasuredWidth()
        containerHeight = this.getMeasuredHeight()
        // When middleFix is set, the middle item is centered here, but a later
        // calculateChildPosition call overwrites its position.
        if (middleFix) {
            val xOffset = containerWidth / 2 - childWidth / 2
            val yOffset = containerHeight / 2 - childHeight / 2
            middleView.setTranslationX(((xOffset)).toFloat())
            middleView.setTranslationY(((yOffset)).toFloat())
        }
        xStripWidth = containerWidth / 3
        val childCount = this.getChildCount()
        for (i in 0 until childCount) {
            val child = this.getChildAt(i)
            // The pivot is set at the child center so that scaling grows and shrinks around the
            // middle.
            child.setPivotX((childWidth / 2).toFloat())
            child.setPivotY((childHeight / 2).toFloat())
        }
    }

    /**
     * A null or empty URL hides that item. A non-empty URL is trimmed before loading, so a
     * whitespace-only string still makes the item visible.
     */
    fun setImageUrl(leftUrl: String?, midUrl: String?, rightUrl: String?) {
        if (leftUrl != null && leftUrl.length > 0) {
            leftIcon.loadImage(leftUrl.trim(), 10.dp)
            leftView.setVisibility(View.VISIBLE)
        } else {
            leftView.setVisibility(View.INVISIBLE)
        }
        if (midUrl != null && midUrl.length > 0) {
            midIcon.loadImage(midUrl.trim(), 10.dp)
            middleView.setVisibility(View.VISIBLE)
        } else {
            middleView.setVisibility(View.INVISIBLE)
        }
        if (rightUrl != null && rightUrl.length > 0) {
            rightIcon.loadImage(rightUrl.trim(), 10.dp)
            rightView.setVisibility(View.VISIBLE)
        } else {
            rightView.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * The new value takes effect on the next transForm call.
     */
    fun setMidBeginFactor(midBeginFactor: Float) {
        this.midBeginFactor = midBeginFactor
    }

    fun setMidEndFactor(midEndFactor: Float) {
        this.midEndFactor = midEndFactor
    }

    fun setMiddleFix(middleFix: Boolean) {
        this.middleFix = middleFix
    }

    fun setTransFormPeriod(transFormPeriod: Float) {
        this.transFormPeriod = transFormPeriod
    }

    /**
     * Input is clamped to 0..1 so every item's window math stays within range.
     */
    fun transForm(x: Float) {
        var fx = x
        if (fx < 0f) {
            fx = 0f
        } else if (fx > 1f) {
            fx = 1f
        }

        transFormChild(fx, leftView, leftBeginFactor, leftEndFactor)
        transFormChild(fx, middleView, midBeginFactor, midEndFactor)
        transFormChild(fx, rightView, rightBeginFactor, rightEndFactor)
    }
}
