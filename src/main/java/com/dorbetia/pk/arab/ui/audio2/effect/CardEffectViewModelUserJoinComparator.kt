/*
 * Orders user-join cards by level, highest first: levels 7 and 2 give 2 - 7 = -5, so level 7 sorts
 * ahead.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import com.dorbetia.pk.arab.ui.audio2.bean.UserJoinVisible

/**
 * 用户驾到卡片数据比较
 * - 等级越高，优先级越高
 */
object CardEffectViewModelUserJoinComparator : Comparator<UserJoinVisible> {
    override fun compare(visible1: UserJoinVisible, visible2: UserJoinVisible): Int {
        return visible2.level() - visible1.level()
    }
}
