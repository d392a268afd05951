/*
 * Shows the seats for a 4v4 PK round. The constructor inflates the XML into this view and gives
 * each team's background panel a rounded, faintly tinted shape. The host reads its height from
 * getLayoutHeight and learns, from the map updateSeatView fills, which view shows each seat index.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorbetia.pk.arab.databinding.SeatManageLayoutGroup4v4Binding
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dpf
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class SeatLayoutGroup4V4 : ConstraintLayout, ISeatLayout {
    private val binding : SeatManageLayoutGroup4v4Binding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = initView()
    }

    /**
     * Builds a new drawable per call, so left and right each own one. It has 10 dp corners and a
     * white tint with alpha 0x08, about 3%.
     */
    private fun createDrawable() : Drawable {
        val shapeAppearanceModel = ShapeAppearanceModel
            .builder()
            .setAllCornerSizes(10.dpf).build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(Color.parseColor("#08ffffff"))
        return shapeDrawable
    }


    private fun initView(): SeatManageLayoutGroup4v4Binding {
        // Because the root is this, inflate attaches the children here and returns this for bind
        // to wrap.
        val binding = SeatManageLayoutGroup4v4Binding.bind(
            LayoutInflater.from(context).inflate(
                com.dorbetia.pk.arab.R.layout.seat_manage_layout_group_4v4,
                this
            )
        )

        binding.leftBg.background = createDrawable()

        binding.rightBg.background = createDrawable()

        return binding
    }

    /**
     * Same height as the 3v3 layout despite the extra seat per side.
     */
    override fun getLayoutHeight(): Int {
        return 396.dp
    }


    /**
     * Key 1000 is the host; the right team takes 1–4 and the left team 5–8. Within each side the
     * views come in swapped pairs, seat2, seat1, seat4, seat3, so index 3 → rightSeat4 and index 6
     * → leftSeat1. The array is not cleared first, so keys written here replace old entries and
     * other keys survive.
     */
    override fun updateSeatView(seatViews: SparseArray<SeatManageView>) {
        seatViews.put(1000, binding.host)

        seatViews.put(1, binding.rightSeat2)
        seatViews.put(2, binding.rightSeat1)
        seatViews.put(3, binding.rightSeat4)
        seatViews.put(4, binding.rightSeat3)

        seatViews.put(5, binding.leftSeat2)
        seatViews.put(6, binding.leftSeat1)
        seatViews.put(7, binding.leftSeat4)
        seatViews.put(8, binding.leftSeat3)
    }
}
