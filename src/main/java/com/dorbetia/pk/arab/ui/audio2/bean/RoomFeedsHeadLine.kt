/*
 * Headline feeds item; like the banner, isCard returns false.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

class RoomFeedsHeadLine(position: Int, contents: List<FeedAdContent>) :
    RoomFeedsItem(position, contents) {

    override fun isCard(): Boolean {
        return false
    }
}
