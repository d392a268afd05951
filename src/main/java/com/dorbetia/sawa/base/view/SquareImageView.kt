/*
 * ImageView kept square by measuring both sides against the width constraint.
 */
package com.dorbetia.sawa.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 宽=高的ImageView
 */
class SquareImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec stands in for the height, so an exact 300px width measures as 300×300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
