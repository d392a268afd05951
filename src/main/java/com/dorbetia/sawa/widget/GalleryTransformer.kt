/*
 * Reports each page with its closeness to center: 1 at center, falling linearly to 0 one page away
 * and beyond.
 */
package com.dorbetia.sawa.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

class GalleryTransformer : ViewPager2.PageTransformer {

    private var transFormListener: ((view: View, percent: Float) -> Unit)? = null

    fun setTransformListener(listener: (view: View, percent: Float) -> Unit) {
        transFormListener = listener
    }

    override fun transformPage(page: View, position: Float) {
        // Position -0.25 gives 0.75; positions with magnitude 1 or more give 0.
        transFormListener?.invoke(page, max(0f, 1 - abs(position)))
    }
}
