/*
 * Shows a two-against-two PK seat layout. It inflates its binding into itself and bundles the
 * right and left seat views, contributor lists, score bar and result images into one
 * PkGroupUiHelper. The shared start, PK, settings and countdown views go to the base class through
 * initViews. Every group, result, mic and detach event from PkLayout is handed straight to that
 * helper, and the seat callback is pushed down to each group holder whenever it is assigned.
 */
package com.dorbetia.sawa.live.seat.ui.pk

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import com.dorbetia.pk.arab.databinding.LayoutGroup2v2Binding
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.live.seat.SeatOperationCallback
import com.dorbetia.sawa.live.seat.data.RoomSeatInfoStatus
import com.dorbetia.sawa.live.seat.ui.SeatViewHolder
import com.dorbetia.sawa.pk.bean.PkGroupInfo
import com.dorbetia.sawa.pk.bean.RoomGameGroupResult
import com.dorbetia.sawa.pk.bean.RoomHostPkModeEnum
import com.dorbetia.sawa.pk.helper.PkGroupUiHelper
import com.dorbetia.sawa.pk.holder.ContributorsViewHolder
import com.dorbetia.sawa.pk.holder.CountDownViewHolder
import com.dorbetia.sawa.pk.holder.GroupPkViewHolder
import com.dorbetia.sawa.pk.holder.PkBarViewHolder

class Group2V2Layout(context: Context) : PkLayout(context) {
    /**
     * The initializer writes the backing field directly, so the setter, and with it the fan-out to
     * the group holders, runs only on later assignments, by which time pkGroupUiHelper has been
     * built.
     */
    override var seatOperationCallback: SeatOperationCallback? = null
        get() = field
        set(value) {
            field = value
            pkGroupUiHelper.groupViewHolders.forEach {
                it.seatOperationCallback = value
            }
        }

    private val binding = LayoutGroup2v2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Right comes before left here, as in the group and contributor arrays below, so index 0 is
     * the right team and index 1 the left in each list handed to the helper.
     */
    private val resultViews = listOf(binding.ivRightResult, binding.ivLeftResult)
    private val pkGroupUiHelper =
        PkGroupUiHelper(
            arrayOf(
                GroupPkViewHolder(arrayOf(binding.rightHolder1Seat, binding.rightHolder2Seat)),
                GroupPkViewHolder(arrayOf(binding.leftHolder1Seat, binding.leftHolder2Seat)),
            ),
            arrayOf(
                ContributorsViewHolder(binding.rightContributorList),
                ContributorsViewHolder(binding.leftContributorList),
            ),
            PkBarViewHolder(binding.pkBar),
            RoomHostPkModeEnum.GROUP_2V2,
            resultViews,
        )

    init {
        initViews(
            binding.tvStartPk,
            binding.ivPk,
            binding.ivSetting,
            CountDownViewHolder(binding.itemCountDown.root, binding.itemCountDown.tvCountDown)
        )
    }

    override fun getSeatViewHolders(): List<SeatViewHolder> {
        // Flattens the teams in array order: right seat 1, right seat 2, left seat 1, left seat 2,
        // four holders in all.
        return pkGroupUiHelper.groupViewHolders.flatMap { it.items.toList() }
    }

    override fun isCanStartPk(): Boolean {
        return pkGroupUiHelper.isCanStartPk()
    }

    override fun onDetach() {
        super.onDetach()
        pkGroupUiHelper.onDetach()
    }

    override fun onGroupInfoChanged(groupInfoList: List<PkGroupInfo>) {
        pkGroupUiHelper.onGroupInfoChanged(groupInfoList)
    }

    override fun onHidePkResult() {
        pkGroupUiHelper.onHidePkResult()
    }

    override fun onPkResultChanged(array: SparseArray<RoomGameGroupResult>) {
        pkGroupUiHelper.onPkResultChanged(array)
    }

    override fun onRoomMicsChanged(array: SparseArray<RoomSeatInfoStatus>) {
        pkGroupUiHelper.onRoomMicsChanged(array)
    }

    override fun onThemePreviewModelChanged(status: Boolean) {
        super.onThemePreviewModelChanged(status)
        // Each view gets !status, so turning the theme preview on (status true) switches off the
        // score texts, bar indicator, start button, contributor lists, settings icon and
        // countdown. The seats and the PK icon are not touched here.
        binding.pkBar.tvLeftScore.visibleOrInvisible(!status)
        binding.pkBar.tvRightScore.visibleOrInvisible(!status)
        binding.pkBar.pkBarIndicator.visibleOrInvisible(!status)
        binding.tvStartPk.visibleOrInvisible(!status)
        binding.leftContributorList.root.visibleOrInvisible(!status)
        binding.rightContributorList.root.visibleOrInvisible(!status)
        binding.ivSetting.visibleOrInvisible(!status)
        binding.itemCountDown.root.visibleOrInvisible(!status)
    }
}
