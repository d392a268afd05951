/*
 * Binds FriendSquareItem data to rows inflated from item_friend_broadcast, each held by a
 * FriendSquareItemViewHolder.
 */
package com.dorbetia.sawa.live.friends.square

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.drakeet.multitype.ItemViewBinder

class FriendsSquareViewBinder : ItemViewBinder<FriendSquareItem, FriendSquareItemViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FriendSquareItemViewHolder {
        val v = inflater.inflate(R.layout.item_friend_broadcast, parent, false)
        return FriendSquareItemViewHolder(v)
    }

    /**
     * Binding is delegated to holder.setup, which is called again whenever a recycled holder shows
     * another item.
     */
    override fun onBindViewHolder(holder: FriendSquareItemViewHolder, item: FriendSquareItem) {
        holder.setup(item)
    }
}
