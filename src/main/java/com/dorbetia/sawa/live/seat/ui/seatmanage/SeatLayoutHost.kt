/*
 * Inflates the host-plus-eight-seat layout into this FrameLayout and reports its fixed height of
 * 406 dp. A caller passes a SparseArray to updateSeatView, which fills it with the host view and
 * the eight seat views so each can be looked up by key.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.SeatManageLayoutHostBinding
import com.dorbetia.sawa.base.extension.dp

/**
 * 房主位加八个座位
 */
class SeatLayoutHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ISeatLayout {
    /**
     * Assigned in init, so it is set before any ISeatLayout method can run on the instance.
     */
    private lateinit var binding: SeatManageLayoutHostBinding

    init {
        initView()
    }

    private fun initView() {
        binding = SeatManageLayoutHostBinding.bind(
            inflate(
                context,
                R.layout.seat_manage_layout_host,
                this
            )
        )
    }

    override fun getLayoutHeight(): Int =
        406.dp

    override fun updateSeatView(seatViews: SparseArray<SeatManageView>) {
        // The host is stored under key 1000, apart from the seat keys 0–7. seat1..seat8 go to keys
        // 0..7, so each binding name is one higher than its key. put replaces any view already
        // held at these keys.
        seatViews.put(1000, binding.host)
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
