/*
 * Holds one feed ad slot and turns it into a room card for the feed list. The type flags read only
 * the first content's type, and convert uses the style and the headline flag to choose the card
 * class.
 */
package com.dorbetia.live.base.bean.room

import com.dorbetia.pk.arab.ui.audio2.bean.FeedAdContent
import com.dorbetia.pk.arab.ui.audio2.bean.RoomCard
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsBanner
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsCard
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsHeadLine

/**
 * 语音房 Feeds 流广告
 */
class FeedAdPosition {
    /** 在流集合中位置 */
    var position: Int = 0

    /** 广告样式 */
    var style: Int = 0

    /** 广告集合 */
    var contents: ArrayList<FeedAdContent> = ArrayList()

    /**
     * An empty contents list makes this flag and the other two type flags false.
     */
    val isImage: Boolean
        get() = contents.isNotEmpty() && contents[0].type == FeedAdContent.TYPE.IMAGE

    val isH5: Boolean
        get() = contents.isNotEmpty() && contents[0].type == FeedAdContent.TYPE.H5

    /** 上方头条样式 */
    val isHeadLine: Boolean
        get() = contents.isNotEmpty() && contents[0].type == FeedAdContent.TYPE.HEAD_LINE

    fun convert(): RoomCard {
        // 样式 1 为条形广告位，其余为卡片
        return if (style == 1) {
            // With style 1, an empty or non-headline contents list becomes a banner.
            if (isHeadLine) RoomFeedsHeadLine(position, contents) else RoomFeedsBanner(position, contents)
        } else {
            RoomFeedsCard(position, contents)
        }
    }

}
