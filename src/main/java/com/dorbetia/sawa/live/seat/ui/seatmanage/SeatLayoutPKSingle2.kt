/*
 * Builds the 1v1 PK seat layout by inflating it into this ConstraintLayout and giving the left and
 * right background views rounded, tinted drawables. It reports a fixed height of 346 dp.
 * updateSeatView then maps the host and the two seat views into a caller's SparseArray by key.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.SeatManageLayoutSingle2Binding
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dpf
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * 1v1 PK 座位布局
 */
class SeatLayoutPKSingle2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), ISeatLayout {
    private lateinit var binding: SeatManageLayoutSingle2Binding

    /**
     * Each call returns a new MaterialShapeDrawable with 10 dp corners on all sides and a tint
     * parsed from an ARGB hex string. Because it is called once per background, the two views
     * never share one drawable's state.
     */
    private fun createDrawable(): Drawable {
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(10.dpf)
            .build()
        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        materialShapeDrawable.setTint(Color.parseColor("#08ffffff"))
        return materialShapeDrawable
    }

    init {
        initView()
    }

    private fun initView() {
        binding = SeatManageLayoutSingle2Binding.bind(
            inflate(
                context,
                R.layout.seat_manage_layout_single2,
                this
            )
        )
        binding.leftBg.background = createDrawable()
        binding.rightBg.background = createDrawable()
    }

    override fun getLayoutHeight(): Int =
        346.dp

    override fun updateSeatView(seatViews: SparseArray<SeatManageView>) {
        // The host goes under key 1000. The right seat takes key 1 and the left seat takes key 2.
        // Key 0 is never written, so whatever the array held there before is left in place.
        seatViews.put(1000, binding.host)
        seatViews.put(1, binding.rightSeat)
        seatViews.put(2, binding.leftSeat)
    }

}
