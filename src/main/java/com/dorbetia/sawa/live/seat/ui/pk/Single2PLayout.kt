/*
 * Shows a two-player PK screen with two SinglePkViewHolder instances, one for the left seat and
 * one for the right, each owning a seat view, a contributor list, a score label and a result icon.
 * Each PkLayout callback is passed on to both holders. Group, score and result data are indexed so
 * that entry 0 feeds the right holder and entry 1 the left. Mic data uses seat numbers instead,
 * with seat 1 on the right and seat 2 on the left.
 */
package com.dorbetia.sawa.live.seat.ui.pk

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.ImageView
import com.dorbetia.pk.arab.databinding.LayoutSingle2pBinding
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

class Single2PLayout(context: Context): PkLayout(context) {
    /**
     * Inflating with this layout as parent and attachToRoot true makes the inflated views children
     * of this PkLayout.
     */
    private val binding = LayoutSingle2pBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The left holder is given index 1, the same index it reads from groupInfoList and the result
     * array below.
     */
    private val leftViewHolder = SinglePkViewHolder(
        binding.leftSeat,
        binding.layoutLeftBottom.contributorList,
        binding.layoutLeftBottom.tvScore,
        binding.ivLeftResult,
        1
    )
    /**
     * The right holder is given index 0, so the right side is the first group everywhere in this
     * class.
     */
    private val rightViewHolder = SinglePkViewHolder(
        binding.rightSeat,
        binding.layoutRightBottom.contributorList,
        binding.layoutRightBottom.tvScore,
        binding.ivRightResult,
        0
    )
    /**
     * Listed right first, the same order as getSeatViewHolders, so position 0 is the right side
     * throughout.
     */
    private val resultViews: List<ImageView> = listOf(binding.ivRightResult, binding.ivLeftResult)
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

     /**
      * The holders are created before this property, so the setter can hand each new value
      * straight to both of them.
      */
     override var seatOperationCallback: SeatOperationCallback? = null
     get() = field
     set(value) {
         field = value
         leftViewHolder.seatOperationCallback = value
         rightViewHolder.seatOperationCallback = value
     }

    override fun getSeatViewHolders(): List<SeatViewHolder> {
        return listOf(rightViewHolder.seatViewHolder, leftViewHolder.seatViewHolder)
    }

    override fun isCanStartPk(): Boolean {
        // A PK can start only when both seats are occupied.
        return leftViewHolder.hasPeopleSit() && rightViewHolder.hasPeopleSit()
    }

    override fun onGroupInfoChanged(groupInfoList: List<PkGroupInfo>) {
        // The list needs at least two entries, because indexing 0 and 1 directly throws on a
        // shorter list.
        leftViewHolder.bind(groupInfoList[1])
        rightViewHolder.bind(groupInfoList[0])
    }

    override fun onHidePkResult() {
        pkResultHelper.hidePkResult()
    }

    override fun onPkResultChanged(array: SparseArray<RoomGameGroupResult>) {
        pkResultHelper.onPkResultChanged(array)
        // A group with no result gives a null score, and that null is passed to updateScore.
        leftViewHolder.updateScore(array[1]?.score)
        rightViewHolder.updateScore(array[0]?.score)
    }

    override fun onRoomMicsChanged(array: SparseArray<RoomSeatInfoStatus>) {
        // An unoccupied mic gets empty seat info with the same seat number, so the view is cleared
        // rather than keeping the last occupant.
        leftViewHolder.bindSeatInfo(array[2]?.toSeatInfo()?:SeatInfo.getEmptySeatInfo(2))
        rightViewHolder.bindSeatInfo(array[1]?.toSeatInfo()?:SeatInfo.getEmptySeatInfo(1))
    }

    override fun onThemePreviewModelChanged(status: Boolean) {
        super.onThemePreviewModelChanged(status)
        binding.layoutLeftBottom.root.visibleOrGone(!status)
        binding.layoutRightBottom.root.visibleOrGone(!status)
        // Invisible keeps the countdown's space while the bottom panels collapse completely with
        // gone.
        binding.itemCountDown.root.visibleOrInvisible(!status)
    }
}
