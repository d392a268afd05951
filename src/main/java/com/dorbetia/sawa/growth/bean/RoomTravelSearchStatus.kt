package com.dorbetia.sawa.growth.bean

/**
 * 搜索房间的状态
 */
enum class RoomTravelSearchStatus(val status:Int) {
    /**
     * 没有状态
     */
    None(0),
    /**
     * 可邀请
     */
    CAN_INVITE(1),
    /**
     * 亲友团
     */
    FAMILY_MEMBER(2),
    /**
     * 拒绝
     */
    REFUSE_INVITE(3)
}
