/*
 * Shows a 500dp dialog with the current audio room's daily or weekly contribution ranking and the
 * signed-in user's own contribution and rank. Tab taps, pull-to-refresh and the panel's retry all
 * call the view model's refresh with the room id. Both the day and week LiveData call setupUI,
 * which picks the result to draw from whichever tab view is selected. The selected tab lives only
 * in the two tab views' isSelected flags, so setCurrentTab must set them before setupUI reads
 * them. The dialog closes itself when there is no room or no signed-in account.
 */
package com.dorbetia.sawa.live.contribution

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentRoomContributionBoardBinding
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.union.getTintDrawable
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.extension.safeGetBoolean
import com.dorbetia.sawa.live.rank.RoomContributionTopThreeItemViewBinder
import com.dorbetia.sawa.live.rank.RoomRankEmpty
import com.dorbetia.sawa.live.rank.RoomRankEmptyViewBinder
import com.dorbetia.sawa.live.rank.bean.RoomRank
import com.dorbetia.sawa.live.rank.bean.RoomRankTopThree
import com.dorbetia.sawa.util.ZPImageUtil
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.lorrelix.baselibrary.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomContributionBoardFragment : Hilt_RoomContributionBoardFragment() {

    companion object {
        @JvmStatic
        fun show(
            daily: Boolean,
            fm: FragmentManager,
        ) {
            val fragment = RoomContributionBoardFragment()
            // The "daily" flag is read back and inverted in onViewCreated, so false opens the week
            // tab.
            fragment.arguments = bundleOf(
                "daily" to daily
            )
            fragment.show(fm,"RoomContributionBoardFragment")
        }
    }

    override fun dialogHeight(): Int {
        return 500.dp
    }

    val viewBinding: FragmentRoomContributionBoardBinding by viewBinding()
    val viewModel: RoomContributionBoardViewModel by viewModels()
    /**
     * Holds the empty-state image and is copied with the current tab's label each time it is
     * shown.
     */
    private var emptyModel = DefaultContentPanelAdapter.Empty(R.drawable.ic_bg_famliy_empty, "")

    /**
     * Returns 0 because onCreateView supplies the view from view binding rather than from a layout
     * id.
     */
    override fun getLayoutResId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    /**
     * Stays 0 until onViewCreated looks up the room, and the listeners read this field when they
     * run, so they use the id found there.
     */
    var rid = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.title.tvTitle.setText(R.string.audio_room_rank_title4)

        viewBinding.title.ivTitleLeftIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_nav_ask).getTintDrawable("#cccccc".toColor()))
        viewBinding.title.ivTitleRightIcon.setImageResource(R.drawable.ic_contribution)

        viewBinding.title.ivTitleRightIcon.setOnClickListener {
            // Opens the sheet that explains how contribution is counted.
            RoomContributionTipDialog().show(parentFragmentManager, "RoomContributionTipDialog")
        }
        viewBinding.title.ivTitleLeftIcon.setOnClickListener {
            dismiss()
        }

        layoutPanelAdapter.setRetryTask {
            viewModel.refresh(rid)
        }
        viewBinding.layoutPanel.setAdapter(layoutPanelAdapter)
        viewBinding.layoutRefresh.setOnRefreshListener {
            viewBinding.layoutRefresh.isRefreshing = true
            viewModel.refresh(rid)
        }
        // Pull-to-refresh works only while the app bar is fully expanded (offset 0), so a downward
        // drag expands the bar before it starts a refresh.
        viewBinding.bar.addOnOffsetChangedListener { _, verticalOffset ->
            viewBinding.layoutRefresh.isEnabled = verticalOffset >= 0
        }
        viewBinding.tvWeekBoard.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so the board is not reloaded.
            if (!viewBinding.tvWeekBoard.isSelected) {
                setCurrentTab(true)
                viewBinding.tvWeekBoard.isSelected = true
                viewModel.refresh(rid)
            }
        }
        viewBinding.tvDayBoard.setOnClickListener {
            if (!viewBinding.tvDayBoard.isSelected) {
                setCurrentTab(false)
                viewBinding.tvDayBoard.isSelected = true
                viewModel.refresh(rid)
            }
        }
        // The list mixes the top-three block, single rank rows and empty placeholders, so each
        // item class needs a binder before items are set.
        boardAdapter.register(RoomRank::class.java, RoomContributionItemViewBinder())
        boardAdapter.register(RoomRankTopThree::class.java, RoomContributionTopThreeItemViewBinder())
        boardAdapter.register(RoomRankEmpty::class.java, RoomRankEmptyViewBinder())
        boardAdapter.register(RoomContributionEmpty::class.java, RoomContributionEmptyViewBinder())
        viewBinding.listContribution.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.listContribution.adapter = boardAdapter
        // With no argument the default is true, which becomes setCurrentTab(false) and selects the
        // day tab.
        setCurrentTab(!arguments.safeGetBoolean("daily", true))
        // Either LiveData redraws the selected tab, so a week update also redraws while the day
        // tab is shown.
        observe(viewModel.dayBoardLiveData) {
            setupUI()
        }
        observe(viewModel.weekBoardLiveData) {
            setupUI()
        }
        rid = AudioRoomManager.get().room().room?.roomId ?: 0
        // An id of 0 means no room, so the dialog closes before any request is made.
        if (rid == 0) {
            dismiss()
            return
        }
        viewModel.refresh(rid)

        // The refresh has already started by this point, and a null account still closes the
        // dialog.
        val account = AccountManager.get().accountInfo?.value
        if (account == null) {
            dismissAllowingStateLoss()
            return
        }
        viewBinding.tvMyNickname.text = account.nickName
        ZPImageUtil.loadAvatar(account.icon, viewBinding.ivMyAvatar)


        viewBinding.tvRush.setOnClickListener(RoomContributionBoardPresentClickListener(this))
    }

    fun setCurrentTab(week: Boolean) {
        if (week) {
            viewBinding.tvWeekBoard.isSelected = true
            viewBinding.tvDayBoard.isSelected = false
            viewBinding.tvDayBoard.setTextColor("#ff9de2".toColor())
            viewBinding.tvWeekBoard.setTextColor(Color.WHITE)
        } else {
            viewBinding.tvWeekBoard.isSelected = false
            viewBinding.tvDayBoard.isSelected = true
            viewBinding.tvDayBoard.setTextColor(Color.WHITE)
            viewBinding.tvWeekBoard.setTextColor("#ff9de2".toColor())
        }
        setupUI()
    }

    fun setupUI() {
        // Elvis binds tighter than ||, so this is true if either board has no value yet or is
        // still loading, even the board on the hidden tab.
        val loading = viewModel.dayBoardLiveData.value?.loading ?: true
                || viewModel.weekBoardLiveData.value?.loading ?: true
        viewBinding.layoutRefresh.isRefreshing = loading
        val resource =
            if (viewBinding.tvDayBoard.isSelected) viewModel.dayBoardLiveData.value
            else viewModel.weekBoardLiveData.value
        val data = resource?.data
        val emptyData = data == null
        // With nothing to show yet the panel is hidden and the method returns, so any error is
        // handled on a later pass.
        if (loading && emptyData) {
            viewBinding.layoutPanel.toInvisible()
            return
        } else {
            viewBinding.layoutPanel.toVisible()

            if (data != null) {
                // True when topThree is null or empty: a null gives null != false, which is true,
                // and the empty panel gets the selected tab's text.
                if (data.topThree?.isEmpty() != false) {
                    emptyModel = emptyModel.copy(
                        emptyLabel = getString(
                            if (viewBinding.tvDayBoard.isSelected) R.string.daily_contribution_list_no
                            else R.string.contribution_weeky_empty
                        )
                    )
                    viewBinding.layoutPanel.showEmpty(emptyModel)
                } else {
                    viewBinding.layoutPanel.showContent()
                    val dataList = ArrayList<Any>()

                    data.topThree?.let {
                        dataList.add(it)
                    }

                    // When there is a top three but no further rows, a placeholder row goes below
                    // the top three.
                    if (data.boards.isEmpty()) {
                        dataList.add(RoomContributionEmpty())
                    } else {
                        dataList.addAll(data.boards)
                    }
                    boardAdapter.items = dataList
                    boardAdapter.notifyDataSetChanged()
                }

                with(viewBinding) {
                    tvMyContribution.text =
                        getString(R.string.contribution_label) + " " + Utils.getFormatNumber(data?.myContribution ?: 0)
                    // A rank of 0 or less shows "?", 100 shows "99+", and 42 shows "42".
                    tvMyRank.text = if ((data?.myRank ?: 0) <= 0) "?" else
                        if ((data?.myRank ?: 0) > 99) "99+" else "${data?.myRank ?: 0}"
                }
            }
        }

        // getContentIfNotHandled hands out each error only once. With no data the panel shows its
        // error view with retry; otherwise a toast appears and the old list stays.
        resource?.error?.getContentIfNotHandled()?.let {
            if (emptyData) {
                viewBinding.layoutPanel.showError()
            } else {
                AppUtils.showLongToast(
                    requireContext(),
                    R.string.network_error
                )
            }
        }
    }

    /**
     * These properties are set when the fragment is constructed, which is before onViewCreated
     * uses them, even though they are declared further down.
     */
    private val boardAdapter = MultiTypeAdapter()
    private val layoutPanelAdapter = DefaultContentPanelAdapter()

    override fun initViews() {

    }

    override fun bind() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
