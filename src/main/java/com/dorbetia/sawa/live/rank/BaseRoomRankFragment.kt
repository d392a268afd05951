/*
 * Shows one room's rank board (contribution, charm or PK) with a daily/weekly toggle, a ranked
 * list and a bottom bar with the signed-in account's own value. create() stores the tab and period
 * in the arguments, and initView reads them back and calls setCurrentTab, which records a tracking
 * event and asks the view model to load. Each day or week state update runs setupUI. setupUI reads
 * the state that matches the selected day/week button and either fills the MultiTypeAdapter or
 * shows the empty, error or hidden panel. isFirstShow is shared by trackEnter and onResume and
 * decides which entry kind is reported.
 */
package com.dorbetia.sawa.live.rank

import android.graphics.Color
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentBaseRoomRankBinding
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.extension.safeGetInt
import com.dorbetia.sawa.live.contribution.RoomContributionItemViewBinder
import com.dorbetia.sawa.live.rank.bean.RoomRank
import com.dorbetia.sawa.live.rank.bean.RoomRankTab
import com.dorbetia.sawa.live.rank.bean.RoomRankTopThree
import com.dorbetia.sawa.live.rank.bean.RoomRankType
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.lorrelix.baselibrary.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 房间半屏排行版
 */
@AndroidEntryPoint
class BaseRoomRankFragment : Hilt_BaseRoomRankFragment() {
    override val binding by viewBinding<FragmentBaseRoomRankBinding>()
    private val viewModel: RoomRankViewModel by viewModels()
    /**
     * Holds the RoomRankTab type int. It is sent to refresh as type and mapped back to the enum
     * when rows are tagged.
     */
    private var roomTab: Int = RoomRankTab.TYPE_CONTRIBUTION.type
    /**
     * Holds a RoomRankType index. After initView, only setCurrentTab changes it.
     */
    private var roomType: Int = RoomRankType.DAILY.index
    /**
     * Its label is replaced by copy each time the board has no top three, so the day or week
     * message matches the selected button.
     */
    private var emptyModel: DefaultContentPanelAdapter.Empty =
        DefaultContentPanelAdapter.Empty(R.drawable.empty_industry_diamonds, "")

    private val boardAdapter = MultiTypeAdapter()
    private val layoutPanelAdapter: DefaultContentPanelAdapter = DefaultContentPanelAdapter()
    /**
     * Stays true until the first onResume, so tracking done before then is reported as an entry
     * rather than a tab switch.
     */
    private var isFirstShow = true

    override fun bindListener() {
    }

    override fun initView() {
        layoutPanelAdapter.setRetryTask { requestData() }
        binding.layoutPanel.setAdapter(layoutPanelAdapter)
        //下拉刷新
        binding.layoutRefresh.setOnRefreshListener { requestData() }
        // Pull-to-refresh is enabled only when the app bar cannot scroll or is fully expanded
        // (offset 0). Otherwise a downward drag would refresh while the header is still collapsed.
        binding.bar.addOnOffsetChangedListener { _, verticalOffset ->
            binding.layoutRefresh.isEnabled = binding.bar.totalScrollRange == 0 || verticalOffset == 0
        }
        binding.tvWeekBoard.setOnClickListener {
            setCurrentTab(true)
        }
        binding.tvDayBoard.setOnClickListener {
            setCurrentTab(false)
        }
        // setupUI only builds lists from these three types: at most one RoomRankTopThree header,
        // then either RoomRank rows or a single RoomRankEmpty placeholder.
        boardAdapter.register(RoomRank::class.java, RoomContributionItemViewBinder())
        boardAdapter.register(RoomRankTopThree::class.java, RoomContributionTopThreeItemViewBinder())
        boardAdapter.register(RoomRankEmpty::class.java, RoomRankEmptyViewBinder())
        binding.listContribution.layoutManager = LinearLayoutManager(requireContext())
        binding.listContribution.adapter = boardAdapter

        // Both fall back to contribution and daily when the arguments lack the keys, for example
        // when the fragment is built without create().
        roomTab = arguments.safeGetInt(BUNDLE_TAB, RoomRankTab.TYPE_CONTRIBUTION.type)
        roomType = arguments.safeGetInt(BUNDLE_TYPE, RoomRankType.DAILY.index)
        // setCurrentTab styles the buttons, tracks and requests data, so it runs even when the
        // room check below returns early.
        setCurrentTab(roomType == RoomRankType.WEEKLY.index)
        // With room id 0, the bottom bar is never filled with the account's avatar, name or label.
        if (AudioRoomManager.get().room().roomId == 0){
            return
        }
        requestData()

        // The bottom bar is filled once, here, and only when the account info LiveData already
        // holds a value.
        AccountManager.get().accountInfo?.value?.let {
            binding.layoutBottom.ivAvatar.loadImageCircle(it.icon)
            binding.layoutBottom.tvNickname.text = it.nickName

            // Any tab value other than charm or PK gets the wealth label, matching the
            // contribution fallback used for rows.
            binding.layoutBottom.tvType.text = when (roomTab) {
                // The value has a view of its own (tvContribution): the label takes the text without it.
                RoomRankTab.TYPE_CHARM.type -> getString(R.string.charm_value, "").trim()
                RoomRankTab.TYPE_PK.type -> getString(R.string.pk_value)
                else -> com.dorbetia.sawa.base.extension.getString(R.string.app_wealth)
            }
        }

    }

    override fun observe() {
        // Both observers ignore the emitted value. setupUI decides from the selected button which
        // state to draw, so a week update while day is selected redraws the day board.
        observe(viewModel.dayBoardLiveData) {
            binding.listContribution.scrollToPosition(0)
            setupUI()
        }

        observe(viewModel.weekBoardLiveData) {
            binding.listContribution.scrollToPosition(0)
            setupUI()
        }
    }


    /**
     * 请求排行数据
     */
    fun requestData() {
        // The room id is read at call time, so the retry button and pull-to-refresh always use the
        // current room.
        viewModel.refresh(
            rid = AudioRoomManager.get().room().roomId,
            type = roomTab,
            subType = roomType
        )
    }

    /**
     *  切换日榜周榜
     */
    fun setCurrentTab(week: Boolean) {
        roomType = if (week) {
            RoomRankType.WEEKLY.index
        } else {
            RoomRankType.DAILY.index
        }
        // Runs after roomType is updated, so the reported tab name describes the newly chosen
        // period.
        trackEnter()
        if (week) {
            binding.tvWeekBoard.isSelected = true
            binding.tvDayBoard.isSelected = false
            binding.tvDayBoard.setTextColor(Color.WHITE)
            binding.tvWeekBoard.setTextColor("#333333".toColor())
        } else {
            binding.tvWeekBoard.isSelected = false
            binding.tvDayBoard.isSelected = true
            binding.tvDayBoard.setTextColor("#333333".toColor())
            binding.tvWeekBoard.setTextColor(Color.WHITE)
        }
        requestData()
    }

    /**
     * 更新数据
     */
    fun setupUI() {
        // Defaults to true while no state has been emitted, so the spinner shows until the first
        // result arrives.
        var showProgress = true
        if (roomType == RoomRankType.DAILY.index) {
            val state = viewModel.dayBoardLiveData.value
            if (state != null) {
                showProgress = state.loading
            }
        } else {
            val state = viewModel.weekBoardLiveData.value
            if (state != null) {
                showProgress = state.loading
            }
        }
        binding.layoutRefresh.setRefreshing(showProgress)
        // Data is picked by the day button's selection and progress by roomType. setCurrentTab
        // sets both together.
        val currentResult = if (binding.tvDayBoard.isSelected) {
            viewModel.dayBoardLiveData
        } else {
            viewModel.weekBoardLiveData
        }.value

        val info = currentResult?.data
        val isEmpty = info == null
        // A loading state with no data hides the panel. A loading state with older data keeps
        // showing that data under the spinner.
        if (showProgress && isEmpty) {
            binding.layoutPanel.toInvisible()
            return
        }
        binding.layoutPanel.toVisible()
        if (!isEmpty) {
            // Example: topThree present and boards empty gives the items [topThree,
            // RoomRankEmpty]. A null or empty topThree shows the empty panel instead of the list,
            // even if boards has rows.
            if (info?.topThree == null || info.topThree.isEmpty) {
                //空判断
                emptyModel = emptyModel.copy(
                    emptyLabel = getString(
                        if (binding.tvDayBoard.isSelected) R.string.no_day_contribution_yet
                        else R.string.no_week_contribution_yet
                    )
                )
                binding.layoutPanel.showEmpty(emptyModel)
            } else {
                binding.layoutPanel.showContent()
                val list = arrayListOf<Any>()
                info.topThree?.let { list.add(it) }
                info.boards.let { contribution ->
                    if(contribution.isEmpty()){
                        list.add(RoomRankEmpty())
                    }else{
                        // Each row is tagged with the enum forms of the current period and tab, so
                        // its binder can render it without reading this fragment.
                        contribution.forEach {
                            it.roomType =
                                if (roomType == RoomRankType.DAILY.index) RoomRankType.DAILY else RoomRankType.WEEKLY
                            it.roomTab = when (roomTab) {
                                RoomRankTab.TYPE_CHARM.type -> RoomRankTab.TYPE_CHARM
                                RoomRankTab.TYPE_PK.type -> RoomRankTab.TYPE_PK
                                else -> RoomRankTab.TYPE_CONTRIBUTION
                            }
                        }
                        list.addAll(contribution)
                    }
                }

                // The whole list is replaced and fully redrawn on every update.
                boardAdapter.items = list
                boardAdapter.notifyDataSetChanged()
            }
            // A null myContribution is shown as a formatted 0.
            val playContributionValue =  info?.myContribution ?: 0
            val label = info?.mLabel
            binding.layoutBottom.tvContribution.text =
                Utils.getFormatNumber(playContributionValue).toString()
            binding.layoutBottom.tvRank.toGone()

            // The PK label row appears only on the PK tab and only when the label is non-empty.
            // Otherwise it is hidden.
            val isPkByMyRoom = roomTab == RoomRankTab.TYPE_PK.type
           if(!TextUtils.isEmpty(label) && isPkByMyRoom){
               binding.layoutBottom.layoutPkLabel.toVisible()
               binding.layoutBottom.tvPkKing.text = label
           }else{
               binding.layoutBottom.layoutPkLabel.toGone()
           }

        }
        // An error is acted on only when contentIfNotHandled yields a value. With no data it shows
        // the error panel, whose retry calls requestData. With data present it only shows a toast
        // and keeps the list.
        currentResult?.error?.contentIfNotHandled?.let {
            if (isEmpty) {
                binding.layoutPanel.showError()
                return@let
            }
            AppUtils.showLongToast(requireContext(), R.string.app_wire_error)
        }
    }

    private fun trackEnter() {
        // The first label is used only before the first resume and only on the contribution tab.
        // Every other call reports the tab-switch label.
        val enterType = if (isFirstShow && roomTab ==  RoomRankTab.TYPE_CONTRIBUTION.type) "直播间入口"
        else {
            "半屏页面点击tab切换"
        }
        // Covers the six tab and period pairs. Any unknown tab value falls through to the last
        // label.
        val tabName = if (roomTab ==  RoomRankTab.TYPE_CONTRIBUTION.type && roomType == RoomRankType.DAILY.index){
            "房间贡献值榜日榜"
        }else if (roomTab ==  RoomRankTab.TYPE_CONTRIBUTION.type && roomType == RoomRankType.WEEKLY.index){
            "房间贡献值榜周榜"
        }else if (roomTab ==  RoomRankTab.TYPE_CHARM.type  && roomType == RoomRankType.DAILY.index){
            "房间魅力值榜日榜"
        }else if (roomTab ==  RoomRankTab.TYPE_CHARM.type  && roomType == RoomRankType.WEEKLY.index){
            "房间魅力值榜周榜"
        }else if (roomTab ==  RoomRankTab.TYPE_PK.type  && roomType == RoomRankType.DAILY.index){
            "房间PK值榜日榜"
        }else if (roomTab ==  RoomRankTab.TYPE_PK.type  && roomType == RoomRankType.WEEKLY.index){
            "房间PK值榜周榜"
        }else{
            "其他"
        }
        // Reports the current room id together with the chosen tab name and entry kind.
        RoomSaDataUtils.enterRoomRank(AudioRoomManager.get().room().roomId , tabName, enterType)
    }

    override fun onResume() {
        super.onResume()
        // The first resume is not tracked here. Each later resume, such as returning to this page,
        // reports the current tab again with the tab-switch entry kind.
        if (!isFirstShow) {
            trackEnter();
        }
        isFirstShow = false
    }

    companion object {
        /**
         * Argument keys shared by create() and initView. Both must stay identical for the chosen
         * tab and period to survive.
         */
        private const val BUNDLE_TAB = "tab"
        private const val BUNDLE_TYPE = "type"

        /**
         * @param rankTab 排名类型
         * @param rankType 日或周
         */
        @JvmStatic
        fun create(
            rankTab: RoomRankTab = RoomRankTab.TYPE_CONTRIBUTION,
            rankType: RoomRankType = RoomRankType.DAILY
        ): BaseRoomRankFragment {
            // Only ints are stored, so initView must map them back through the type and index
            // values.
            return BaseRoomRankFragment().apply {
                arguments = bundleOf(
                    BUNDLE_TAB to rankTab.type,
                    BUNDLE_TYPE to rankType.index
                )
            }
        }
    }
}
