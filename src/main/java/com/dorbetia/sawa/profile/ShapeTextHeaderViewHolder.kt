/*
 * Shows each String item as a styled, right-aligned header row in a MultiType list: onCreateView
 * builds and styles the view, and onBindView only sets its text.
 */
package com.dorbetia.sawa.profile

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import com.dorbetia.pk.arab.widgets.ShapeTextView
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.font.FontManager
import com.drakeet.multitype.ViewDelegate

class ShapeTextHeaderViewHolder : ViewDelegate<String, ShapeTextView>() {
    override fun onCreateView(context: Context) =   ShapeTextView(context).apply {
        gravity = Gravity.RIGHT
        textSize = 14.5f
        typeface = FontManager.getTajawal()
        setTextColor(Color.parseColor("#333333"))
        setPadding(0, 0, 6.dp, 0)
        // The 20.dp top margin separates the header from the row above, and the 6.dp right margin
        // adds to the 6.dp right padding to inset the text.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 20.dp, 6.dp, 0)
        }
    }

    /**
     * Only the text is reassigned per item, so a reused view keeps the styling set in
     * onCreateView.
     */
    override fun onBindView(view: ShapeTextView, item: String) {
        view.text = item
    }

}
