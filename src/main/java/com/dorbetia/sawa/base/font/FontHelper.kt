/*
 * Reads a font index from a TextView's XML attributes and applies the matching typeface from
 * FontManager.
 */
package com.dorbetia.sawa.base.font

import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.dorbetia.sawa.base.R

class FontHelper(val textView: TextView) {
    private var typefaceIndex = 0
    /**
     * The text argument is ignored; the result depends only on typefaceIndex.
     */
    fun getFont(text: CharSequence?): Typeface? {
        return FontManager.getFont(typefaceIndex)
    }
    /**
     * With null attrs nothing happens, and the view keeps its current typeface.
     */
    fun init(attrs: AttributeSet?) {
        attrs?.let {
            val a = textView.context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
            // A missing attribute falls back to Typeface.NORMAL, which is 0, so the view gets the
            // first font.
            typefaceIndex =
                a.getInt(R.styleable.FontTextView_layout_assets_typeface, Typeface.NORMAL)
            a.getBoolean(R.styleable.FontTextView_layout_force_typeface, false)
            a.recycle()
            getFont(textView.text)?.let {
                textView.typeface = it
            }
        }
    }
}
