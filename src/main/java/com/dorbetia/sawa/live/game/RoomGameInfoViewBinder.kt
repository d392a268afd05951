/*
 * Binds a RoomGameInfo row: its name as text, its icon through loadImage, and a click that passes
 * the item to the optional callback.
 */
package com.dorbetia.sawa.live.game

import com.dorbetia.pk.arab.bean.RoomGameInfo
import com.dorbetia.sawa.base.extension.image.loadImage

class RoomGameInfoViewBinder(
        val onItemClick: ((RoomGameInfo) -> Unit)?
) : GameItemViewBinder<RoomGameInfo>() {

    override fun onBindViewHolder(
            holder: GameItemViewHolder,
            item: RoomGameInfo
    ) {
        holder.tvGameItemName.setText(item.name)
        holder.ivGameItemIcon?.loadImage(item.icon)
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
