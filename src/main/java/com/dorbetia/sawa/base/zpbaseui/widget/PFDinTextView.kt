package com.dorbetia.sawa.base.zpbaseui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorbetia.sawa.base.font.FontManager

/**
 * A TextView in the PF DIN Text Pro medium face, used for numbers.
 */
open class PFDinTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        FontManager.pfDinMedium?.let { typeface = it }
    }
}
