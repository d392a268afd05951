/*
 * Orders gift cards so that cards whose sender uid is the model's own uid come first, and within
 * each group higher levels come first.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentVisible

/**
 * 礼物卡片数据比较
 * - uid 为自己的礼物排在前面
 * - 同类礼物按等级从高到低排列
 */
class CardEffectViewModelPresentComparator(
    private val model: CardEffectViewModel
) : Comparator<GivePresentVisible> {
    override fun compare(visible1: GivePresentVisible, visible2: GivePresentVisible): Int {
        return if (visible1.presentMsg.uid == model.ownUid && visible2.presentMsg.uid == model.ownUid) {
            // Within one group, sort by level descending: levels 5 and 3 give 3 - 5 = -2, so level
            // 5 comes first.
            visible2.level() - visible1.level()
        } else if (visible1.presentMsg.uid != model.ownUid && visible2.presentMsg.uid != model.ownUid) {
            visible2.level() - visible1.level()
        } else if (visible1.presentMsg.uid == model.ownUid) {
            -1
        } else 1
    }
}
