package com.dorbetia.sawa.live.game

import android.util.Log
import com.dorbetia.sawa.base.extension.image.loadImage

class LocalGameItemWrapViewBinder(
    val onItemClick: ((LiveGameItem) -> Unit)?
) : GameItemViewBinder<GameItem>() {

    override fun onBindViewHolder(
        holder: GameItemViewHolder,
        item: GameItem
    ) {
        holder.tvGameItemName?.text = item.name
        holder.ivGameItemIcon?.loadImage(item.icon)
        Log.e(GameListDialog::class.java.simpleName, item.icon)
        // Clicks go through LocalGameItemWrapViewBinderOnClickListener with the item and this binder, not through
        // onItemClick directly.
        holder.itemView.setOnClickListener(LocalGameItemWrapViewBinderOnClickListener( item,this))
    }
}
