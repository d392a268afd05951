/*
 * Supplies one MonthView page per month for the ViewPager2 in CalendarView. setCount replaces the
 * default range strings and the reward map, then rebinds everything. Each bind asks
 * CalendarHelper.getMonthDays for the days of one month, using the shared start, select and end
 * dates. The page position becomes a month offset through the same rtl mapping as
 * CalendarView.offset.
 */
package com.dorbetia.sawa.salon.calendar

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.sawa.base.extension.dp2px

class MonthAdapter : RecyclerView.Adapter<MonthVH>() {
    var total = 1
    var start: String = "2021-12-1"
    var select: String = "2021-12-10"
    var end: String = "2021-12-15"
    var listener: OnDayClickListener? = null
    var dateHashMap: HashMap<Int, HashMap<Int, HashMap<Int, Boolean>>>? = null
    /**
     * Read only when view holders are created, so setRTL has to come before the first layout.
     */
    private var rtl = true

    override fun getItemCount() = total

    @SuppressLint("NotifyDataSetChanged")
    fun setCount(count: Int, start: String, select: String, end: String, dateHashMap: HashMap<Int, HashMap<Int, HashMap<Int, Boolean>>>) {
        this.total = count
        this.start = start
        this.end = end
        this.select = select
        this.dateHashMap = dateHashMap
        notifyDataSetChanged()
    }

    fun setDayClickListener(listener: OnDayClickListener) {
        this.listener = listener
    }

    fun setRTL(rtl: Boolean) {
        this.rtl = rtl
    }

    /**
     * Does not notify observers; the caller must trigger the rebind.
     */
    fun setRewardData(dateHashMap: HashMap<Int, HashMap<Int, HashMap<Int, Boolean>>>){
        this.dateHashMap = dateHashMap
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthVH {
        val monthView = MonthView(parent.context)
        monthView.setRLT(rtl)
        monthView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            // Each page has 6 dp margins at its start and end.
            marginStart = dp2px(6)
            marginEnd = dp2px(6)
        }
        return MonthVH(monthView)
    }

    override fun onBindViewHolder(holder: MonthVH, position: Int) {
        (holder.itemView as MonthView).let {
            it.setDate(
                CalendarHelper.getMonthDays(
                    start,
                    select,
                    end,
                    if (rtl) -position else -(total - position - 1),
                    dateHashMap
                )
            )
            it.setDayClickListener(listener)
        }
    }

    override fun onViewRecycled(holder: MonthVH) {
        super.onViewRecycled(holder)
        (holder.itemView as MonthView).recycle()
    }
}
