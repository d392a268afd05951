/*
 * Draws the seats for a 2v2 PK round. It inflates its XML into itself and gives the left and right
 * team backgrounds rounded, faintly tinted shapes. It then reports a fixed height and fills a
 * caller's index-to-seat map, so seat data can be routed to the right view.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorbetia.pk.arab.databinding.SeatManageLayoutGroup2v2Binding
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dpf
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class SeatLayoutGroup2V2 : ConstraintLayout, ISeatLayout {
    private val binding : SeatManageLayoutGroup2v2Binding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = initView()
    }

    /**
     * Returns a new drawable on each call, so the left and right backgrounds never share one
     * instance. It has 10 dp corners and a white tint with alpha 0x08, about 3%.
     */
    private fun createDrawable() : Drawable {
        val shapeAppearanceModel = ShapeAppearanceModel
            .builder()
            .setAllCornerSizes(10.dpf).build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(Color.parseColor("#08ffffff"))
        return shapeDrawable
    }


    private fun initView(): SeatManageLayoutGroup2v2Binding {
        // With a non-null root, inflate attaches the XML to this view and returns this, so the
        // binding is built over this layout itself.
        val binding = SeatManageLayoutGroup2v2Binding.bind(
            LayoutInflater.from(context).inflate(
                com.dorbetia.pk.arab.R.layout.seat_manage_layout_group_2v2,
                this
            )
        )

        binding.leftBg.background = createDrawable()

        binding.rightBg.background = createDrawable()

        return binding
    }

    /**
     * Fixed height; shorter than the 396 used by the 3v3 and 4v4 layouts.
     */
    override fun getLayoutHeight(): Int {
        return 346.dp
    }

    /**
     * Writes into the caller's array without clearing it, so keys written here replace old entries
     * and other keys stay. Key 1000 is the host. The right team takes 1–2 and the left team 3–4,
     * each side listing its seat2 view first, e.g. index 1 → rightSeat2.
     */
    override fun updateSeatView(seatViews: SparseArray<SeatManageView>) {
        seatViews.put(1000, binding.host)

        seatViews.put(1, binding.rightSeat2)
        seatViews.put(2, binding.rightSeat1)

        seatViews.put(3, binding.leftSeat2)
        seatViews.put(4, binding.leftSeat1)
    }
}
