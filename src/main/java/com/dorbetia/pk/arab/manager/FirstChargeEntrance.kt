/*
 * Lists the first-recharge entry points. getSource maps each one to the fixed label sent as the
 * source of the first-recharge analytics events.
 */
package com.dorbetia.pk.arab.manager

enum class FirstChargeEntrance {
    PRESENT_WINDOW,     // 礼物面板
    DIAMOND_DIALOG,     // 直播间充值弹窗
    DIAMOND_PAGE,       // 个人中心充值页面
    PUSH,               // 消息推送
    ;

    fun getSource(): String {
        return when(this) {
            PRESENT_WINDOW -> "礼物面板"
            DIAMOND_DIALOG -> "直播间充值弹窗"
            DIAMOND_PAGE -> "个人中心充值页面"
            PUSH -> "消息推送"
        }
    }

}
