/*
 * Binds an ActivityInfo to a shared game-list row, showing its name and picture and passing the
 * tapped item to the callback.
 */
package com.dorbetia.sawa.live.game

import com.dorbetia.pk.arab.bean.ActivityInfo
import com.dorbetia.sawa.base.extension.image.loadImage

/**
 * 活动按钮
 */
class ActivityInfoViewBinder(val onItemClick: ((ActivityInfo) -> Unit)?) :
    GameItemViewBinder<ActivityInfo>() {
    override fun onBindViewHolder(holder: GameItemViewHolder, item: ActivityInfo) {
        holder.tvGameItemName.text = item.name
        holder.ivGameItemIcon?.loadImage(item.picture)
        holder.itemView.setOnClickListener {
            // When no callback was given, tapping the row does nothing.
            onItemClick?.invoke(item)
        }

    }
}
