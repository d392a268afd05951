/*
 * Holds a serializable tab with its gifts, awards and task progress; taskStatus holds one of the
 * companion constants.
 */
package com.dorbetia.sawa.giftwall.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class GiftWallTabItem{
    var id = 0
    var name = ""
    var goods = arrayListOf<GiftWallGoodsItem>()
    var awards = arrayListOf<GiftWallAwardItem>()
    @SerialName("total_num")
    var totalNum = 0
    @SerialName("task_status")
    var taskStatus = UNFINISH// 任务状态：1=未完成，2=已完成未领取；3=已领取
    /**
     * With no SerialName, this reads the JSON key finishNum exactly as spelled.
     */
    var finishNum = 0


    companion object {
        const val UNFINISH = 1
        const val RECEIVEABLE = 2
        const val RECEIVED = 3
    }
}
