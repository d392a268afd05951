/*
 * Lays out a month as a grid of seven columns and six rows and draws the days from the DayEntity
 * list passed to setDate. onMeasure splits the measured size into cells, and onDraw puts the days
 * into those cells in list order. With rtl set, each row fills from the rightmost column.
 * onTouchEvent maps a released touch back to the same list index and reports it to the
 * OnDayClickListener. The reward icon bitmap is decoded on first use and kept until recycle.
 */
package com.dorbetia.sawa.salon.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.spf
import com.dorbetia.sawa.base.font.FontManager

class MonthView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val paint = Paint().apply {
        textSize = 15.spf
        typeface = FontManager.getPfDinMedium()
    }
    private val fontMetrics = paint.fontMetrics
    /**
     * 每日的绘制区域宽
     */
    private var childWidth = 0f
    /**
     * 每日的绘制区域高
     */
    private var childHeight = 0f
    /**
     * Left offset that centres the selection background in a cell; set in onMeasure.
     */
    private var selectBgMargin = 0f
    private var dayEntities = emptyList<DayEntity>()
    private var rtl =true
    /**
     * Number of rows the height is split into, so each cell is height / 6.
     */
    private var rowMax = 6f

    /**
     * Frees the cached icon; drawCell decodes it again if the view is drawn later.
     */
    fun recycle() {
        bitmap?.recycle()
        bitmap = null
    }

    fun setRLT(rtl: Boolean) {
        this.rtl = rtl
    }

    private val selectBgWidth = 32.dpf
    private val selectBgColor = Color.parseColor("#D8B1FF")
    private val selectBgRadius = 4.dpf
    /**
     * Cells whose entity is not current stay empty: no background, text or icon. This also makes
     * them untappable.
     */
    private fun drawCell(canvas: Canvas?, dayEntity: DayEntity, l: Float, t: Float, r: Float, b: Float) {
        if (!dayEntity.current) return

        //绘制日期圆角背景，选中才显示
        if (dayEntity.select) {
            paint.color = selectBgColor
            // The background spans the full cell height but is only selectBgWidth wide.
            canvas?.drawRoundRect(
                RectF(
                    l + selectBgMargin, //selectBg的宽32dp，占据格子的中央
                    t,
                    l + selectBgMargin + selectBgWidth,
                    b),
                selectBgRadius,
                selectBgRadius,
                paint)
        }

        //绘制日期
        val text = dayEntity.day.toString()
        paint.color = when {
            dayEntity.invalid -> Color.parseColor("#A6AEC0")
            dayEntity.select -> Color.parseColor("#FFFFFF")
            else -> Color.parseColor("#333333")
        }
        // x centres the measured text between l and r. The baseline subtracts (top + bottom) so
        // the glyphs sit centred vertically rather than on the cell bottom.
        canvas?.drawText(text,
            (r + l - paint.measureText(text)) / 2f,
            (t + b - (fontMetrics.top + fontMetrics.bottom)) / 2f,
            paint
        )

        if (!dayEntity.invalid && dayEntity.rewarded) { //日期正确且奖励过才绘制
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_red_packet_rewarded)
            }
            // Icon is 12dp wide, centred on the cell, spanning from 13dp to 1dp above the bottom
            // edge.
            canvas?.drawBitmap(bitmap!!, null, RectF(
                ((r + l).toFloat() - 12.dpf) / 2f,
                b.toFloat() - 13.dpf,
                ((r + l).toFloat() + 12.dpf) / 2f,
                b.toFloat() - 1.dpf
            ), paint)
        }
    }
    private var bitmap: Bitmap? = null

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        var row = 0
        // Index i lands at row i / 7 and column i % 7, mirrored to 6 - i % 7 for rtl. For example,
        // with rtl index 8 is row 1, column 5.
        var col = if (rtl) 6 else 0
        dayEntities.forEach { dayEntity ->
            drawCell(canvas, dayEntity,
                childWidth * col, childHeight * row,
                childWidth * (col + 1), childHeight * (row + 1)
            )
            col = if (rtl) col - 1 else col + 1
            // 如果超过屏幕的话需要重置横坐标
            if (if (rtl) col < 0 else col > 6) {
                col = if (rtl) 6 else 0
                ++row
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // For example, a width of 700px gives 100px cells; if 32dp is 64px, selectBgMargin is (100
        // - 64) / 2 = 18px.
        childWidth = width / 7f
        childHeight = height / rowMax
        selectBgMargin = (childWidth - selectBgWidth) / 2f
    }

    fun setDate(dayEntities: List<DayEntity>) {
        this.dayEntities = dayEntities
    }

    private var listener: OnDayClickListener? = null
    fun setDayClickListener(listener: OnDayClickListener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                val row = (event.y / childHeight).toInt()
                // Mirrors the column for rtl so it matches the drawing order. For example, a tap
                // in the leftmost column gives col 6.
                var col = if (rtl) 6 - (event.x / childWidth).toInt() else (event.x / childWidth).toInt()
                val index = row * 7 + col
                // Taps past the end of the list, such as below the last filled row, are ignored.
                if (index in (0 until dayEntities.size)) {
                    val dayEntity = dayEntities[index]
                    if (dayEntity.current && !dayEntity.invalid) {
                        listener?.onDayClick(dayEntity)
                    }
                }
            }
        }
        // Returning true for every event keeps the view receiving the gesture through ACTION_UP.
        return true
    }
}
