/*
 * Turns the ad contents at one feed position into a RoomCard whose kind depends on style and the
 * first content's type.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

class FeedAdPosition {
    var position = 0
    var style: Int = 0
    var contents: ArrayList<FeedAdContent> = arrayListOf()

    /**
     * 转化为RoomCard
     */
    fun convert(): RoomCard {
        // Style 1 with a first entry of type HEAD_LINE gives a headline and any other style-1 list
        // gives a banner; every other style gives a plain card.
        return if (style == 1) {
            if (isHeadLine()) {
                RoomFeedsHeadLine(position, contents)
            } else {
                RoomFeedsBanner(position, contents)
            }
        } else {
            RoomFeedsCard(position, contents)
        }
    }

    fun isH5(): Boolean = contents.isNotEmpty() && contents[0].type == FeedAdContent.TYPE.H5

    fun isHeadLine(): Boolean = contents.isNotEmpty() && contents[0].type == FeedAdContent.TYPE.HEAD_LINE

    fun isImage(): Boolean = contents.isNotEmpty() && contents[0].type == FeedAdContent.TYPE.IMAGE
}
