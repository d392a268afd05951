/*
 * Routes PK room updates to a two-team PK screen: seat groups, contributor strips, the score bar
 * and the result badges. Index 0 of every array and list is the right side and index 1 is the left
 * side. Seat statuses are split into two runs of seat numbers according to the mode, and supporter
 * icons are copied into per-team lists. A result change both animates the badges through
 * PkResultHelper and refreshes the bar. Call onDetach when the screen goes away so that any
 * running bar animation is cancelled.
 */
package com.dorbetia.sawa.pk.helper

import android.util.SparseArray
import android.widget.ImageView
import com.dorbetia.sawa.live.seat.data.RoomSeatInfoStatus
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.live.seat.data.toSeatInfo
import com.dorbetia.sawa.pk.bean.PkGroupInfo
import com.dorbetia.sawa.pk.bean.RoomGameGroupResult
import com.dorbetia.sawa.pk.bean.RoomHostPkModeEnum
import com.dorbetia.sawa.pk.holder.ContributorsViewHolder
import com.dorbetia.sawa.pk.holder.GroupPkViewHolder
import com.dorbetia.sawa.pk.holder.PkBarViewHolder

class PkGroupUiHelper(
    val groupViewHolders: Array<GroupPkViewHolder>,
    private val contributorViewHolder: Array<ContributorsViewHolder>,
    private val pkBarViewHolder: PkBarViewHolder,
    private val mode: RoomHostPkModeEnum,
    resultViews: List<ImageView>,
) {
    /**
     * These lists are reused for each team across calls; each group-info update clears and refills
     * them.
     */
    private val iconsArray: Array<ArrayList<String>> = arrayOf(arrayListOf(), arrayListOf())
    private val pkResultHelper = PkResultHelper(resultViews)

    fun isCanStartPk(): Boolean {
        // Each team needs at least one seat with a non-zero uid before a PK can start.
        return groupViewHolders[0].hasPeopleSit() && groupViewHolders[1].hasPeopleSit()
    }

    fun onDetach() {
        pkBarViewHolder.onDetach()
    }

    fun onGroupInfoChanged(groupInfoList: List<PkGroupInfo>) {
        // groupInfoList must hold at least two entries, or this throws IndexOutOfBoundsException.
        for (i in 0..1) {
            iconsArray[i].clear()
            for (info in groupInfoList[i].supporters) {
                iconsArray[i].add(info.icon)
            }
            contributorViewHolder[i].setItems(iconsArray[i])
        }
        // Team 1 feeds the left score and team 0 the right, matching the seat layout in
        // onRoomMicsChanged.
        pkBarViewHolder.setScore(
            leftScore = groupInfoList[1].score,
            rightScore = groupInfoList[0].score
        )
    }

    fun onHidePkResult() {
        pkResultHelper.hidePkResult()
    }

    fun onPkResultChanged(array: SparseArray<RoomGameGroupResult>) {
        pkResultHelper.onPkResultChanged(array)
        //更新比分
        val leftResult = array[1]
        val rightResult = array[0]
        if (leftResult != null && rightResult != null) {
            pkBarViewHolder.setScore(
                leftScore = leftResult.score,
                rightScore = rightResult.score
            )
        }
    }

    fun onRoomMicsChanged(array: SparseArray<RoomSeatInfoStatus>) {
        // Any other mode returns without touching the seats.
        val count: Int = when (mode) {
            RoomHostPkModeEnum.GROUP_2V2 -> 2
            RoomHostPkModeEnum.GROUP_3V3 -> 3
            RoomHostPkModeEnum.GROUP_4V4 -> 4
            else -> return
        }
        val startIndex = 1
        val endIndex = count

        val leftSeats = arrayListOf<SeatInfo>()
        // The left team takes seats count+1..2*count. For example, 3V3 gives the left team seats
        // 4, 5, 6 and the right team 1, 2, 3. Seat 0 is never read, and a missing status becomes
        // an empty seat carrying its index.
        for (i in endIndex + 1..endIndex * 2) {
            val status = array[i]
            val seatInfo =
                status?.toSeatInfo() ?: SeatInfo.getEmptySeatInfo(i)
            leftSeats.add(seatInfo)
        }
        val rightSeats = arrayListOf<SeatInfo>()
        for (i in startIndex..endIndex) {
            val status = array[i]
            val seatInfo = status?.toSeatInfo() ?: SeatInfo.getEmptySeatInfo(i)
            rightSeats.add(seatInfo)
        }

        //这里取0号为右区，1号为左区
        groupViewHolders[0].bindSeatInfo(rightSeats)
        groupViewHolders[1].bindSeatInfo(leftSeats)
    }
}
