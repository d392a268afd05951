/*
 * Shows a tip string in a white rounded bubble whose top edge carries a 5dp triangle, placed by
 * offset and gravity through this package's OffsetEdgeTreatment; tapping the bubble dismisses it.
 */
package com.dorbetia.sawa.live.room

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dorbetia.pk.arab.base.BasePopupWindow
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.base.font.FontManager
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment

class RoomTipsWindow(context: Context, val tipsText: String, val offset : Float = 0f, val gravity: Int = Gravity.CENTER) : BasePopupWindow(context) {
    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val contentView = FrameLayout(context).apply {
            clipChildren = false
            clipToPadding = false
            // Top padding equal to the triangle height, with clipping off, keeps the triangle
            // visible above the text's bounds.
            setPadding(0, 5.getDp(), 0, 0)
            addView(TextView(context).apply {
                maxWidth = 200.getDp()
                setPadding(12.getDp(), 12.getDp(), 12.getDp(), 12.getDp())
                typeface = FontManager.getTajawal()
                setTextColor(Color.parseColor("#333333"))
                textSize = 13f
                val shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCornerSizes(10.getDpf())
                    .setTopEdge(
                        OffsetEdgeTreatment(TriangleEdgeTreatment(5.getDpf(), false), offset, this@RoomTipsWindow.gravity)
                    ).build()
                val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
                shapeDrawable.setTint(Color.WHITE)
                setBackground(shapeDrawable)
                setText(tipsText)
                setGravity(Gravity.CENTER)
            })
        }
        // The local contentView shadows the property, so the property is set explicitly and the
        // click listener covers the whole frame.
        this.contentView = contentView
        contentView.setOnClickListener { dismiss() }
        backgroundAlpha = 1f
    }
}
