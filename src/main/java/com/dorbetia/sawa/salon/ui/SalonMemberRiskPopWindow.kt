/*
 * Shows a risk tip as a tinted, rounded text bubble with a triangle on its bottom edge, all built
 * in code. The init block configures the window, builds a FrameLayout wrapping a TextView and
 * installs it as the content view, so measureHeight works right after construction. Tapping the
 * content closes the window.
 */
package com.dorbetia.sawa.salon.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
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

class SalonMemberRiskPopWindow(context: Context, val tipsText: String) : BasePopupWindow(context) {
    init {
        // A transparent window background leaves only the bubble's own shape visible, and being
        // focusable lets the window take key input while shown.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val root = FrameLayout(context).apply {
            clipChildren = false
            clipToPadding = false
            // The 6dp bottom padding matches the 6dp triangle drawn outside the bubble's bottom
            // edge. With clipping turned off, that triangle is not cut off.
            setPadding(0, 0, 0, getDp(6))
        }
        val tip = TextView(context).apply {
            val leftRight = getDp(16)
            // Text wraps at 250dp, with 16dp of padding on all four sides.
            maxWidth = getDp(250)
            setPadding(leftRight, leftRight, leftRight, leftRight)
            typeface = FontManager.getNotoSansMedium()
            setTextColor(Color.parseColor("#872CFE"))
            textSize = 13f
            background = MaterialShapeDrawable(ShapeAppearanceModel.Builder().apply {
                setAllCornerSizes(getDpf(10))
                // The corners are 10dp, and the bottom edge carries an outward 6dp triangle
                // positioned through OffsetEdgeTreatment with the values shown.
                setBottomEdge(
                    OffsetEdgeTreatment(
                        TriangleEdgeTreatment(getDpf(6), false),
                        getDpf(9.975f),
                        3
                    )
                )
            }.build()).apply {
                setTint(Color.parseColor("#F4F0FB"))
            }
        }
        tip.text = tipsText
        tip.gravity = Gravity.END
        root.addView(tip)
        contentView = root
        // Any tap on the bubble dismisses the window.
        contentView.setOnClickListener { dismiss() }
        backgroundAlpha = 1f
    }

    /**
     * Returns the laid-out height once the view has been through layout. Before that the height is
     * 0, so the view is measured instead, and the result includes the 6dp bottom padding and text
     * wrapped at 250dp.
     */
    fun measureHeight(): Int {
        val view = contentView
        if (view.height > 0) {
            return view.height
        }
        // Largest size a measure spec can hold, as an upper bound
        val spec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        view.measure(spec, spec)
        return view.measuredHeight
    }
}
