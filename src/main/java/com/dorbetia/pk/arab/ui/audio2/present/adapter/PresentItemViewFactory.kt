/*
 * Supplies the TextViews that a ViewSwitcher swaps between, so every child is styled the same:
 * white, centered, 9sp, one line ending in an ellipsis.
 */
package com.dorbetia.pk.arab.ui.audio2.present.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import com.dorbetia.sawa.base.font.FontManager

class PresentItemViewFactory(
    private val binder: PresentItemViewBinder,
    private val group: ViewGroup
) : ViewSwitcher.ViewFactory {

    override fun makeView(): View {
        return TextView(group.context).apply {
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            textSize = 9F
            maxLines = 1
            // Turning off font padding keeps the small single line at its glyph height, so it
            // stays centered.
            includeFontPadding = false
            ellipsize = TextUtils.TruncateAt.END
            typeface = FontManager.tajawal
        }
    }

}
