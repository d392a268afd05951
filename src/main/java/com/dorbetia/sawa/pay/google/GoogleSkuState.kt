package com.dorbetia.sawa.pay.google

/**
 * 购买
 */
enum class GoogleSkuState {
    IDLE,  //正常状态
    PENDING, //订单已下
    PURCHASED, //等待 token 校验
    UNKNOWN
}
