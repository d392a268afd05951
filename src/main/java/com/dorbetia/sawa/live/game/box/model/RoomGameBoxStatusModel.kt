/*
 * Immutable box game snapshot built by toModel, with status already resolved to a GameBoxStatus.
 */
package com.dorbetia.sawa.live.game.box.model

/**
 * The timestamps are raw Long values copied unchanged from RoomGameBoxStatus, so their unit
 * follows that source.
 */
data class RoomGameBoxStatusModel(
    val icon: String,
    val level: Int,
    val process: Int,
    val totalProcess: Int,
    val target: Int,
    val status: GameBoxStatus,
    /**
     * 开奖限时
     * */
    val limitTs: Long,
    val drawReadyTs: Long,
    val drawStartTs: Long,
    val drawEndTs: Long,
    val topIcon: String,
    val topUid: Int,
    val count: Int,
    val preIcon: String?,
    val drawEffect: String?
)
