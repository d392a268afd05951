/*
 * Chooses which seat layout a room should show from two live inputs: whether the room is a host
 * room and the current PK mode. Both values are read once at construction and the state is
 * computed immediately. After that, processState runs again whenever either LiveData, observed
 * under the given owner, emits. The listener is told only when the chosen state differs from the
 * last one reported.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import androidx.lifecycle.LifecycleOwner

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.live.status.RoomTypeStatus
import com.dorbetia.sawa.pk.bean.RoomHostPkModeEnum
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager

class SeatLayoutContext(
    val roomId: Int,
    val owner: LifecycleOwner,
    val listener: SeatLayoutListener
) {

    val TAG = "SeatManageLog"

    /**
     * Starts at InitSate, which processState never picks, so the first call in init always reports
     * a layout to the listener.
     */
    private var layoutState = SeatLayoutEnum.InitSate
    var isHostRoom = (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel)
        .roomType.get().isHostRoom // 是否是主持人房间
    /**
     * A null mode becomes 0, which processState maps to the plain host layout.
     */
    var pkType = AudioRoomManager.get().pk().modeLiveData.value ?: 0 // PK类型

    init {
        // Runs before the observers are attached, so the listener gets a layout at once even if
        // the owner is not yet started and LiveData delivers nothing.
        processState()

        (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).roomType.observe(owner) { status: RoomTypeStatus ->
            isHostRoom = status.isHostRoom
            processState()
        }

        AudioRoomManager.get().pk().modeLiveData.observe(owner) { mode ->
            pkType = mode ?: 0
            processState()
        }
    }

    /**
     * For example, a host room with pkType equal to SINGLE_2P.mode yields PKSingle2, while a
     * non-host room yields NormalState whatever pkType is.
     */
    fun processState() {
        val newState: SeatLayoutEnum
        if (isHostRoom) {
            when (pkType) {
                0 -> {
                    newState = SeatLayoutEnum.HostState
                }
                RoomHostPkModeEnum.SINGLE_4P.mode -> {
                    newState = SeatLayoutEnum.PKSingle4
                }
                RoomHostPkModeEnum.SINGLE_2P.mode -> {
                    newState = SeatLayoutEnum.PKSingle2
                }
                RoomHostPkModeEnum.GROUP_2V2.mode -> {
                    newState = SeatLayoutEnum.PKGroup2V2
                }
                RoomHostPkModeEnum.GROUP_3V3.mode -> {
                    newState = SeatLayoutEnum.PKGroup3V3
                }
                RoomHostPkModeEnum.GROUP_4V4.mode -> {
                    newState = SeatLayoutEnum.PKGroup4V4
                }
                else -> {
                    newState = SeatLayoutEnum.HostState
                }
            }
        } else {
            newState = SeatLayoutEnum.NormalState
        }
        // LiveData replays its current value on observe, so the same result can arrive again; this
        // check keeps a repeat from triggering another layout change.
        if (layoutState != newState) {
            layoutState = newState
            listener.onLayoutChange(newState)
        }

    }


    fun destroy() {

    }

}
