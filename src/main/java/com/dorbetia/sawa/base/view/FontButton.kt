/*
 * Button whose typeface FontHelper picks from the text each time text is set. The font is applied
 * before the text, so the new text renders in it.
 */
package com.dorbetia.sawa.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.dorbetia.sawa.base.font.FontHelper

class FontButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    private var fontHelper: FontHelper? = FontHelper(this)

    init {
        fontHelper?.init(attrs)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Edit-mode previews skip font selection. So does any call made before fontHelper is
        // assigned, such as text set by the superclass constructor.
        if (!isInEditMode && fontHelper != null) {
            val font = fontHelper?.getFont(text)
            font?.let {
                typeface = it
            }
            super.setText(text, type)
        } else {
            super.setText(text, type)
        }
    }

}
