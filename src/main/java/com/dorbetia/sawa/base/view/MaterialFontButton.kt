/*
 * A MaterialButton that, on each setText outside the layout editor, asks FontHelper for a typeface
 * based on the text and applies it before the text is set.
 */
package com.dorbetia.sawa.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dorbetia.sawa.base.font.FontHelper
import com.google.android.material.button.MaterialButton

class MaterialFontButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {

    private val fontHelper: FontHelper? = FontHelper(this)

    init {
        fontHelper?.init(attrs)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // fontHelper is still null while the MaterialButton constructor sets the initial text,
        // since Kotlin initializers run after it.
        if (!isInEditMode && fontHelper != null) {
            fontHelper.getFont(text)?.let { setTypeface(it) }
            super.setText(text, type)
        } else {
            super.setText(text, type)
        }
    }
}
