/*
 * Lays out a 3v3 PK round: it inflates its XML into itself and gives each team's background panel
 * a rounded translucent shape. It gives the host a fixed height and, through updateSeatView, tells
 * it which view shows each seat index. The binding is set in the constructor before any interface
 * method can run.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorbetia.pk.arab.databinding.SeatManageLayoutGroup3v3Binding
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dpf
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class SeatLayoutGroup3V3 : ConstraintLayout, ISeatLayout {
    private val binding : SeatManageLayoutGroup3v3Binding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = initView()
    }

    /**
     * Each call makes a separate drawable, so the two panels don't share state. The shape has 10
     * dp corners and a white tint at alpha 0x08, about 3%.
     */
    private fun createDrawable() : Drawable {
        val shapeAppearanceModel = ShapeAppearanceModel
            .builder()
            .setAllCornerSizes(10.dpf).build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(Color.parseColor("#08ffffff"))
        return shapeDrawable
    }

    private fun initView(): SeatManageLayoutGroup3v3Binding {
        // inflate with this as root attaches the views here and returns this, which bind then
        // wraps.
        val binding = SeatManageLayoutGroup3v3Binding.bind(
            LayoutInflater.from(context).inflate(
                com.dorbetia.pk.arab.R.layout.seat_manage_layout_group_3v3,
                this
            )
        )

        binding.leftBg.background = createDrawable()

        binding.rightBg.background = createDrawable()

        return binding
    }

    /**
     * Same height as the 4v4 layout, 50 taller than 2v2.
     */
    override fun getLayoutHeight(): Int {
        return 396.dp
    }

    /**
     * Key 1000 is the host; the right team gets 1–3 and the left team 4–6. On each side the order
     * is seat1, seat3, seat2, so index 2 → rightSeat3 and index 6 → leftSeat2. Existing entries
     * under these keys are overwritten, and other keys are left in place.
     */
    override fun updateSeatView(seatViews: SparseArray<SeatManageView>) {
        seatViews.put(1000, binding.host)

        seatViews.put(1, binding.rightSeat1)
        seatViews.put(2, binding.rightSeat3)
        seatViews.put(3, binding.rightSeat2)

        seatViews.put(4, binding.leftSeat1)
        seatViews.put(5, binding.leftSeat3)
        seatViews.put(6, binding.leftSeat2)

    }
}
