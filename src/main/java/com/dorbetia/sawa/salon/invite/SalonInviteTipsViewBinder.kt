/*
 * Renders the static tips header at the top of the invite record list as one full-width TextView
 * built in code. SalonInviteTips carries no data, so binding only re-applies the typeface.
 */
package com.dorbetia.sawa.salon.invite

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.view.FontTextView
import com.drakeet.multitype.ViewDelegate

class SalonInviteTipsViewBinder: ViewDelegate<SalonInviteTips, TextView>() {
    /**
     * The item has no fields, so nothing item-specific is bound here.
     */
    override fun onBindView(view: TextView, item: SalonInviteTips) {
        view.typeface = FontManager.getNotoSansMedium()
    }

    override fun onCreateView(context: Context): TextView {
        return FontTextView(context)
            .apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setTextColor("#C5C5C5".toColor())
                setPadding(16.dp, 8.dp, 16.dp, 8.dp)
                gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                typeface = FontManager.getNotoSansMedium()
                setBackgroundColor("#F7F7F7".toColor())
                setText(R.string.invite_tips)
                // The float setter takes sp units, so this text scales with the user's font size.
                textSize = 13f
            }
    }
}
