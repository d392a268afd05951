/*
 * Feeds item that keeps the base isCard true and visibility rule.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

class RoomFeedsCard(position: Int, contents: List<FeedAdContent>) :
    RoomFeedsItem(position, contents)
