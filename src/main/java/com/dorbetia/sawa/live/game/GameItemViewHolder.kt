/*
 * Caches the icon and name views of one game-list row.
 */
package com.dorbetia.sawa.live.game

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R

class GameItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The icon may be null, so row layouts without it still bind.
     */
    val ivGameItemIcon: ImageView? = itemView.findViewById(R.id.iv_game_item_icon)
    val tvGameItemName: TextView  = itemView.findViewById(R.id.tv_game_item_name)
}
