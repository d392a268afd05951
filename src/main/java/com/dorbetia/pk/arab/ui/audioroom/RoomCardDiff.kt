/*
 * Supplies the DiffUtil item callbacks for the room list's card types, so an adapter can tell
 * moved or kept items from changed ones. Each callback decides identity in areItemsTheSame by a
 * key (room id, link, game id, position, or nothing at all for the header) and decides whether a
 * rebind is needed in areContentsTheSame by == or by element-wise isUiContentSame. DiffUtil asks
 * about contents only for pairs it has already matched by identity. The callbacks hold no state.
 */
package com.dorbetia.pk.arab.ui.audioroom

import androidx.recyclerview.widget.DiffUtil
import com.dorbetia.pk.arab.ui.audio2.bean.RoomAdvertisingCard
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsBanner
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsCard
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsHeadLine
import com.dorbetia.pk.arab.ui.audio2.bean.RoomGameCard
import com.dorbetia.pk.arab.ui.audio2.bean.RoomInfoCard

val roomInfoCardDiff = object : DiffUtil.ItemCallback<RoomInfoCard>() {
    override fun areItemsTheSame(oldItem: RoomInfoCard, newItem: RoomInfoCard): Boolean {
        // Cards with the same roomId match even when their other fields differ, so an update
        // rebinds the row instead of removing and re-inserting it.
        return oldItem.roomInfo.roomId == newItem.roomInfo.roomId
    }

    override fun areContentsTheSame(oldItem: RoomInfoCard, newItem: RoomInfoCard): Boolean {
        // Contents count as unchanged only when both == and the roomListWidgetNotifys values
        // agree.
        return oldItem == newItem && (oldItem.roomInfo.roomListWidgetNotifys == newItem.roomInfo.roomListWidgetNotifys)
    }
}

val roomHeaderDiff = object : DiffUtil.ItemCallback<AudioRoomHeader>() {
    override fun areItemsTheSame(
        oldItem: AudioRoomHeader,
        newItem: AudioRoomHeader
    ): Boolean {
        // Any old header matches any new header, so header updates appear as content changes and
        // never as a remove plus an insert.
        return true
    }

    override fun areContentsTheSame(
        oldItem: AudioRoomHeader,
        newItem: AudioRoomHeader
    ): Boolean {
        // 两边 banner 都不为空时，逐项比较 banner 的 UI 内容
        if (oldItem.banner.isNotEmpty() && newItem.banner.isNotEmpty()) {
            // This block can only return false early; if both lists hold 3 banners that are all
            // UI-same, control still falls through to the full == check.
            if (oldItem.banner.size != newItem.banner.size) {
                return false
            }

            for (index in newItem.banner.indices) {
                val oldBannerItem = oldItem.banner[index]
                val newBannerItem = newItem.banner[index]
                if (!oldBannerItem.isUiContentSame(newBannerItem)) {
                    return false
                }
            }
        }

        // This is also reached directly when either banner list is empty.
        return oldItem == newItem
    }
}

val advertisingCardDiff = object : DiffUtil.ItemCallback<RoomAdvertisingCard>() {

    override fun areItemsTheSame(
        oldItem: RoomAdvertisingCard,
        newItem: RoomAdvertisingCard
    ): Boolean {
        // Ads are matched by link, so two ads with the same link are treated as one item.
        return oldItem.link == newItem.link
    }

    override fun areContentsTheSame(
        oldItem: RoomAdvertisingCard,
        newItem: RoomAdvertisingCard
    ): Boolean {
        return oldItem == newItem
    }

}

val gameCardDiff = object : DiffUtil.ItemCallback<RoomGameCard>() {

    override fun areItemsTheSame(oldItem: RoomGameCard, newItem: RoomGameCard): Boolean {
        // Games are matched by gameId.
        return oldItem.gameInfo.gameId == newItem.gameInfo.gameId
    }

    override fun areContentsTheSame(oldItem: RoomGameCard, newItem: RoomGameCard): Boolean {
        return oldItem == newItem
    }

}

val feedsCardDiff = object : DiffUtil.ItemCallback<RoomFeedsCard>() {

    override fun areItemsTheSame(
        oldItem: RoomFeedsCard,
        newItem: RoomFeedsCard
    ): Boolean {
        // Position is the identity, so different contents at the same position count as a change,
        // never as a move.
        return oldItem.position == newItem.position
    }

    override fun areContentsTheSame(
        oldItem: RoomFeedsCard,
        newItem: RoomFeedsCard
    ): Boolean {
        // The size check comes first so that indexing newItem.contents stays in bounds. For
        // example, 4 old entries against 5 new ones returns false.
        if (oldItem.contents.size != newItem.contents.size) {
            return false
        } else {
            // forEach is inline, so this return leaves areContentsTheSame itself at the first
            // mismatch.
            oldItem.contents.indices.forEach { index ->
                val oldContent = oldItem.contents[index]
                val newContent = newItem.contents[index]
                if (!oldContent.isUiContentSame(newContent)) {
                    return false
                }
            }
        }
        // Two empty content lists compare as unchanged.
        return true
    }
}

val feedsBannerDiff = object : DiffUtil.ItemCallback<RoomFeedsBanner>() {

    override fun areItemsTheSame(
        oldItem: RoomFeedsBanner,
        newItem: RoomFeedsBanner
    ): Boolean {
        return oldItem.position == newItem.position
    }

    override fun areContentsTheSame(
        oldItem: RoomFeedsBanner,
        newItem: RoomFeedsBanner
    ): Boolean {
        // Works the same way as the feeds card check, applied to banner contents.
        if (oldItem.contents.size != newItem.contents.size) {
            return false
        } else {
            oldItem.contents.indices.forEach { index ->
                val oldContent = oldItem.contents[index]
                val newContent = newItem.contents[index]
                if (!oldContent.isUiContentSame(newContent)) {
                    return false
                }
            }
        }
        return true
    }
}

val feedsHeadLineDiff = object : DiffUtil.ItemCallback<RoomFeedsHeadLine>() {
    override fun areItemsTheSame(
        oldItem: RoomFeedsHeadLine,
        newItem: RoomFeedsHeadLine
    ): Boolean {
        return oldItem.position == newItem.position
    }

    override fun areContentsTheSame(
        oldItem: RoomFeedsHeadLine,
        newItem: RoomFeedsHeadLine
    ): Boolean {
        // Works the same way as the feeds card check, applied to headline contents.
        if (oldItem.contents.size != newItem.contents.size) {
            return false
        } else {
            oldItem.contents.indices.forEach { index ->
                val oldContent = oldItem.contents[index]
                val newContent = newItem.contents[index]
                if (!oldContent.isUiContentSame(newContent)) {
                    return false
                }
            }
        }
        return true
    }
}
