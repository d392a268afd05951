/*
 * Installs a LayoutInflater.Factory2 on the activity so inflated text widgets get custom fonts.
 * The plain TextView, EditText, Button and MaterialButton tags become font-aware subclasses. Other
 * tags are built by the AppCompat delegate, and a resulting TextView takes the typeface that
 * FontManager maps from the layout_assets_typeface attribute. Call this before anything else sets
 * a factory on this inflater, because LayoutInflater throws if a factory is set a second time.
 */
package com.dorbetia.sawa.base.extension

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.view.FontButton
import com.dorbetia.sawa.base.view.FontEditText
import com.dorbetia.sawa.base.view.FontTextView
import com.dorbetia.sawa.base.view.MaterialFontButton

/**
 * A delegate-built view that is an instance of any class listed here, subclasses included, is
 * returned without the font lookup.
 */
val ignoreDefaultFontClass = ArrayList<Class<out View>>()

/**
 * 添加默认字体
 */
fun AppCompatActivity.updateLayoutInflater() {
    LayoutInflater.from(this).setFactory2(object : LayoutInflater.Factory2 {
        override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
            // Only these exact tag strings match; a fully qualified name such as
            // android.widget.TextView goes to the delegate instead.
            when (name) {
                "TextView" -> {
                    return FontTextView(context, attrs)
                }
                "EditText" -> {
                    return FontEditText(context, attrs)
                }
                "Button" -> {
                    return FontButton(context, attrs)
                }
                "com.google.android.material.button.MaterialButton" -> {
                    return MaterialFontButton(context, attrs)
                }
            }
            // A null result, for tags the delegate does not build, passes both checks and is
            // returned, so the inflater creates that view itself.
            val view = delegate.createView(parent, name, context, attrs)
            ignoreDefaultFontClass.forEach { clazz ->
                if (clazz.isInstance(view)) return view
            }
            if (view is TextView) {
                var font: Typeface? = null
                // An index of -1 means the attribute is absent. Any other index goes to
                // FontManager.getFont, and a null font leaves the typeface unchanged.
                val array = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
                val index = array.getInt(R.styleable.FontTextView_layout_assets_typeface, -1)
                array.recycle()
                if (index != -1) {
                    font = FontManager.getFont(index)
                }
                font?.let {
                    view.typeface = it
                }
            }
            return view
        }

        override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
            // Returning null hands creation back to the inflater; Factory2 calls use the
            // four-argument overload above.
            return null
        }

    })
}
