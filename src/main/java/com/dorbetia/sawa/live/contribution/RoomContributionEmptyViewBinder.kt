/*
 * Shows the empty state of the room contribution list as one TextView built in code with a fixed
 * message. Binding has nothing to update for each item.
 */
package com.dorbetia.sawa.live.contribution

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.font.FontManager
import com.drakeet.multitype.ViewDelegate

class RoomContributionEmptyViewBinder : ViewDelegate<RoomContributionEmpty, TextView>() {
    override fun onCreateView(context: Context): TextView {
        return TextView(context).apply {
            // The row is full width and 131dp high, and the 40dp top padding pushes the text down
            // inside that height.
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, 131.dp)
            setTextColor("#b2b2b2".toColor())
            setPadding(50.dp, 40.dp, 50.dp, 0)
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            typeface = FontManager.notoSansMedium
            setText(R.string.room_top_contribution_empty)
            textSize = 14F
        }
    }

    /**
     * The message is set once in onCreateView, so there is nothing to bind per item.
     */
    override fun onBindView(view: TextView, item: RoomContributionEmpty) {}

}
