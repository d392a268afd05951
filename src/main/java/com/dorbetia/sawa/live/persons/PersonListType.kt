package com.dorbetia.sawa.live.persons

/**
 * 邀请列表类型
 *
 */
enum class PersonListType {
    /**
     * INVITE_SIT_SEAT reads room users; INVITE_ENTER_ROOM reads audiences from the API.
     */
    INVITE_SIT_SEAT, // 邀请上麦
    INVITE_ENTER_ROOM // 邀请进房
}
