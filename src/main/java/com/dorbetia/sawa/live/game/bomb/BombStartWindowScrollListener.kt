/*
 * Fades in the background of the start window's title as the scroll view moves. The alpha grows
 * with the scroll distance relative to maxScroll.
 */
package com.dorbetia.sawa.live.game.bomb

import android.graphics.Color
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.dorbetia.pk.arab.R
import kotlin.math.abs

internal class BombStartWindowScrollListener(
    val maxScroll: Int,
    val dialog: BombStartWindow,
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // ffffffff，第一个ff是透明度
        val alpha = (256 * (abs(scrollY) * 1.0f / maxScroll)).toInt()
        // The alpha is reduced by one and clamped to 0..255. Example: scrollY 0 gives 0, half of
        // maxScroll gives 128-1=127, and any scroll at or past maxScroll gives 255.
        dialog.findViewById<TextView>(R.id.tv_title)
            .setBackgroundColor(Color.argb((alpha - 1).coerceAtLeast(0).coerceAtMost(255), 43, 3, 7))
    }
}
