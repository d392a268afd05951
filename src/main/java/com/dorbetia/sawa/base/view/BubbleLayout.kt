/*
 * Draws a speech-bubble background behind a FrameLayout's children: a rounded rectangle plus a
 * triangular tip on one side, both filled by one Paint that can also carry a blurred shadow layer.
 * The padding on the tip's side sets the tip's size and leaves room for it, while the body fills
 * the area inside all four paddings. onSizeChanged or refreshRect computes the body rect and the
 * tip's base point, applyOffset slides that point along the edge, and onDraw rebuilds one shared
 * Path from them on each frame. Most setters only change stored fields or the paint, so a redraw
 * needs refreshUI, setOffset or a new layout.
 */
package com.dorbetia.sawa.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.dorbetia.sawa.base.R

class BubbleLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Marks ints meant to hold one of the companion constants; with source retention it leaves
     * nothing at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Direction

    /**
     * Fills both body and tip; its color acts as the bubble's background and its shadow layer as
     * the shadow. setBackgroundColor dereferences it, so it must exist before that call.
     */
    private var mBorderPaint: Paint? = null
    private val mPath = Path()
    private val mRect = RectF()

    /**
     * Midpoint of the tip's base on the body edge after the offset is applied; the draw methods
     * build the triangle around it.
     */
    private var mDatumPoint: Point? = null
    /**
     * Tip base midpoint before the offset, so repeated applyOffset calls don't add the offset
     * twice.
     */
    private var mDataPointOri: Point? = null
    @Direction
    var direction = 0
        private set
    private var mShowShadow = false
    private var mShadowSize = 0
    private var mShadowColor = 0
    private var mRadius = 0
    private var mOffset = 0
    /**
     * Set last in init so refreshUI does nothing while construction is still running.
     */
    private var isInited = false

    companion object {
        /**
         * Values read from the direction attribute; any other int draws nothing, because onDraw
         * and onSizeChanged have no branch for it.
         */
        const val LEFT = 1
        const val TOP = 2
        const val RIGHT = 3
        const val BOTTOM = 4
        const val NONE = 5
    }

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout)
        val backgroundColor = ta.getColor(R.styleable.BubbleLayout_background_color, Color.WHITE)
        val shadowColor = ta.getColor(R.styleable.BubbleLayout_shadow_color, Color.parseColor("#999999"))
        // The unit is pixels, so this stays 4 and does not scale with screen density.
        val shadowSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 4F, resources.displayMetrics)
            .toInt()
        val shadowWidth = ta.getDimensionPixelSize(R.styleable.BubbleLayout_shadow_size, shadowSize)
        mRadius = ta.getDimensionPixelSize(R.styleable.BubbleLayout_radius, 0)
        direction = ta.getInt(R.styleable.BubbleLayout_direction, BOTTOM)
        mOffset = ta.getDimensionPixelOffset(R.styleable.BubbleLayout_offset, 0)
        val openSoft = ta.getBoolean(R.styleable.BubbleLayout_open_soft, true)
        ta.recycle()
        mBorderPaint = Paint()
        mBorderPaint!!.isAntiAlias = true
        setBackgroundColor(backgroundColor)
        // Must be set before setShadow below, which reads it; a zero size leaves it false, and the
        // shadow layer is cleared.
        if (shadowWidth != 0) {
            mShowShadow = true
        }
        setShadow(shadowWidth, shadowColor)
        mDatumPoint = Point()
        mDataPointOri = Point()
        isInited = true
        // ViewGroups skip onDraw by default; without this the bubble would never be painted.
        setWillNotDraw(false)
        if (openSoft) {
            // A paint shadow layer on shapes is not drawn by hardware acceleration on older
            // Android versions, so a software layer lets the shadow show.
            setLayerType(LAYER_TYPE_SOFTWARE, mBorderPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The tip point stays (0,0) until the first size change, so a bubble with a tip is not
        // drawn before layout. A bubble without a tip has no tip point and is always drawn.
        if (direction == NONE || (mDatumPoint!!.x > 0 && mDatumPoint!!.y > 0)) {
            // The Path is reused, so without a reset the shapes of earlier frames would pile up.
            mPath.reset()
            when (direction) {
                LEFT -> drawLeftTriangle(canvas)
                TOP -> drawTopTriangle(canvas)
                RIGHT -> drawRightTriangle(canvas)
                BOTTOM -> drawBottomTriangle(canvas)
                NONE -> drawNone(canvas)
            }
        }
    }

    /**
     * Example: w=200, h=100, all paddings 20, direction BOTTOM, offset 30: rect is
     * (20,20)-(180,80), base point (100,80), and after the offset the tip is centred at (130,80).
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRect.left = paddingLeft.toFloat()
        mRect.top = paddingTop.toFloat()
        mRect.right = (w - paddingRight).toFloat()
        mRect.bottom = (h - paddingBottom).toFloat()
        when (direction) {
            LEFT -> {
                mDataPointOri!!.x = paddingLeft
                mDataPointOri!!.y = h / 2
            }
            TOP -> {
                mDataPointOri!!.x = w / 2
                mDataPointOri!!.y = paddingTop
            }
            RIGHT -> {
                mDataPointOri!!.x = w - paddingRight
                mDataPointOri!!.y = h / 2
            }
            BOTTOM -> {
                mDataPointOri!!.x = w / 2
                mDataPointOri!!.y = h - paddingBottom
            }
            NONE -> {
            }
        }
        applyOffset()
    }

    /**
     * Same computation as onSizeChanged, but with the current size; needed after padding or
     * direction changes that leave the size unchanged. It does not redraw, so call refreshUI
     * afterwards.
     */
    fun refreshRect() {
        mRect.left = paddingLeft.toFloat()
        mRect.top = paddingTop.toFloat()
        mRect.right = (width - paddingRight).toFloat()
        mRect.bottom = (height - paddingBottom).toFloat()
        when (direction) {
            LEFT -> {
                mDataPointOri!!.x = paddingLeft
                mDataPointOri!!.y = height / 2
            }
            TOP -> {
                mDataPointOri!!.x = width / 2
                mDataPointOri!!.y = paddingTop
            }
            RIGHT -> {
                mDataPointOri!!.x = width - paddingRight
                mDataPointOri!!.y = height / 2
            }
            BOTTOM -> {
                mDataPointOri!!.x = width / 2
                mDataPointOri!!.y = height - paddingBottom
            }
            else -> {}
        }
        applyOffset()
    }

    fun refreshUI() {
        if (isInited) {
            invalidate()
        }
    }

    /**
     * The triangle's base lies on the body's left edge and spans paddingLeft; its apex reaches
     * only half the padding outward. With zero padding on this side it returns early, so not even
     * the body is drawn.
     */
    private fun drawLeftTriangle(canvas: Canvas) {
        val size = paddingLeft
        if (size == 0) {
            return
        }
        mPath.addRoundRect(mRect, mRadius.toFloat(), mRadius.toFloat(), Path.Direction.CCW)
        mPath.moveTo(mDatumPoint!!.x.toFloat(), (mDatumPoint!!.y - size / 2).toFloat())
        mPath.lineTo((mDatumPoint!!.x - size / 2).toFloat(), mDatumPoint!!.y.toFloat())
        mPath.lineTo(mDatumPoint!!.x.toFloat(), (mDatumPoint!!.y + size / 2).toFloat())
        mPath.close()
        canvas.drawPath(mPath, mBorderPaint!!)
    }

    private fun drawRightTriangle(canvas: Canvas) {
        val size = paddingRight
        if (size == 0) {
            return
        }
        mPath.addRoundRect(mRect, mRadius.toFloat(), mRadius.toFloat(), Path.Direction.CCW)
        mPath.moveTo(mDatumPoint!!.x.toFloat(), (mDatumPoint!!.y - size / 2).toFloat())
        mPath.lineTo((mDatumPoint!!.x + size / 2).toFloat(), mDatumPoint!!.y.toFloat())
        mPath.lineTo(mDatumPoint!!.x.toFloat(), (mDatumPoint!!.y + size / 2).toFloat())
        mPath.close()
        canvas.drawPath(mPath, mBorderPaint!!)
    }

    private fun drawTopTriangle(canvas: Canvas) {
        val size = paddingTop
        if (size == 0) {
            return
        }
        mPath.addRoundRect(mRect, mRadius.toFloat(), mRadius.toFloat(), Path.Direction.CCW)
        // Example: paddingTop=20, point (100,20): the path goes (110,20), (102,12), (98,12),
        // (90,20), a four-point tip 8 pixels tall.
        mPath.moveTo((mDatumPoint!!.x + size / 2).toFloat(), mDatumPoint!!.y.toFloat())
        // the tip is flattened into a short edge instead of a sharp point
        mPath.lineTo(mDatumPoint!!.x.toFloat() + 2, (mDatumPoint!!.y - size / 2 + 2).toFloat())
        mPath.lineTo(mDatumPoint!!.x.toFloat() - 2, (mDatumPoint!!.y - size / 2 + 2).toFloat())
        mPath.lineTo((mDatumPoint!!.x - size / 2).toFloat(), mDatumPoint!!.y.toFloat())
        mPath.close()
        canvas.drawPath(mPath, mBorderPaint!!)
    }

    private fun drawBottomTriangle(canvas: Canvas) {
        val size = paddingBottom
        if (size == 0) {
            return
        }
        mPath.addRoundRect(mRect, mRadius.toFloat(), mRadius.toFloat(), Path.Direction.CCW)
        // Example: paddingBottom=20, point (130,80): the triangle runs (140,80), (130,90),
        // (120,80), so 10 of the 20 padding pixels are left below the apex.
        mPath.moveTo((mDatumPoint!!.x + size / 2).toFloat(), mDatumPoint!!.y.toFloat())
        mPath.lineTo(mDatumPoint!!.x.toFloat(), (mDatumPoint!!.y + size / 2).toFloat())
        mPath.lineTo((mDatumPoint!!.x - size / 2).toFloat(), mDatumPoint!!.y.toFloat())
        mPath.close()
        canvas.drawPath(mPath, mBorderPaint!!)
    }

    private fun drawNone(canvas: Canvas) {
        mPath.addRoundRect(mRect, mRadius.toFloat(), mRadius.toFloat(), Path.Direction.CCW)
        mPath.close()
        canvas.drawPath(mPath, mBorderPaint!!)
    }

    /**
     * Changes only the fill color, not the View's own background, and does not invalidate.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        mBorderPaint!!.color = backgroundColor
    }

    /**
     * Changes only the padding on the tip's side and ignores NONE. Call refreshRect if the view's
     * size stays the same, since onSizeChanged will then not run.
     */
    fun setPadding(size: Int) {
        when (direction) {
            TOP -> setPadding(paddingLeft, size, paddingRight, paddingBottom)
            LEFT -> setPadding(size, paddingTop, paddingRight, paddingBottom)
            RIGHT -> setPadding(paddingLeft, paddingTop, size, paddingBottom)
            BOTTOM -> setPadding(paddingLeft, paddingTop, paddingRight, size)
            else -> {}
        }
    }

    fun setRadius(radius: Int) {
        mRadius = radius
    }

    fun setShadow(shadowSize: Int, shadowColor: Int) {
        mShadowSize = shadowSize
        mShadowColor = shadowColor
        // Blur radius equals the shadow size with zero offset, so the shadow spreads evenly around
        // the bubble; when hidden, the stored size and color are kept for showShadow(true).
        if (mShowShadow) {
            mBorderPaint!!.setShadowLayer(shadowSize.toFloat(), 0f, 0f, shadowColor)
        } else {
            mBorderPaint!!.setShadowLayer(0F, 0f, 0f, Color.TRANSPARENT)
        }
    }

    fun setShadowSize(shadowSize: Int) {
        setShadow(shadowSize, mShadowColor)
    }

    fun setShadowColor(shadowColor: Int) {
        setShadow(mShadowSize, shadowColor)
    }

    fun showShadow(showShadow: Boolean) {
        mShowShadow = showShadow
        setShadow(mShadowSize, mShadowColor)
    }

    /**
     * Before the first size change the base point is still (0,0), so the moved point is only
     * temporary: onSizeChanged recomputes it.
     */
    fun setOffset(offset: Int) {
        mOffset = offset
        applyOffset()
        postInvalidate()
    }

    /**
     * Matches case-insensitively and ignores empty or unknown strings. The tip position is not
     * recomputed here, so follow with refreshRect and refreshUI.
     */
    fun setDirection(direction: String) {
        if (TextUtils.isEmpty(direction)) {
            return
        }
        val d = direction.lowercase()
        if (TextUtils.equals(d, "top")) {
            this.direction = TOP
        } else if (TextUtils.equals(d, "bottom")) {
            this.direction = BOTTOM
        } else if (TextUtils.equals(d, "left")) {
            this.direction = LEFT
        } else if (TextUtils.equals(d, "right")) {
            this.direction = RIGHT
        } else if (TextUtils.equals(d, "none")) {
            this.direction = NONE
        }
    }

    /**
     * Moves the tip along its edge: down for LEFT and RIGHT, right for TOP and BOTTOM, with a
     * negative offset going the other way. NONE leaves the point untouched.
     */
    private fun applyOffset() {
        when (direction) {
            LEFT, RIGHT -> {
                mDatumPoint!!.y = mDataPointOri!!.y + mOffset
                mDatumPoint!!.x = mDataPointOri!!.x
            }
            TOP, BOTTOM -> {
                mDatumPoint!!.x = mDataPointOri!!.x + mOffset
                mDatumPoint!!.y = mDataPointOri!!.y
            }
        }
    }
}
