/*
 * Builds the 2v2 PK seat layout by inflating it into this ConstraintLayout and giving each of the
 * four quadrant backgrounds its own rounded, tinted drawable. It reports a fixed height of 501 dp.
 * updateSeatView fills a caller's SparseArray with the host and four seat views under fixed keys.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.SeatManageLayoutSingle4Binding
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dpf
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * 2v2 PK 座位布局
 */
class SeatLayoutPKSingle4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), ISeatLayout {
    private lateinit var binding: SeatManageLayoutSingle4Binding

    /**
     * Builds the same shape and tint as the 1v1 layout: 10 dp corners and a color parsed from an
     * ARGB hex string. A new drawable is created on every call.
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
        binding = SeatManageLayoutSingle4Binding.bind(
            inflate(
                context,
                R.layout.seat_manage_layout_single4,
                this
            )
        )
        // Each quadrant calls createDrawable separately, so every background owns a distinct
        // drawable instance.
        binding.leftTopBg.background = createDrawable()
        binding.leftBottomBg.background = createDrawable()
        binding.rightTopBg.background = createDrawable()
        binding.rightBottomBg.background = createDrawable()
    }

    override fun getLayoutHeight(): Int =
        501.dp

    override fun updateSeatView(seatViews: SparseArray<SeatManageView>) {
        // The host goes under key 1000. Within each row the right seat comes first: the top row
        // takes right 1 and left 2, and the bottom row takes right 3 and left 4. Key 0 is never
        // written.
        seatViews.put(1000, binding.host)
        seatViews.put(1, binding.rightTopSeat)
        seatViews.put(2, binding.leftTopSeat)
        seatViews.put(3, binding.rightBottomSeat)
        seatViews.put(4, binding.leftBottomSeat)
    }

}
