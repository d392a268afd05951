package com.dorbetia.sawa.salon.model

/**
 * Each constant carries its numeric status code, 0 through 5.
 */
enum class SalonStatusEnum(val status: Int) {
    //状态：未激活、激活、激活时被淘汰、正在处罚、准备被淘汰、准备处罚

    UnActive(0),//未激活
    Active(1),//已激活
    Eliminate(2),//激活时被淘汰
    Break(3),//被处罚
    Ready_Eliminate(4),//准备被淘汰
    Ready_Break(5);//准备被处罚

}
