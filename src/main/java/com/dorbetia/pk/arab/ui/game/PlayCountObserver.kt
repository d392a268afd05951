/*
 * Refreshes a list item's play count when the observed value is zero and ignores any other value.
 */
package com.dorbetia.pk.arab.ui.game

import androidx.lifecycle.Observer

/**
 * 游戏的游戏次数监听器
 * 主要用于当游戏次数变化后刷新游戏次数
 */
class PlayCountObserver (private val itemHolder: GameListItemViewHolder) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        if (data as Int == 0) {
            //游戏次数已经变化，需要更新游戏次数
            itemHolder.updatePlayCount(itemHolder.mGameInfo)
        }
    }
}
