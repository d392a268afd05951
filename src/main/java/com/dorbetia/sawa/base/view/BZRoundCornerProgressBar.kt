/*
 * Adds a two-color gradient fill to a round-corner progress bar. setupStyleable reads the bar's
 * attributes, builds a right-to-left gradient from rcStartColor and rcEndColor when both are
 * nonzero, and stores it in rcProgressDrawable. initView keeps a reference to the primary progress
 * layout. Each drawProgress call then uses that stored drawable for the primary layout and a
 * drawable from the base class for any other layout. It then sets the corner radii and sizes the
 * filled width in proportion to progress.
 */
package com.dorbetia.sawa.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.dorbetia.sawa.base.R

/**
 * 描述: 在RoundCornerProgressBar的基础上增加了渐变功能
 * 在xml中设置属性rcStartColor/rcEndColor就可以使用了
 */
class BZRoundCornerProgressBar : RoundCornerProgressBar {
    var rcProgressDrawable: Drawable? = null
    var startColor = 0
    var endColor = 0
    private var inner_layout_progress: View? = null

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    // The progress layout uses the custom drawable when one is a GradientDrawable
    private fun createGradientDrawable(layoutProgress: LinearLayout, color: Int): GradientDrawable {
        // Before initView has stored the layout the reference is null, so this test fails and the
        // base class drawable is used.
        if (layoutProgress == inner_layout_progress) {
            // The same drawable instance is returned on every call, so each draw overwrites its
            // corner radii.
            val drawable = rcProgressDrawable
            if (drawable is GradientDrawable) {
                return drawable
            }
        }
        return super.createGradientDrawable(color)
    }

    override fun drawProgress(
        layoutProgress: LinearLayout, max: Float, progress: Float,
                              totalWidth: Float, radius: Int, padding: Int, colorProgress: Int, isReverse: Boolean
    ) {
        val drawable = createGradientDrawable(layoutProgress, colorProgress)
        // The fill sits inside the padding, so its corners are reduced by half the padding to
        // follow the outer curve.
        val newRadius = radius - padding / 2
        drawable.cornerRadii = floatArrayOf(
            newRadius.toFloat(),
            newRadius.toFloat(),
            newRadius.toFloat(),
            newRadius.toFloat(),
            newRadius.toFloat(),
            newRadius.toFloat(),
            newRadius.toFloat(),
            newRadius.toFloat()
        )
        layoutProgress.background = drawable
        // Equals inner width times progress over max: total 200, padding 4, max 100, progress 25
        // gives 192 / 4 = 48. A progress of 0 divides by infinity and gives 0.
        val layoutProgressWidth = ((totalWidth - padding * 2) / (max / progress)).toInt()
        val layoutParams = layoutProgress.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // The left margin is whatever the fill leaves unused, 200 - 48 = 152 in the example,
            // so the fill is placed against the right end.
            layoutParams.leftMargin = (totalWidth - layoutProgressWidth).toInt()
        }
        layoutParams.width = layoutProgressWidth
        layoutProgress.layoutParams = layoutParams
    }

    override fun initView() {
        super.initView()
        inner_layout_progress = findViewById<View>(R.id.layout_progress)
    }

    @SuppressLint("CustomViewStyleable")
    override fun setupStyleable(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs,
            R.styleable.RoundCornerProgress
        )
        rcProgressDrawable =
            ta.getDrawable(R.styleable.RoundCornerProgress_rcProgressDrawable)
        startColor =
            ta.getColor(R.styleable.RoundCornerProgress_rcStartColor, 0)
        endColor =
            ta.getColor(R.styleable.RoundCornerProgress_rcEndColor, 0)
        // A color of 0 counts as unset, so a fully transparent color can't start or end a
        // gradient; the plain rcProgressDrawable is kept then.
        if (startColor != 0 && endColor != 0) {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColors(intArrayOf(startColor, endColor))
            // RIGHT_LEFT puts startColor at the right edge and endColor at the left.
            gradientDrawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT
            rcProgressDrawable = gradientDrawable
        }
        ta.recycle()
        super.setupStyleable(context, attrs)
    }
}
