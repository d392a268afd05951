/*
 * Inflates an eight-seat layout with no host view into this FrameLayout. It reports a fixed height
 * of 296 dp and fills a caller's SparseArray with the eight seat views, using seat indices 0..7 as
 * keys.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.SeatManageLayoutNormalBinding
import com.dorbetia.sawa.base.extension.dp

/**
 * 普通布局，八个座位
 */
class SeatLayoutNormal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ISeatLayout {
    private lateinit var binding: SeatManageLayoutNormalBinding

    init {
        initView()
    }

    private fun initView() {
        binding = SeatManageLayoutNormalBinding.bind(
            inflate(
                context,
                R.layout.seat_manage_layout_normal,
                this
            )
        )
    }

    /**
     * This is a constant, not a measurement of the inflated views, so it has to be changed
     * together with the layout XML.
     */
    override fun getLayoutHeight(): Int =
        296.dp

    /**
     * seat1..seat8 map to keys 0..7. No key 1000 entry is written here, so a host view left in the
     * same array by an earlier layout stays there unless the caller clears it.
     */
    override fun updateSeatView(seatViews: SparseArray<SeatManageView>) {
        seatViews.put(0, binding.seat1)
        seatViews.put(1, binding.seat2)
        seatViews.put(2, binding.seat3)
        seatViews.put(3, binding.seat4)
        seatViews.put(4, binding.seat5)
        seatViews.put(5, binding.seat6)
        seatViews.put(6, binding.seat7)
        seatViews.put(7, binding.seat8)
    }

}
