/*
 * Shows a range of months as swipeable ViewPager2 pages, with arrow buttons, a month title and a
 * reset callback. setDate computes the page count and the starting page, hands the range to
 * MonthAdapter and jumps to that page. Every page selection then goes through onPageChange, which
 * stores the index in current, toggles the arrows and reports the month to the listener. The rtl
 * flag, read once from XML, sets the page order: page p gets month offset -p when true and -(total
 * - p - 1) when false. calCurrent, offset and MonthAdapter.onBindViewHolder all use this mapping,
 * so they must change together.
 */
package com.dorbetia.sawa.salon.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.CalendarViewBinding

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: CalendarViewBinding

    private lateinit var monthAdapter: MonthAdapter

    /**
     * Reference date for CalendarHelper.getMonthInfo in onPageChange; it stays empty until setDate
     * runs.
     */
    var endDate: String = ""

    /**
     * Page count, kept equal to the adapter's item count by setDate.
     */
    var total = 1

    //当前月份
    var current = 0

    /**
     * Fixed after initView; the adapter and the week labels are configured from it only once.
     */
    private var rtl = true

    private var onResetToday: (() -> Unit)? = null

    private var monthSelectListener: OnMonthSelectListener? = null

    init {
        initView(attrs)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
            // Reads attribute index 0 of the CalendarView styleable, defaulting to true when it is
            // absent.
            rtl = typedArray.getBoolean(0, true)
            typedArray.recycle()
        }
        binding = CalendarViewBinding.bind(
            inflate(
                context, R.layout.calendar_view,
                this
            )
        )

        monthAdapter = MonthAdapter()
        // Must come before the adapter is attached, because onCreateViewHolder passes rtl to each
        // new MonthView.
        monthAdapter.setRTL(rtl)
        binding.calendarMonthVp.adapter = monthAdapter

        binding.calendarMonthVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPageChange(position)
            }
        })
        // A failure is only printed, so the pager keeps its default overscroll.
        neverOverScroll(binding.calendarMonthVp)
        binding.calendarMonthLeft.setOnClickListener {
            preMonth()
        }

        binding.calendarMonthRight.setOnClickListener {
            nextMonth()
        }

        binding.salonCalendarReset.setOnClickListener {
            onResetToday?.invoke()
        }

        setOnTouchListener { v, event ->
            //禁止点击后面的日历
            true
        }
        // Left-to-right layouts relabel the headers starting from Sunday; right-to-left keeps the
        // layout's own texts.
        if (!rtl) {
            binding.calendarWeek1.setText(R.string.week_sunday)
            binding.calendarWeek2.setText(R.string.week_monday)
            binding.calendarWeek3.setText(R.string.week_tuesday)
            binding.calendarWeek4.setText(R.string.week_wednesday)
            binding.calendarWeek5.setText(R.string.week_thursday)
            binding.calendarWeek6.setText(R.string.week_friday)
            binding.calendarWeek7.setText(R.string.week_saturday)
        }
    }

    /**
     * 设置起止日期和选中日期，并显示选中日期所在月份的日历
     * @param end 显示的最后时间
     */
    fun setDate(start: String, end: String, select: String, dateHashMap: HashMap<Int, HashMap<Int, HashMap<Int, Boolean>>>) {
        endDate = end
        // total is assigned before calCurrent, which reads it in left-to-right mode.
        total = CalendarHelper.getMonthCount(start, end)
        current = calCurrent(CalendarHelper.getMonthCount(select, end))
        // The adapter gets the new count before setCurrentItem, so the target page exists; false
        // jumps there without animation.
        monthAdapter.setCount(total, start, select, end, dateHashMap)
        binding.calendarMonthVp.setCurrentItem(current, false)
    }

    //禁止vp过度滑动
    private fun neverOverScroll(viewPager2: ViewPager2) {
        try {
            // Reflection on ViewPager2's private field; it only works while that field keeps this
            // name.
            val recyclerView = viewPager2.javaClass.getDeclaredField("mRecyclerView")
            recyclerView.isAccessible = true
            val rv = recyclerView.get(viewPager2)

            (rv as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns a month count into a page index, e.g. total 3 and a count of 1 give page 0 when rtl
     * and page 2 otherwise.
     */
    private fun calCurrent(offset: Int) = if (rtl) offset - 1 else total - offset

    private fun calLastPage() = if (rtl) 0 else total - 1

    /**
     * Negative month offset of the current page, matching the adapter's binding; e.g. total 3,
     * current 0, not rtl gives -(3 - 0 - 1) = -2.
     */
    private fun offset() = if (rtl) {
        current
    } else {
        total - current - 1
    }.unaryMinus()

    private fun isLastPage() = if (rtl) {
        current == 0
    } else {
        current == total - 1
    }

    private fun onPageChange(position: Int) {
        current = position
        // The arrows are enabled by page index alone, whatever the rtl order.
        binding.calendarMonthLeft.isEnabled = current != 0
        binding.calendarMonthRight.isEnabled = current != total - 1
        val info = CalendarHelper.getMonthInfo(offset(), endDate)
        // The title is set in a later UI pass, so the listener below is notified before the text
        // changes.
        binding.calendarCurrentMonth.post {
            binding.calendarCurrentMonth.text = info.getShowMonthFormatDate()
        }
        monthSelectListener?.onMonthSelect(info)
    }

    fun setDayClickListener(listener: OnDayClickListener) {
        monthAdapter.setDayClickListener(listener)
    }

    fun setMonthSelectListener(listener: OnMonthSelectListener) {
        monthSelectListener = listener
    }

    fun setRewardData(dateHashMap: HashMap<Int, HashMap<Int, HashMap<Int, Boolean>>>) {
        monthAdapter.setRewardData(dateHashMap)
        // Rebind every page, so cached neighbouring months also show the new map.
        monthAdapter.notifyItemRangeChanged(0, monthAdapter.itemCount)
    }

    fun onResetToday(onResetToday: () -> Unit) {
        this.onResetToday = onResetToday
    }

    private fun preMonth() {
        // Bounds guard; the animated scroll then fires onPageSelected, which sets current again
        // and updates the arrows.
        if (current != 0) {
            current--
            binding.calendarMonthVp.setCurrentItem(current, true)
        }
    }

    private fun nextMonth() {
        // Same guard at the upper end, so current never passes total - 1.
        if (current != total - 1) {
            current++
            binding.calendarMonthVp.setCurrentItem(current, true)
        }
    }

}
