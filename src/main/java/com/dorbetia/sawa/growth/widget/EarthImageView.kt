/*
 * An image view whose layout requests are dropped, so changes to its content do not re-run layout
 * on itself or its parents.
 */
package com.dorbetia.sawa.growth.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * ignoreRequestLayout为true时忽略requestLayout的ImageView
 */
internal class EarthImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * This flag is private and only set here, so every requestLayout call is ignored.
     */
    private var ignoreRequestLayout = true

    override fun requestLayout() {
        if (!ignoreRequestLayout) {
            super.requestLayout()
        }
    }
}
