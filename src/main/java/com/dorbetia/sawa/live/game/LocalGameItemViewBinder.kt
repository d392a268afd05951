/*
 * Binds each built-in LiveGameItem to a game-list row. It picks a name string and a drawable per
 * object, and a click hands that same item to the optional callback.
 */
package com.dorbetia.sawa.live.game

import androidx.annotation.DrawableRes
import com.dorbetia.pk.arab.R

class LocalGameItemViewBinder(
    val onItemClick: ((LiveGameItem) -> Unit)?
) : GameItemViewBinder<LiveGameItem>() {

    override fun onBindViewHolder(
        holder: GameItemViewHolder,
        item: LiveGameItem
    ) {
        // The when covers the sealed class fully, so a new LiveGameItem object fails to compile
        // here until it gets its own pair.
        val (name, @DrawableRes icon) = when (item) {
            LiveGameItem.FriendsBroadcast -> Pair(
                R.string.pk_arab_game_friends_broadcast,
                R.drawable.pk_arab_game_yixuanhuatong
            )
            LiveGameItem.FingerGame -> Pair(
                R.string.pk_arab_game_finger_game,
                R.drawable.pk_arab_game_zhijiangtouzi
            )
            LiveGameItem.Turntable -> Pair(
                R.string.pk_arab_game_turntable,
                R.drawable.pk_arab_ic_game_gungahati
            )
            LiveGameItem.Dice -> Pair(
                R.string.pk_arab_game_dice,
                R.drawable.pk_arab_game_shaizi
            )
        }
        holder.tvGameItemName.setText(name)
        // The icon view is nullable, so a row without it gets only the name.
        holder.ivGameItemIcon?.setImageResource(icon)
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
