package com.dorbetia.pk.arab.manager.live2

/**
 * 连麦状态
 * @param role 连麦角色
 * @param micEnable 麦克风开关状态
 */
data class SeatState(val role: SeatRole, val micEnable: Boolean)
