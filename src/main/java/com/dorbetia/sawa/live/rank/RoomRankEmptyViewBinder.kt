/*
 * Renders a RoomRankEmpty list item as a fixed-height grey "no data" message in a MultiType list.
 */
package com.dorbetia.sawa.live.rank

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.font.FontManager
import com.drakeet.multitype.ViewDelegate

class RoomRankEmptyViewBinder : ViewDelegate<RoomRankEmpty, TextView>() {
    /**
     * All styling and the text are set once when the view is created, because the item carries
     * nothing to bind. This is why onBindView does nothing.
     */
    override fun onCreateView(context: Context): TextView {
        return TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                131.getDp()
            )
            setTextColor("#b2b2b2".toColor())
            // The 40dp top padding and the top-centre gravity place the text near the top of the
            // 131dp row. The 50dp side padding keeps long text wrapped toward the middle.
            setPadding(50.getDp(), 40.getDp(), 50.getDp(), 0)
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            typeface = FontManager.getNotoSansMedium()
            setText(R.string.room_rank_no_data)
            textSize = 14f
        }
    }

    override fun onBindView(view: TextView, item: RoomRankEmpty) = Unit
}
