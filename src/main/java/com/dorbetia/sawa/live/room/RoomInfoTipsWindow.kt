/*
 * Shows a small bubble popup whose tip text isNewUser chooses between the new-user and regular
 * tips, and dismisses itself when the text is tapped.
 */
package com.dorbetia.sawa.live.room

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BasePopupWindow
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.font.FontManager

class RoomInfoTipsWindow(context: Context, val isNewUser: Boolean): BasePopupWindow(context) {
    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The TextView is the whole content, so its bubble drawable is the visible background and
        // its 200dp maxWidth makes long tips wrap.
        contentView = TextView(context).apply {
            maxWidth = 200.getDp()
            setPadding(12.getDp(), 12.getDp(), 12.getDp(), 12.getDp())
            typeface = FontManager.getTajawal()
            setTextColor(Color.parseColor("#333333"))
            textSize = 13f
            setBackgroundResource(R.drawable.bg_bubble_3)
            setText(if(isNewUser) R.string.live_new_tips else R.string.live_good_tips)
            gravity = Gravity.CENTER
        }
        contentView.setOnClickListener { dismiss() }
        backgroundAlpha = 1f
    }
}
