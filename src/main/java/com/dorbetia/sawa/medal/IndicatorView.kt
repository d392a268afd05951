/*
 * Shows a row of gray dots with a purple bar laid over them to mark the current position.
 * setItemSize rebuilds both layers whenever the count changes, while setCurrentItem only slides
 * the bar by translation, so no views are re-added when the selection moves.
 */
package com.dorbetia.sawa.medal

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.setCircleDrawable
import com.dorbetia.sawa.base.extension.setRoundCornerDrawable

class IndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var size: Int = 0
    /**
     * Selected position; setItemSize leaves it as is, and only setCurrentItem changes it, and only
     * to an in-range value.
     */
    private var index: Int = 0
    private var selectIndicator: View? = null

    private fun initViews() {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        val defaultIndicatorPadding = 3.dp
        val defaultIndicatorSize = 5.dp
        for (i in 0 until size) {
            val indicatorView = View(context)
            indicatorView.setCircleDrawable(Color.parseColor("#d1d5de"), 2.5f)
            val layoutParams =
                LinearLayout.LayoutParams(defaultIndicatorSize, defaultIndicatorSize)
            layoutParams.leftMargin = defaultIndicatorPadding
            layoutParams.rightMargin = defaultIndicatorPadding
            linearLayout.addView(indicatorView, layoutParams)
        }
        // Each dot takes 5dp plus 3dp margin on both sides, which is 11dp per slot, so four items
        // give a 44dp row.
        val llLayoutParams = FrameLayout.LayoutParams(size * 11.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(linearLayout, llLayoutParams)
        selectIndicator = View(context)
        selectIndicator?.setRoundCornerDrawable(Color.parseColor("#8900ff"), 2.5f)
        addView(selectIndicator, FrameLayout.LayoutParams(11.dp, defaultIndicatorSize))
        selectIndicator?.translationX = 0f
        updateSelectIndicator()
    }


    private fun updateSelectIndicator() {
        // Index 2 shifts the bar by 22dp, which puts it over the third 11dp slot.
        selectIndicator?.translationX = (index * 11.dp).toFloat()
    }

    fun setCurrentItem(index: Int) {
        // Out-of-range or unchanged indices are ignored.
        if (index >= 0 && index < size && this.index != index) {
            this.index = index
            updateSelectIndicator()
        }
    }

    fun setItemSize(size: Int) {
        if (this.size != size) {
            this.size = size
            // The old dots and bar are dropped first, and a count of zero or less leaves the view
            // empty.
            removeAllViews()
            if (size > 0) {
                initViews()
            }
        }
    }
}
