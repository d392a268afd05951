package com.dorbetia.pk.arab.ui.audio2.effect

import androidx.recyclerview.widget.DiffUtil
import com.dorbetia.pk.arab.ui.audio2.bean.UserJoinVisible

/**
 * Entrance cards never merge, so each card is its own row and its content does not change.
 */
class UserJoinVisibleDiff : DiffUtil.ItemCallback<UserJoinVisible>() {
    override fun areItemsTheSame(oldItem: UserJoinVisible, newItem: UserJoinVisible): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: UserJoinVisible, newItem: UserJoinVisible): Boolean {
        return oldItem === newItem
    }
}
