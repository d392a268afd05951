/*
 * Holds one kotlinx-serializable ranking entry of user profile fields and a score; no field has a
 * default, so each must be present in input.
 */
package com.dorbetia.sawa.live.game.box.model

import kotlinx.serialization.Serializable

@Serializable
data class GameBoxRank(
        val uid: Int,
        val icon: String,
        val nickname: String,
        val sex: Int,
        val score: Int,
        val born: String,
        val label: String,
)
