/*
 * Pairs an audience member with a random-number response as one message-list item, drawn with the
 * random-number layout.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.manager.live2.entity.RandomNumRsp

class RandomNumVisible(
    val audienceInfo: AudienceInfo,
    val data: RandomNumRsp,
) : Visible {
    // view type of the item layout
    override fun getType(): Int {
        return R.layout.item_message_random_num
    }
}
