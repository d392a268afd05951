/*
 * Shows a four-player PK screen with four SinglePkViewHolder instances, built in holder1 to
 * holder4 order with indices 0 to 3. Each holder owns one seat view, a contributor list, a score
 * label and a result icon. PkLayout callbacks are passed on by position: group info and score
 * results use index i directly, while mic data uses seat number i+1. Setting seatOperationCallback
 * passes the value to every holder. Starting a PK needs at least two occupied seats, and theme
 * preview mode hides all four bottom panels and the countdown.
 */
package com.dorbetia.sawa.live.seat.ui.pk

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.ImageView
import com.dorbetia.pk.arab.databinding.LayoutSingle4pBinding
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.live.seat.SeatOperationCallback
import com.dorbetia.sawa.live.seat.data.RoomSeatInfoStatus
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.live.seat.data.toSeatInfo
import com.dorbetia.sawa.live.seat.ui.SeatViewHolder
import com.dorbetia.sawa.pk.bean.PkGroupInfo
import com.dorbetia.sawa.pk.bean.RoomGameGroupResult
import com.dorbetia.sawa.pk.helper.PkResultHelper
import com.dorbetia.sawa.pk.holder.CountDownViewHolder
import com.dorbetia.sawa.pk.holder.SinglePkViewHolder
import kotlin.math.min

class Single4PLayout(context: Context) : PkLayout(context) {
    private val binding = LayoutSingle4pBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Array(4) passes each slot's index to the when, so slot 0 uses the holder1 views and the else
     * branch covers only index 3, the holder4 views.
     */
    private val viewHolderArray = Array(4) {
        when(it) {
            0 -> SinglePkViewHolder(
                binding.holder1Seat,
                binding.layoutHolder1Bottom.contributorList,
                binding.layoutHolder1Bottom.tvScore,
                binding.ivHolder1Result,
                it
            )
            1 -> SinglePkViewHolder(
                binding.holder2Seat,
                binding.layoutHolder2Bottom.contributorList,
                binding.layoutHolder2Bottom.tvScore,
                binding.ivHolder2Result,
                it
            )
            2 -> SinglePkViewHolder(
                binding.holder3Seat,
                binding.layoutHolder3Bottom.contributorList,
                binding.layoutHolder3Bottom.tvScore,
                binding.ivHolder3Result,
                it
            )
            else -> SinglePkViewHolder(
                binding.holder4Seat,
                binding.layoutHolder4Bottom.contributorList,
                binding.layoutHolder4Bottom.tvScore,
                binding.ivHolder4Result,
                it
            )
        }
    }
    /**
     * Kept in the same order as viewHolderArray, so result icon i belongs to the holder at index
     * i.
     */
    private val resultViews: List<ImageView> = listOf(binding.ivHolder1Result, binding.ivHolder2Result, binding.ivHolder3Result, binding.ivHolder4Result)
    private val pkResultHelper = PkResultHelper(resultViews)

    init {
        initViews(
            binding.tvStartPk,
            binding.ivPk,
            binding.ivSetting,
            CountDownViewHolder(
                binding.itemCountDown.root,
                binding.itemCountDown.tvCountDown
            )
        )
    }

    override var seatOperationCallback: SeatOperationCallback? = null
        get() = field
        set(value) {
            field = value
            // Every holder gets the same callback, including null, which clears it.
            viewHolderArray.forEach {
                it.seatOperationCallback = value
            }
        }

    override fun getSeatViewHolders(): List<SeatViewHolder> {
        return viewHolderArray.map { it.seatViewHolder }
    }

    override fun isCanStartPk(): Boolean {
        // Any two occupied seats are enough; for example, seats 1 and 3 filled gives a count of 2
        // and returns true, while one filled seat returns false.
        return viewHolderArray.count { it.hasPeopleSit() } >= 2
    }

    override fun onGroupInfoChanged(groupInfoList: List<PkGroupInfo>) {
        // The count is clamped so that a short list does not overrun. With 3 groups, holders 0 to
        // 2 are bound and holder 3 keeps its previous binding. With 6 groups, only the first 4 are
        // used.
        val n = min(viewHolderArray.size, groupInfoList.size)
        groupInfoList.take(n).forEachIndexed { index, pkGroupInfo ->
            viewHolderArray[index].bind(pkGroupInfo)
        }
    }

    override fun onHidePkResult() {
        pkResultHelper.hidePkResult()
    }

    override fun onPkResultChanged(array: SparseArray<RoomGameGroupResult>) {
        pkResultHelper.onPkResultChanged(array)
        // Holder i reads key i, so a group missing from the sparse array gives that holder a null
        // score.
        viewHolderArray.forEachIndexed { index, viewHolder ->
            viewHolder.updateScore(array[index]?.score)
        }
    }

    /**
     * Holder 0 shows seat 1 and holder 3 shows seat 4, and a missing seat is replaced by empty
     * seat info carrying the same number.
     */
    override fun onRoomMicsChanged(array: SparseArray<RoomSeatInfoStatus>) {
        // Mic seats are numbered from 1
        viewHolderArray.forEachIndexed { index, viewHolder->
            viewHolder.bindSeatInfo(array[index+1]?.toSeatInfo()?:SeatInfo.getEmptySeatInfo(index+1))
        }
    }

    override fun onThemePreviewModelChanged(status: Boolean) {
        // The parent handles its own preview changes first, and then this layout hides its
        // per-seat panels.
        super.onThemePreviewModelChanged(status)
        binding.layoutHolder1Bottom.root.visibleOrGone(!status)
        binding.layoutHolder2Bottom.root.visibleOrGone(!status)
        binding.layoutHolder3Bottom.root.visibleOrGone(!status)
        binding.layoutHolder4Bottom.root.visibleOrGone(!status)
        // Invisible keeps the countdown's space reserved, while the bottom panels collapse with
        // gone.
        binding.itemCountDown.root.visibleOrInvisible(!status)
    }
}
