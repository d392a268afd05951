/*
 * Groups gift events and counts how many go to users shown on a mic seat, taking totalPrice from
 * the first present or 0 when the list is empty.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.pk.arab.ui.audio2.OnMicUiChecker

/**
 * Param [onMicUiChecker]用于检查是否接受指定uid的礼物是否在麦位上展示
 */

class GivePresentGroup(val presents: List<GivePresentVisible>) {

    val presentsOnMic = arrayListOf<GivePresentVisible>()

    var totalPrice: Int = if (presents.isEmpty()) {
        0
    } else {
        presents[0].presentMsg.totalPrice
    }

    /**
     * 在麦位上展示的礼物数
     */
    fun getOnMicNum(onMicUiChecker: OnMicUiChecker): Int {
        // Rebuilds presentsOnMic on each call, so it holds only the result of the latest check.
        presentsOnMic.clear()
        presents.forEach {
            if (onMicUiChecker.isOnMicUi(it.presentMsg.toUid)) {
                presentsOnMic.add(it)
            }
        }
        return presentsOnMic.size
    }
}
