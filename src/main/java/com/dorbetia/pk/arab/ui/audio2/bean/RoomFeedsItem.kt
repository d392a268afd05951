/*
 * Feeds entry holding ad contents at a position; a card by default.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

open class RoomFeedsItem(val position: Int, val contents: List<FeedAdContent>) : RoomCard{
    override fun visible(): Boolean {
        // Empty contents give false, so the entry is hidden.
        return contents.any { !it.isInvisible }
    }
    open fun isCard() = true
}
