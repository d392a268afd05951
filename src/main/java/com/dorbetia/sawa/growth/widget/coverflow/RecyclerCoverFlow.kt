package com.dorbetia.sawa.growth.widget.coverflow

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal list whose items snap to the centre; the centred item is the selected one, gets
 * the selected background and is reported to the item-selected listener. Items further from the
 * centre are shrunk (unless flat) and faded (if alpha is on).
 */
class RecyclerCoverFlow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val linearLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    private val snapHelper = LinearSnapHelper()
    private var alphaItem = true
    private var flatFlow = false
    private var intervalRatio = 1f
    private var intervalOffset = 0
    @DrawableRes private var unselectedBg = 0
    @DrawableRes private var selectedBg = 0
    private var onItemSelected: ((Int) -> Unit)? = null

    /**
     * Adapter position of the centred item; NO_POSITION before the first layout.
     */
    var selectedPosition = NO_POSITION
        private set

    init {
        layoutManager = linearLayoutManager
        snapHelper.attachToRecyclerView(this)
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                val position = parent.getChildAdapterPosition(view)
                val itemWidth = measuredItemWidth(view)
                val gap = (itemWidth * (intervalRatio - 1f)).toInt() + intervalOffset
                // The first and last items get half the free width, so they can reach the centre.
                val edge = ((parent.width - itemWidth) / 2).coerceAtLeast(0)
                outRect.left = if (position == 0) edge else gap / 2
                outRect.right = if (position == state.itemCount - 1) edge else gap - gap / 2
            }
        })
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) = applyBackground(view)
            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = transformChildren()

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) updateSelected()
            }
        })
    }

    /**
     * Whether items away from the centre fade out.
     */
    fun setAlphaItem(alphaItem: Boolean) {
        this.alphaItem = alphaItem
        transformChildren()
    }

    /**
     * Flat keeps every item at full size.
     */
    fun setFlatFlow(flatFlow: Boolean) {
        this.flatFlow = flatFlow
        transformChildren()
    }

    /**
     * Distance between item starts as a multiple of the item width; 1 puts items side by side.
     */
    fun setIntervalRatio(intervalRatio: Float) {
        this.intervalRatio = intervalRatio
        invalidateItemDecorations()
    }

    /**
     * Extra gap between items, in pixels.
     */
    fun setIntervalOffset(intervalOffset: Int) {
        this.intervalOffset = intervalOffset
        invalidateItemDecorations()
    }

    /**
     * Backgrounds of the other items and of the centred one.
     */
    fun setBgRes(@DrawableRes unselected: Int, @DrawableRes selected: Int) {
        unselectedBg = unselected
        selectedBg = selected
        for (i in 0 until childCount) applyBackground(getChildAt(i))
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelected = listener
    }

    /**
     * Brings [position] to the centre, scrolling there when [smooth].
     */
    @JvmOverloads
    fun setCurrentItem(position: Int, smooth: Boolean = false) {
        val count = adapter?.itemCount ?: 0
        if (position !in 0 until count) return
        val view = linearLayoutManager.findViewByPosition(position)
        if (view == null) {
            if (smooth) smoothScrollToPosition(position) else scrollToPosition(position)
            // Centred once the item has been laid out.
            post { centre(position, smooth) }
        } else {
            centre(position, smooth)
        }
    }

    private fun centre(position: Int, smooth: Boolean) {
        val view = linearLayoutManager.findViewByPosition(position) ?: return
        val distance = snapHelper.calculateDistanceToFinalSnap(linearLayoutManager, view) ?: return
        if (smooth) {
            smoothScrollBy(distance[0], distance[1])
        } else {
            scrollBy(distance[0], distance[1])
            updateSelected()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        transformChildren()
        if (selectedPosition == NO_POSITION && childCount > 0) updateSelected()
    }

    private fun measuredItemWidth(view: View): Int {
        if (view.width > 0) return view.width
        if (view.measuredWidth > 0) return view.measuredWidth
        view.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        return view.measuredWidth
    }

    private fun updateSelected() {
        val view = snapHelper.findSnapView(linearLayoutManager) ?: return
        val position = getChildAdapterPosition(view)
        if (position == NO_POSITION || position == selectedPosition) return
        selectedPosition = position
        for (i in 0 until childCount) applyBackground(getChildAt(i))
        onItemSelected?.invoke(position)
    }

    private fun applyBackground(view: View) {
        val res = if (getChildAdapterPosition(view) == selectedPosition) selectedBg else unselectedBg
        if (res != 0) view.setBackgroundResource(res)
    }

    private fun transformChildren() {
        val centre = width / 2f
        if (centre <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // 0 at the centre, 1 half a list width away.
            val distance = (abs((child.left + child.right) / 2f - centre) / centre).coerceAtMost(1f)
            val scale = if (flatFlow) 1f else 1f - 0.2f * distance
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = if (alphaItem) 1f - 0.5f * distance else 1f
        }
    }
}
