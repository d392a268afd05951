/*
 * Contract through which seat UI passes mic seat clicks and requests for detail windows and the
 * charm counter to its host, which also supplies the bomb game and PK controllers.
 */
package com.dorbetia.sawa.live.seat

import android.view.View
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.sawa.live.game.bomb.BombGameController
import com.dorbetia.sawa.live.pk.PKController
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.security.bean.AdminAuditReportScene

interface SeatOperationCallback {
    /**
     * Clicks are split into three entry points by the clicker's role; each gets the clicked View
     * and its seat.
     */
    fun onHostClickMicSeat(anchor: View, seatInfo: SeatInfo) // 主播点击麦位

    fun onAdminClickMicSeat(anchor: View, seatInfo: SeatInfo) // 管理员点击麦位

    fun onOwnerClickMicSeat(v: View, seat: SeatInfo) //群主点击麦位

    fun showPersonDetailWindow(
        uid: Int,
        from: String,
        scene: AdminAuditReportScene,
        targetId: String
    )

    /**
     * Both arguments are nullable, so implementations must handle a missing seat or audience
     * entry.
     */
    fun showCharmCounter(seatInfo: SeatInfo?, audienceInfo: AudienceInfo?)

    fun showHostSeatTipsWindow(v: View)

    /**
     * The bomb game controller comes from a method call, while the PK controller is a property.
     */
    fun queryBombGameController(): BombGameController
    val pkController: PKController
}
