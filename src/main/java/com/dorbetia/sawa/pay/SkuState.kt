package com.dorbetia.sawa.pay

/**
 * 购买
 */
enum class SkuState {
    IDLE,  //正常状态
    PENDING, //订单已下
    PURCHASED, //等待 token 校验
    VERIFY //发放金币
}
