/*
 * Banner feeds item; overrides isCard to return false, unlike the base.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

class RoomFeedsBanner(position: Int, contents: List<FeedAdContent>) :
    RoomFeedsItem(position, contents) {

    override fun isCard(): Boolean {
        return false
    }
}
