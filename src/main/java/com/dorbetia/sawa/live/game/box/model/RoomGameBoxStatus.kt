/*
 * Mutable box game state held in a statussync MapProperty, with BindName on each field whose key
 * name differs from its property name. The toModel extension turns this state into the immutable
 * RoomGameBoxStatusModel.
 */
package com.dorbetia.sawa.live.game.box.model

import com.dorbetia.statussync.annotation.BindName
import com.dorbetia.statussync.property.MapProperty

class RoomGameBoxStatus : MapProperty() {
    var icon: String? = null
    var level = 0
    var process = 0
    var count = 0

    @BindName("total_level")
    val totalLevel: Int = 0

    @BindName("total_process")
    var totalProcess = 0
    var target = 0
    /**
     * Raw code matched against GameBoxStatus.value; any code outside 0 to 5 makes toModel return
     * null.
     */
    var status = 0

    @BindName("draw_ready_ts")
    var drawReadyTs: Long = 0

    @BindName("draw_start_ts")
    var drawStartTs: Long = 0

    @BindName("draw_end_ts")
    var drawEndTs: Long = 0

    @BindName("top_icon")
    var topIcon: String? = null

    @BindName("top_uid")
    var topUid: Int = 0

    @BindName("pre_icon")
    val preIcon: String? = null

    @BindName("draw_effect")
    val drawEffect: String? = null

    @BindName("limit_ts")
    var limitTs: Long = 0

    override fun clear() {
    }
}
