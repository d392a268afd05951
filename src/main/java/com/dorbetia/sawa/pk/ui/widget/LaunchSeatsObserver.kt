/*
 * Observer that keeps the holder's PK team in step with the room's seats. On each seat list
 * change, every player who no longer sits on a non-host seat loses their slot, both in the team
 * data and in the view. The full seat list then goes to collectAudience.
 */
package com.dorbetia.sawa.pk.ui.widget

import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.pk.bean.RoomHostPkModeEnum
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum

class LaunchSeatsObserver (
    private val holder: LaunchLayoutHolder
) : Observer<MutableList<SeatInfo>> {
    override fun onChanged( seatList: MutableList<SeatInfo>) {
        // uidSet holds the uid of every seat except host seats, so a player found only on a host
        // seat also counts as gone.
        this.holder.apply {
            //主动退出，被踢出座位，同时清理队伍成员
            val uidSet = seatList.filter { it.type != RoomMicTypeEnum.HOST_SEAT }
                    .map { it.uid }.toHashSet()
            // playerInfos is a flat list of slots. Empty slots are skipped, and a player whose uid
            // is still seated keeps the slot.
            for (index in playerInfos.indices) {
                if (playerInfos[index] == null) {
                    continue
                }
                val player = playerInfos[index]!!
                if (uidSet.contains(player.uid)) {
                    continue
                }
                // Single modes delete by the flat index with position 0 and also empty that
                // index's singlePkMics entry.
                if (roomGameOption.mode == RoomHostPkModeEnum.SINGLE_2P.mode) {
                    deletePkMember(index, 0)
                    singlePkMics[index].clear()
                } else if (roomGameOption.mode == RoomHostPkModeEnum.SINGLE_4P.mode) {
                    deletePkMember(index, 0)
                    singlePkMics[index].clear()
                } else if (roomGameOption.mode == RoomHostPkModeEnum.GROUP_2V2.mode) {
                    // Group modes split the flat index by team size. In 2v2, index 3 gives team 1,
                    // position 1, and in 3v3, index 4 gives team 1, position 1.
                    val group = index / 2
                    val pos = index % 2
                    deletePkMember(group, pos)
                    mBinding.groupPkMemberLayout.clear(roomGameOption.mode, group, pos)
                } else if (roomGameOption.mode == RoomHostPkModeEnum.GROUP_3V3.mode) {
                    val group = index / 3
                    val pos = index % 3
                    deletePkMember(group, pos)
                    mBinding.groupPkMemberLayout.clear(roomGameOption.mode, group, pos)
                } else {
                    // Any other mode uses teams of four, so index 6 gives team 1, position 2.
                    val group = index / 4
                    val pos = index % 4
                    deletePkMember(group, pos)
                    mBinding.groupPkMemberLayout.clear(roomGameOption.mode, group, pos)
                }
            }
            // Called once per update, after all removals, with the full list including host seats.
            collectAudience(seatList)
        }
    }
}
