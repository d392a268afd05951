/*
 * Turns adapter data and touch input into a scrolling column of text rows drawn around a centre
 * band. All motion goes through one integer, scrollOffsetY, which equals the item index times
 * itemHeight when the wheel is at rest. Drags change it directly, while flings, snaps and taps
 * animate it through the OverScroller, which computeScroll copies back each frame. Every offset
 * change recomputes currentPosition and may fire the position listener; the selected listener
 * fires only once motion ends on an item boundary. Setters that change row size request layout,
 * and the others only redraw.
 */
package com.dorbetia.component.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import com.dorbetia.component.wheel.adapter.ArrayWheelAdapter
import com.dorbetia.component.wheel.listener.OnItemPositionChangedListener
import com.dorbetia.component.wheel.listener.OnItemSelectedListener
import com.dorbetia.component.wheel.listener.OnScrollChangedListener
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A vertical picker wheel: the items of [adapter] scroll past a centre band, and the item that
 * settles in the band is the selected one. Drag and fling scroll it, and it always comes to rest
 * on an item. Curved, it looks like the face of a drum; cyclic, the list repeats without end.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val SCROLL_STATE_IDLE = 0
        const val SCROLL_STATE_DRAGGING = 1
        const val SCROLL_STATE_SCROLLING = 2

        private const val DEFAULT_VISIBLE_ITEMS = 5
        private const val SNAP_DURATION = 250
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val curtainPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val curtainRect = RectF()
    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity

    var adapter: ArrayWheelAdapter<*>? = null
        set(value) {
            field = value
            // Stops any running scroll and clamps the old position into the new list (0 for an
            // empty one), then puts the offset exactly on that item, so a shorter list never
            // leaves the wheel past its end.
            scroller.forceFinished(true)
            val count = value?.getItemCount() ?: 0
            currentPosition = if (count == 0) 0 else currentPosition.coerceIn(0, count - 1)
            scrollOffsetY = currentPosition * itemHeight
            requestLayout()
            invalidate()
        }

    /**
     * Text size in px of the selected item.
     */
    var textSize: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 15f, resources.displayMetrics
    ).toInt()
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var selectedTextColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var normalTextColor: Int = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Shrinks an item's text until it fits the width.
     */
    var autoFitTextSize: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var isCurved: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var isCyclic: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var textAlign: Paint.Align = Paint.Align.CENTER
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Size of the items outside the centre band relative to the selected one, as if the band
     * were a lens; 1 draws all items alike.
     */
    var refractRatio: Float = 1f
        set(value) {
            // Values outside 0..1 are clamped, so 1.5 becomes 1 and -0.2 becomes 0.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    /**
     * Draws a band of [curtainColor] with corners of [curtainRectRadius] behind the selected item.
     */
    var isShowCurtain: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var curtainColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            invalidate()
        }

    var curtainRectRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Items shown at once; an even count is made odd so one item sits in the middle.
     */
    var visibleItems: Int = DEFAULT_VISIBLE_ITEMS
        set(value) {
            // For example, 4 becomes 5 and 6 becomes 7; only layout is requested because the
            // measured height depends on this count.
            field = if (value % 2 == 0) value + 1 else value
            requestLayout()
        }

    /**
     * Extra space in px between two items.
     */
    var lineSpacing: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
    ).toInt()
        set(value) {
            field = value
            requestLayout()
        }

    var onItemSelectedListener: OnItemSelectedListener? = null
    var onItemPositionChangedListener: OnItemPositionChangedListener? = null
    var onScrollChangedListener: OnScrollChangedListener? = null

    /**
     * Scroll position in px: item i is centred when this equals i * itemHeight. In a cyclic wheel
     * it may be negative or span many laps of the list.
     */
    private var scrollOffsetY = 0
    private var currentPosition = 0
    private var scrollState = SCROLL_STATE_IDLE
    private var lastTouchY = 0f
    private var downY = 0f
    private var isDragging = false

    /**
     * Index in the adapter of the item in the centre band.
     */
    val selectedPosition: Int
        get() = currentPosition

    val selectedItem: Any?
        get() = adapter?.getItem(currentPosition)

    fun setTypeface(typeface: Typeface, isBold: Boolean = false) {
        paint.typeface = typeface
        // Fake bold is added only when the typeface is not already bold.
        paint.isFakeBoldText = isBold && !typeface.isBold
        requestLayout()
        invalidate()
    }

    /**
     * Moves [position] into the centre band; out of range positions are clamped, or wrapped in a
     * cyclic wheel.
     */
    @JvmOverloads
    fun setSelectedPosition(position: Int, isSmoothScroll: Boolean = false) {
        val count = itemCount()
        if (count == 0) return
        // With 5 items, a cyclic wheel maps -1 to 4 and 7 to 2; a non-cyclic one clamps -1 to 0
        // and 7 to 4.
        val target = if (isCyclic) Math.floorMod(position, count) else position.coerceIn(0, count - 1)
        scroller.forceFinished(true)
        if (isSmoothScroll && itemHeight > 0) {
            // floorMod first brings a multi-lap cyclic offset into one lap. With 5 rows of 80 px
            // and an offset of 850, the lap offset is 50, so target 2 gives dy 110 and the
            // animation ends at 960, which is row 12, wrapped to 2. The selected listener fires
            // later, when the animation snaps at its end.
            val dy = target * itemHeight - Math.floorMod(scrollOffsetY, count * itemHeight)
            scroller.startScroll(0, scrollOffsetY, 0, dy, SNAP_DURATION)
            changeScrollState(SCROLL_STATE_SCROLLING)
            postInvalidateOnAnimation()
        } else {
            scrollOffsetY = target * itemHeight
            updateCurrentPosition()
            notifySelected()
            invalidate()
        }
    }

    private fun itemCount() = adapter?.getItemCount() ?: 0

    /**
     * Recomputed on every read from textSize and lineSpacing, and it sets paint.textSize as a side
     * effect. With ascent -40, descent 10 and spacing 30, one row is 80 px.
     */
    private val itemHeight: Int
        get() {
            paint.textSize = textSize.toFloat()
            val fm = paint.fontMetrics
            return (fm.descent - fm.ascent).toInt() + lineSpacing
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.textSize = textSize.toFloat()
        var maxTextWidth = 0f
        val count = itemCount()
        for (i in 0 until count) {
            // Width follows the widest item text at full size; an empty adapter leaves only the
            // padding.
            maxTextWidth = maxOf(maxTextWidth, paint.measureText(adapter?.getItemText(i) ?: ""))
        }
        val wantedWidth = maxTextWidth.toInt() + paddingLeft + paddingRight
        val wantedHeight = itemHeight * visibleItems + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(wantedWidth, widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Realigns the offset to the current item, which drops any partial scroll and any cyclic
        // laps.
        scrollOffsetY = currentPosition * itemHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = itemCount()
        // Read once into a local, because each read of the property resets paint.textSize and
        // recomputes the metrics.
        val itemHeight = itemHeight
        if (itemHeight <= 0) return
        val centerY = (paddingTop + height - paddingBottom) / 2f
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()

        // The curtain is drawn before the empty check, so it still shows when there are no items.
        if (isShowCurtain) {
            curtainPaint.color = curtainColor
            curtainRect.set(
                paddingLeft.toFloat(), centerY - itemHeight / 2f,
                (width - paddingRight).toFloat(), centerY + itemHeight / 2f
            )
            canvas.drawRoundRect(curtainRect, curtainRectRadius, curtainRectRadius, curtainPaint)
        }
        if (count == 0) return

        val textX = when (textAlign) {
            Paint.Align.LEFT -> paddingLeft.toFloat()
            Paint.Align.RIGHT -> (width - paddingRight).toFloat()
            else -> paddingLeft + contentWidth / 2f
        }
        paint.textAlign = textAlign
        // The drum's radius makes half the visible items span a quarter turn.
        val radius = (height - paddingTop - paddingBottom) / 2f
        // Rounds the offset to the nearest row: an offset of 130 with 80 px rows gives
        // floorDiv(170, 80) = 2.
        val centerIndex = Math.floorDiv(scrollOffsetY + itemHeight / 2, itemHeight)
        // One extra row on each side covers rows that are only partly scrolled into view; 5
        // visible rows draw indices centerIndex-3 to centerIndex+3.
        val half = visibleItems / 2 + 1
        for (index in centerIndex - half..centerIndex + half) {
            // A cyclic wheel also draws out-of-range indices, because the adapter wraps them by
            // modulo.
            if (!isCyclic && (index < 0 || index >= count)) continue
            // Distance of this row from the centre; in the example above, row 2 is 160 - 130 = 30
            // px below it.
            val distance = (index * itemHeight - scrollOffsetY).toFloat()
            var itemCenterY = centerY + distance
            var scaleY = 1f
            if (isCurved) {
                // With a 400 px content height the radius is 200. A row 160 px away is at 0.8 rad,
                // drawn at 200 * sin(0.8) ≈ 143 px and squeezed to cos(0.8) ≈ 0.70 of its height.
                // Rows at a quarter turn or more are skipped.
                val angle = distance / radius
                if (abs(angle) >= Math.PI / 2) continue
                itemCenterY = centerY + radius * sin(angle)
                scaleY = cos(angle)
            }
            // A row counts as selected while its centre is within half a row of the band.
            val selected = abs(distance) < itemHeight / 2f
            var size = textSize * if (selected) 1f else refractRatio
            val text = adapter?.getItemText(index) ?: ""
            paint.textSize = size
            if (autoFitTextSize) {
                // Shrinks 1 px at a time and stops at 1 px even if the text still does not fit.
                while (size > 1f && paint.measureText(text) > contentWidth) {
                    size -= 1f
                    paint.textSize = size
                }
            }
            paint.color = if (selected) selectedTextColor else normalTextColor
            if (isCurved) {
                // Fades rows as they turn away: a scale of 0.70 keeps 0.3 + 0.7 * 0.70 ≈ 79% of
                // the colour's alpha.
                paint.alpha = (Color.alpha(paint.color) * (0.3f + 0.7f * scaleY)).toInt()
            }
            val fm = paint.fontMetrics
            // Puts the text's vertical middle on the translated origin: ascent -40 and descent 10
            // give a baseline of 15.
            val baseline = -(fm.ascent + fm.descent) / 2f
            canvas.save()
            canvas.translate(0f, itemCenterY)
            canvas.scale(1f, scaleY)
            canvas.drawText(text, textX, baseline, paint)
            canvas.restore()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || itemCount() == 0) return super.onTouchEvent(event)
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops scrolling parents from taking over the vertical drag; this is released
                // again on up or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                // A touch during a fling stops the wheel where it is, and up or cancel then snaps
                // it.
                if (!scroller.isFinished) scroller.forceFinished(true)
                lastTouchY = event.y
                downY = event.y
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging && abs(event.y - downY) > touchSlop) {
                    isDragging = true
                    changeScrollState(SCROLL_STATE_DRAGGING)
                }
                if (isDragging) {
                    // Moving the finger up increases the offset. lastTouchY is updated on every
                    // move, even before dragging starts, so the slop distance itself is never
                    // scrolled.
                    scrollBy((lastTouchY - event.y).roundToInt())
                }
                lastTouchY = event.y
            }
            MotionEvent.ACTION_UP -> {
                tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val velocity = tracker.yVelocity.toInt()
                if (isDragging && abs(velocity) > minFlingVelocity) {
                    // Negated because the offset grows as the finger moves up, which is opposite
                    // to y.
                    fling(-velocity)
                } else if (isDragging) {
                    snapToNearest()
                } else {
                    // A tap above or below the band moves that item into it.
                    val steps = ((event.y - height / 2f) / itemHeight).roundToInt()
                    if (steps != 0) {
                        val target = (scrollOffsetY + steps * itemHeight).coerceIn(minScroll(), maxScroll())
                        scroller.startScroll(0, scrollOffsetY, 0, target - scrollOffsetY, SNAP_DURATION)
                        changeScrollState(SCROLL_STATE_SCROLLING)
                        postInvalidateOnAnimation()
                    } else {
                        snapToNearest()
                    }
                    performClick()
                }
                recycleVelocityTracker()
                parent?.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                snapToNearest()
                recycleVelocityTracker()
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Consuming every event, down included, keeps the rest of the gesture coming to this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun recycleVelocityTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * Cyclic bounds are half the Int range, so adding a drag or fling distance cannot overflow
     * Int.
     */
    private fun minScroll() = if (isCyclic) Int.MIN_VALUE / 2 else 0
    /**
     * When not cyclic, the offset runs from item 0 to the last item's position; an empty adapter
     * gives 0.
     */
    private fun maxScroll() = if (isCyclic) Int.MAX_VALUE / 2 else (itemCount() - 1).coerceAtLeast(0) * itemHeight

    private fun scrollBy(dy: Int) {
        val newOffset = (scrollOffsetY + dy).coerceIn(minScroll(), maxScroll())
        if (newOffset == scrollOffsetY) return
        scrollOffsetY = newOffset
        onScrollOffsetChanged()
    }

    private fun fling(velocityY: Int) {
        // This first fling only works out where the wheel would naturally stop.
        scroller.fling(0, scrollOffsetY, 0, velocityY, 0, 0, minScroll(), maxScroll())
        // The end point is moved onto an item boundary, so the wheel stops on an item.
        val finalY = scroller.finalY
        // With 80 px rows, an end at 530 rounds to 7 rows, which is 560.
        val snapped = (finalY.toFloat() / itemHeight).roundToInt() * itemHeight
        val target = snapped.coerceIn(minScroll(), maxScroll())
        // The second fling starts again from the current offset with the snapped value as both
        // bounds, so its final position is that item.
        scroller.fling(0, scrollOffsetY, 0, velocityY, 0, 0, target, target)
        changeScrollState(SCROLL_STATE_SCROLLING)
        postInvalidateOnAnimation()
    }

    private fun snapToNearest() {
        val itemHeight = itemHeight
        if (itemHeight <= 0) return
        // Rounds to the nearest row boundary; for example, 130 with 80 px rows becomes 160.
        val target = (scrollOffsetY.toFloat() / itemHeight).roundToInt() * itemHeight
        val dy = target.coerceIn(minScroll(), maxScroll()) - scrollOffsetY
        // Already on an item, so the wheel rests. Drags, flings, taps and smooth selection all
        // report their selection from this branch.
        if (dy == 0) {
            changeScrollState(SCROLL_STATE_IDLE)
            notifySelected()
            return
        }
        scroller.startScroll(0, scrollOffsetY, 0, dy, SNAP_DURATION)
        changeScrollState(SCROLL_STATE_SCROLLING)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        // Called by the framework while drawing. Each frame copies the scroller's position, and
        // the last frame hands over to snapToNearest, which goes idle once the offset sits on an
        // item.
        if (scroller.computeScrollOffset()) {
            scrollOffsetY = scroller.currY
            onScrollOffsetChanged()
            if (scroller.isFinished) {
                snapToNearest()
            } else {
                postInvalidateOnAnimation()
            }
        }
    }

    private fun onScrollOffsetChanged() {
        onScrollChangedListener?.onScrollChanged(this, scrollOffsetY)
        updateCurrentPosition()
        invalidate()
    }

    private fun updateCurrentPosition() {
        val count = itemCount()
        val itemHeight = itemHeight
        if (count == 0 || itemHeight <= 0) return
        // Rounds to the nearest row and wraps it into the list: a cyclic offset of -90 with 80 px
        // rows and 5 items gives floorDiv(-50, 80) = -1, wrapped to 4.
        val index = Math.floorMod(Math.floorDiv(scrollOffsetY + itemHeight / 2, itemHeight), count)
        if (index != currentPosition) {
            val old = currentPosition
            currentPosition = index
            onItemPositionChangedListener?.onItemChanged(this, old, index)
        }
    }

    private fun notifySelected() {
        val adapter = adapter ?: return
        if (adapter.getItemCount() == 0) return
        onItemSelectedListener?.onItemSelected(this, adapter, currentPosition)
    }

    private fun changeScrollState(state: Int) {
        // A repeated state is not reported again.
        if (scrollState == state) return
        scrollState = state
        onScrollChangedListener?.onScrollStateChanged(this, state)
    }
}
