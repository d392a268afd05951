package com.dorbetia.sawa.live.game

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.drakeet.multitype.ItemViewBinder

/**
 * Base of the game panel's item binders: every item is shown in item_live_game, and the subclass
 * binds its own item type into the shared GameItemViewHolder.
 */
abstract class GameItemViewBinder<T> : ItemViewBinder<T, GameItemViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GameItemViewHolder {
        return GameItemViewHolder(inflater.inflate(R.layout.item_live_game, parent, false))
    }
}
