/*
 * Lays out a 4v4 group PK panel: two teams of four seats, two contributor lists, a shared score
 * bar and two result images, all taken from one inflated binding. Each PK event the host passes in
 * (results, hiding results, mic changes, group info, detach, the start check) is forwarded to a
 * single PkGroupUiHelper built from those views. Right-side views are passed first and left-side
 * views second in each array, so index 0 of the helper's groups, contributors and results is the
 * right team. The seat callback setter pushes its value into both group holders whenever it is
 * reassigned.
 */
package com.dorbetia.sawa.live.seat.ui.pk

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.ImageView
import com.dorbetia.pk.arab.databinding.LayoutGroup4v4Binding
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

/**
 * 4v4 PK视图布局
 */
class Group4V4Layout(context: Context) : PkLayout(context) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private val binding: LayoutGroup4v4Binding = LayoutGroup4v4Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The right result image comes first, matching the right-then-left order of the group and
     * contributor holders.
     */
    private val resultViews: List<ImageView> = listOf(binding.ivRightResult, binding.ivLeftResult)
    override var seatOperationCallback: SeatOperationCallback? = null
        get() = field
        set(value) {
            field = value
            // Both group holders get the same callback, and a null value clears it on them too.
            pkGroupUiHelper.groupViewHolders.forEach {
                it.seatOperationCallback = value
            }
        }
    private val pkGroupUiHelper: PkGroupUiHelper = PkGroupUiHelper(
        groupViewHolders = arrayOf(
            GroupPkViewHolder(arrayOf(
                binding.rightHolder1Seat,
                binding.rightHolder2Seat,
                binding.rightHolder3Seat,
                binding.rightHolder4Seat,
            )),
            GroupPkViewHolder(arrayOf(
                binding.leftHolder1Seat,
                binding.leftHolder2Seat,
                binding.leftHolder3Seat,
                binding.leftHolder4Seat,
            ))
        ),
        contributorViewHolder = arrayOf(
            ContributorsViewHolder(binding.rightContributorList),
            ContributorsViewHolder(binding.leftContributorList)
        ),
        pkBarViewHolder = PkBarViewHolder(binding.pkBar),
        mode = RoomHostPkModeEnum.GROUP_4V4,
        resultViews = resultViews
    )

    init {
        // Registers the start button, PK icon, settings icon and countdown with the parent class.
        initViews(
            tvStartPk = binding.tvStartPk,
            ivPk = binding.ivPk,
            settingView = binding.ivSetting,
            countDownViewHolder = CountDownViewHolder(binding.itemCountDown.root, binding.itemCountDown.tvCountDown)
        )
    }

    override fun getSeatViewHolders(): List<SeatViewHolder> {
        // Flattens right seats then left seats into eight holders: indices 0-3 are the right
        // team's seats 1-4, and indices 4-7 are the left team's seats 1-4.
        return pkGroupUiHelper.groupViewHolders.map { it.items.toList() }.flatten()
    }

    override fun onDetach() {
        // The parent detach runs first, and the helper handles its own detach after it.
        super.onDetach()
        pkGroupUiHelper.onDetach()
    }

    override fun onPkResultChanged(array: SparseArray<RoomGameGroupResult>) {
        pkGroupUiHelper.onPkResultChanged(array)
    }

    override fun onHidePkResult() {
        pkGroupUiHelper.onHidePkResult()
    }

    override fun onRoomMicsChanged(array: SparseArray<RoomSeatInfoStatus>) {
        pkGroupUiHelper.onRoomMicsChanged(array)
    }

    override fun isCanStartPk(): Boolean {
        return pkGroupUiHelper.isCanStartPk()
    }

    override fun onGroupInfoChanged(groupInfoList: List<PkGroupInfo>) {
        pkGroupUiHelper.onGroupInfoChanged(groupInfoList)
    }

    //主题模式预览
    override fun onThemePreviewModelChanged(isThemeModel: Boolean) {
        // The parent handles its part first. The scores, bar indicator, start button, contributor
        // lists, settings icon and countdown then all follow the one inverted flag, so they are
        // visible only outside theme preview.
        super.onThemePreviewModelChanged(isThemeModel)
        binding.pkBar.tvLeftScore.visibleOrInvisible(!isThemeModel)
        binding.pkBar.tvRightScore.visibleOrInvisible(!isThemeModel)
        binding.pkBar.pkBarIndicator.visibleOrInvisible(!isThemeModel)
        binding.tvStartPk.visibleOrInvisible(!isThemeModel)
        binding.leftContributorList.root.visibleOrInvisible(!isThemeModel)
        binding.rightContributorList.root.visibleOrInvisible(!isThemeModel)
        binding.ivSetting.visibleOrInvisible(!isThemeModel)
        binding.itemCountDown.root.visibleOrInvisible(!isThemeModel)
    }
}
