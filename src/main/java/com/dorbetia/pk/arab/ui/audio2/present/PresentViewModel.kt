/*
 * Backs the gift panel of an audio room, which shows who can receive a gift, the pages of gifts to
 * pick from, and the send action. initAudience builds the receiver list from the seats, and
 * refreshAudience rebuilds it from lastSelectedAudienceUid and the select-all flag.
 * handlePresentsResult turns fetched groups and inventory into one page list: inventory pages come
 * first, then each group's pages. onLoadData can render that list from memory before refreshing it
 * quietly. Every change goes through an Action into onReduceState, so the screen reads only
 * ViewState, while the page objects themselves are changed in place.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.bean.GoodsGroup
import com.dorbetia.pk.arab.bean.GroupPresentPage
import com.dorbetia.pk.arab.bean.MulitPresentMsg
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.bean.SysNotifyGiftSelectInfo
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentAudience
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentInfo
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentPage
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.api.SysApi
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.RetrofitHelper
import com.dorbetia.sawa.config.SysProperties
import com.dorbetia.sawa.config.bean.ConfigResult
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.manager.AppsFlyerManager
import com.dorbetia.sawa.pay.WalletRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min

class PresentViewModel: BaseViewModel<PresentViewModel.ViewState, PresentViewModel.Action>(ViewState()) {

    /**
     * When true, onLoadData skips the in-memory pages and does a visible fetch.
     * handlePresentsResult clears it again.
     */
    var dirtyCache = false
    val sysApi: SysApi by lazy { RetrofitHelper.createService(SysApi::class.java) }
    /**
     * Receiver chosen by a single tap; 0 until initAudience or selectAudience sets it.
     * refreshAudience marks the audience with this uid as selected.
     */
    private var lastSelectedAudienceUid: Int = 0
    /**
     * Group pages as handlePresentsResult built them, with the group order and each group's page
     * order reversed. onLoadData reuses them for the cached render.
     */
    var groupPresentPages: List<GroupPresentPage> = emptyList()
        private set
    /**
     * Inventory pages stored in reversed order. onLoadData reverses them back before rebuilding
     * the pages, and handleGiveAwayPresentResult changes their item counts in place.
     */
    private var inPackagePresentPage: List<PresentPage> = emptyList()
    val presentRepository = PresentRepository

    override fun onLoadData() = onLoadData(null)

    fun loadDataWithSelectInfo(selectGift: SysNotifyGiftSelectInfo?) = onLoadData(selectGift)

    /**
     * 刷新用户选择状态
     */
    fun initAudience(seats: List<SeatInfo>, defaultSelectedSeatIndex: Int) {
        // The seat whose uid equals the room id is treated as the owner and moved to the front.
        val owner = AudioRoomManager.get().room().roomId
        val sortedSeats = seats
            .toMutableList()
            .apply {
                val ownerIndex = indexOfFirst { seat -> seat.uid == owner }
                // At index 0 the owner is already first, and -1 means no owner seat, so only a
                // positive index needs the move.
                if (ownerIndex > 0) {
                    val ownerSeat = removeAt(ownerIndex)
                    add(0, ownerSeat)
                }
            }
            .filter { !it.offline }
        // Seats with no known audience are left out by mapNotNull.
        var audiences = sortedSeats.mapNotNull { seat ->
            AudioRoomManager.get().users().getAudience(seat.uid)?.let {
                // 当前选中的就是自己的话，不选中
                val selfSelection = it.uid == AccountManager.get().uid
                val seatIndex = AudioRoomManager.get().seatMic().getSeatIndex(it.uid)
                // The user is never preselected. With defaultSelectedSeatIndex 2, only the
                // audience on seat 2 is marked. An index that matches no seat marks nobody, and
                // the fallback below then applies.
                val batchSelection = defaultSelectedSeatIndex == seatIndex && !selfSelection
                PresentAudience(
                    audience = it,
                    selected = batchSelection,
                    seatNumber = seatIndex
                )
            }
        }

        // 如果没有选中的，就选中第一个不是自己的
        val isNoneSelection = audiences.firstOrNull { it.selected } == null
        // If every listed audience is the user, or the list is empty, noneFirstSelection is null
        // and nothing is selected.
        if (isNoneSelection) {
            val noneFirstSelection = audiences.firstOrNull { it.audience.uid != AccountManager.get().uid }
            audiences = audiences.map { if (it == noneFirstSelection) it.copy(selected = true) else it }
        }
        val selectedAll = audiences.firstOrNull { it.selected }
        // If nothing is selected, the previous lastSelectedAudienceUid is kept.
        selectedAll?.let { lastSelectedAudienceUid = it.audience.uid }
        sendAction(Action.RefreshAudience(audiences))
    }

    /**
     * The flag is sent before refreshAudience, which reads state.selectedAll to mark every
     * audience except the user.
     */
    fun selectAll() {
        sendAction(Action.SelectAll)
        refreshAudience(state.presentAudience)
    }

    fun cancelSelectAll() {
        sendAction(Action.CancelSelectAll)
        refreshAudience(state.presentAudience)
    }

    /**
     * Tapping the current receiver does nothing. Tapping the user raises CanNotSelectOneself and
     * leaves the selection unchanged. This does not clear selectedAll, so with select-all on,
     * every other audience stays selected.
     */
    fun selectAudience(uid: Int) {
        if (lastSelectedAudienceUid == uid) return
        if (uid == AccountManager.get().uid) {
            sendAction(Action.ErrorOccurred(Error.CanNotSelectOneself))
            return
        }
        lastSelectedAudienceUid = uid
        refreshAudience(state.presentAudience)
    }

    fun selectPresentCount(count: Int) {
        sendAction(Action.RefreshSelectPresentCount(count))
    }

    /**
     * Acts as a toggle. The previously selected item is always cleared; if the tap is on that same
     * item, nothing new is selected. Otherwise the first item with the same goodsId and inPackage
     * is selected. The flags are changed on the shared PresentInfo objects, so the same page list
     * is sent again to redraw.
     */
    fun selectPresentInfo(presentInfo: PresentInfo) {
        state.presentPages?.peekContent()?.let { pageList ->
            var leftSelectedInfo: PresentInfo? = null
            var rightSelectedInfo: PresentInfo? = null
            val originPresentList = mutableListOf<PresentInfo>()
            for (page in pageList) {
                originPresentList.addAll(page.presentItems)
            }

            // 先在缓存里面遍历一遍，找出之前被选中的那个
            originPresentList.firstOrNull { it.selected }?.let { oldSelectInfo ->
                leftSelectedInfo = oldSelectInfo
                oldSelectInfo.selected = false
            }

            // With no earlier selection this is null, which is not true, so the tapped item gets
            // selected.
            val isSameSelection = leftSelectedInfo?.isSame(presentInfo)
            if (isSameSelection != true) {
                originPresentList.firstOrNull {
                    it.goodsId == presentInfo.goodsId && it.inPackage == presentInfo.inPackage
                }?.let { newSelectInfo ->
                    newSelectInfo.selected = true
                    rightSelectedInfo = newSelectInfo
                }
            }
            sendAction(Action.RefreshSelectedPresentInfo(rightSelectedInfo))
            // The unchanged list is sent again because the selected flags were set on its items
            // rather than on copies.
            sendAction(Action.RefreshPresents(state.presentPages?.peekContent() ?: emptyList()))
        }
    }

    fun isSelectMysteryBox(): Boolean {
        return state.selectedPresentInfo?.isMysteryBox == true
    }

    /**
     * Checks run in order: a goodsId of -1 hands off to the lucky-package flow first. Then the
     * code looks for a missing gift, no receivers, the user as receiver, a super admin, user type
     * 4, and finally room membership and a send already in progress. Any block is reported as a
     * failed send, with the chosen gift and count.
     */
    fun giveAway() {
        // 判断选择的礼物是否福袋，如果是就交给界面处理，否则就送礼物
        val selectedPresentInfo = state.selectedPresentInfo
        if (selectedPresentInfo?.goodsId == -1) {
            postAction(Action.GiveAwayLuckyPackage)
            return
        }

        var blocked = true
        if (state.selectedPresentInfo == null) {
            sendAction(Action.ErrorOccurred(Error.NoSelectedPresent))
        } else if (this.uids.isEmpty()) {
            sendAction(Action.ErrorOccurred(Error.NoSelectedAudience))
        } else if (lastSelectedAudienceUid == AccountManager.get().uid) {
            // 不能发自己
            sendAction(Action.ErrorOccurred(Error.CanNotGibeAwayOneself))
        } else {
            val accountInfo = AccountManager.get().accountInfo.value
            if (accountInfo?.superAdmin == true) {
                // 管理员不能赠送礼物
                postAction(Action.ErrorOccurred(Error.BanSuperAdminSendPresent))
            } else if (accountInfo?.isUserType(4) == true) {
                // 客服不能赠送礼物
                postAction(Action.ErrorOccurred(Error.BanCustomServerSendPresent))
            } else if (AudioRoomManager.get().isJoined() && !state.sendingPresent) {
                blocked = false
            }
        }

        if (blocked) {
            // 上报送礼失败
            if (selectedPresentInfo != null) {
                RoomSaDataUtils.onAudioRoomGiftSend(
                    result = false,
                    inPackage = selectedPresentInfo.inPackage,
                    number = state.selectedPresentsCount,
                    id = selectedPresentInfo.goodsId,
                    failReason = "-1"
                )
            }
            return
        }

        selectedPresentInfo ?: return
        realExecGiveAwayPresent(selectedPresentInfo)
    }

    private fun realExecGiveAwayPresent(presentInfo: PresentInfo) {
        // The send runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            giveAwayPresentTask(this, presentInfo)
        }
    }

    /**
     * Other API codes, and any exception that is not an ApiResponseException, become
     * GiveAwayPresentFailed.
     */
    fun handleGiveAwayPresentError(presentInfo: PresentInfo, e: Exception) {
        // 20026: 余额不足，20028: 背包数量不足
        val error = if (e is ApiResponseException) {
            when (e.errorCode) {
                20026 -> Error.CoinNotEnough
                20028 -> Error.InventoryNotEnough(presentInfo.name)
                else -> Error.GiveAwayPresentFailed
            }
        } else {
            Error.GiveAwayPresentFailed
        }
        postAction(Action.ErrorOccurred(error))
    }

    /**
     * Inventory counts are reduced in place by receivers times quantity, with a floor of zero. For
     * example, 3 receivers × 10 against a stock of 25 gives max(-5, 0) = 0. An item at 0 stays on
     * screen until onLoadData filters it out.
     */
    fun handleGiveAwayPresentResult(msg: MulitPresentMsg, inPackage: Boolean) {
        AppsFlyerManager.trackSendPresents()
        if (inPackage) {
            // 扣减背包里送出的礼物数量
            var changed = false
            // Every inventory page is searched, so each item with the matching goodsId is reduced.
            for (page in inPackagePresentPage) {
                val info = page.presentItems.firstOrNull { it.goodsId == msg.goodsId }
                if (info != null) {
                    info.num = max(info.num - msg.toUids.size * msg.num, 0)
                    changed = true
                }
            }
            if (changed) {
                sendAction(Action.RefreshPresents(state.presentPages?.peekContent() ?: emptyList()))
            }
        }
    }

    fun handleLuckPackageConfig(result: BaseResult<ConfigResult>) {
        // Any failure is swallowed by the catch, including a null data on a successful result and
        // malformed JSON. In those cases the saved coin list is left as it was.
        try {
            if (result.isSuccess) {
                val config = result.data!!.result ?: ""
                JSONObject(config).optJSONObject("lucky")?.optJSONArray("coin")?.let { coins ->
                    if (coins.length() > 0) {
                        // The coin values are stored joined by ';', and only when the array is not
                        // empty.
                        Utils.saveValueToLocal("lucky_package_coins", coins.join(";"))
                    }
                }
            }
        } catch (e: Exception) {
            // 配置解析失败时忽略
        }
    }

    fun handlePresentsResult(
        groups: List<GoodsGroup>?,
        inventory: List<PresentInfo>?,
        selectInfo: SysNotifyGiftSelectInfo?
    ) {
        // Groups are walked in reversed order here and below, so the last group returned ends up
        // first in groupPresentPages.
        val reversedGroups = groups?.reversed()

        // 在新数据里恢复之前的选中状态
        val selectedPresentInfo = state.selectedPresentInfo
        // The earlier selection is marked again on the matching new item, group gifts first and
        // then inventory. state.selectedPresentInfo still refers to the old object.
        if (selectedPresentInfo != null) {
            var matchedInfo: PresentInfo? = null
            if (reversedGroups != null) {
                for (group in reversedGroups) {
                    matchedInfo = group.items.firstOrNull { selectedPresentInfo.isSame(it) }
                    if (matchedInfo != null) break
                }
            }
            if (matchedInfo == null) {
                matchedInfo = inventory?.firstOrNull { selectedPresentInfo.isSame(it) }
            }
            matchedInfo?.selected = true
        }
        dirtyCache = false

        groupPresentPages = if (!reversedGroups.isNullOrEmpty()) {
            val pages = mutableListOf<GroupPresentPage>()
            for (group in reversedGroups) {
                if (group.items.isEmpty()) continue
                group.items.forEach { it.inPackage = false }
                // placeholderId 为 -1 的分组，在第8个位置（不足则在末尾）插入福袋
                val items = if (group.placeholderId == -1) {
                    ArrayList(group.items).apply {
                        add(min(size, 7), PresentInfo.createLuckyPackageInfo())
                    }
                } else {
                    group.items
                }
                // Empty groups were skipped above, so each group that reaches this point gives at
                // least one page. The page order is then reversed.
                val splitPages = splitPresentList(items)
                if (splitPages.isNotEmpty()) {
                    pages.add(GroupPresentPage(group.id, group.name, splitPages.reversed()))
                }
            }
            pages
        } else {
            emptyList()
        }

        val inventoryPages = if (!inventory.isNullOrEmpty()) {
            inventory.forEach { it.inPackage = true }
            splitPresentList(inventory.filter { it.num > 0 }, inPackage = true)
        } else {
            // An empty inventory still takes one empty page, so group pages always start at index
            // inPackagePresentPage.size.
            listOf(PresentPage(true, emptyList()))
        }
        inPackagePresentPage = inventoryPages.reversed()

        val allPages = mutableListOf<PresentPage>()
        allPages.addAll(inPackagePresentPage)
        // groupPageIndex keeps the last index written for each group. Because group pages are
        // reversed, that index holds the group's first eight items. For example, with one
        // inventory page and a group of three pages, the group fills indices 1 to 3 and maps to 3.
        val selectByGroup = selectInfo != null && selectInfo.groupId > 0
        // 分组ID -> 该分组最后一页的下标
        val groupPageIndex = HashMap<Int, Int>()
        for (page in groupPresentPages) {
            allPages.addAll(page.pages)
            if (selectByGroup) {
                groupPageIndex[page.id] = allPages.size - 1
            }
        }

        // A pick from selectInfo is resolved in order: an exact goodsId on a page of the matching
        // kind, then groupId 0, which picks the first group, and then the page of the given group.
        // Otherwise nothing is preselected.
        if (selectInfo != null) {
            for ((pageIndex, page) in allPages.withIndex()) {
                if (selectInfo.useInventory == page.inPackage) {
                    for (item in page.presentItems) {
                        if (selectInfo.goodsId == item.goodsId) {
                            postAction(Action.RefreshPresents(allPages, groupPresentPages, SelectPresentInfo(pageIndex, item)))
                            return
                        }
                    }
                }
            }
            // The first group's pages[0] is never empty, because only groups with items produce
            // pages.
            if (selectInfo.groupId == 0 && groupPresentPages.isNotEmpty()) {
                postAction(
                    Action.RefreshPresents(
                        allPages,
                        groupPresentPages,
                        SelectPresentInfo(inPackagePresentPage.size, groupPresentPages[0].pages[0].presentItems[0])
                    )
                )
                return
            }
            if (selectInfo.groupId > 0) {
                val pageIndex = groupPageIndex[selectInfo.groupId]
                // Group pages all have inPackage false, so this only matches when useInventory is
                // false.
                if (pageIndex != null && selectInfo.useInventory == allPages[pageIndex].inPackage) {
                    postAction(
                        Action.RefreshPresents(
                            allPages,
                            groupPresentPages,
                            SelectPresentInfo(pageIndex, allPages[pageIndex].presentItems[0])
                        )
                    )
                    return
                }
            }
        }
        postAction(Action.RefreshPresents(allPages, groupPresentPages))
    }

    /**
     * Gives the new state for each action. Event wrappers carry one-time data, such as errors,
     * page lists and the page to jump to.
     */
    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            is Action.RefreshAudience -> state.copy(
                presentAudience = viewAction.audience,
                showSelectAll = viewAction.audience.size > 1
            )
            Action.SelectAll -> state.copy(selectedAll = true)
            Action.CancelSelectAll -> state.copy(selectedAll = false)
            is Action.ErrorOccurred -> {
                state.copy(error = Event(viewAction.error))
            }
            is Action.RefreshPresents -> {
                // An action that carries no group pages or no page selection sets these fields to
                // null, which is what happens after the cached render in onLoadData. An empty page
                // list sets fetchingPresentError.
                state.copy(
                    presentPages = Event(viewAction.presentPages),
                    groupPresentPages = viewAction.groupPresentPages?.let { Event(it) },
                    fetchingPresentError = viewAction.presentPages.isEmpty(),
                    selectedPage = viewAction.selectedPresentInfo?.let { Event(it) }
                )
            }
            is Action.RefreshSelectPresentCount -> state.copy(selectedPresentsCount = viewAction.count)
            Action.GiveAwayLuckyPackage -> state.copy(luckyPackage = Event(true))
            is Action.UpdateSendingPresentState -> state.copy(sendingPresent = viewAction.sending)
            is Action.FetchPresents -> state.copy(showFetchingPresent = viewAction.fetching)
            Action.FetchPresentsFailure -> state.copy(fetchingPresentError = true)
            is Action.RefreshSelectedPresentInfo -> {
                val selectedInfo = viewAction.presentInfo
                // A missing selection, or an item with status 2, leaves giveAwayEnable false.
                val selectedEnable = selectedInfo != null && selectedInfo.status != 2
                state.copy(
                    giveAwayEnable = selectedEnable,
                    selectedPresentInfo = viewAction.presentInfo
                )
            }
        }
    }

    /**
     * Rebuilds every entry from the outside flags, not from its own selected value. The user is
     * never selected; anyone else is selected if they match lastSelectedAudienceUid or if
     * select-all is on.
     */
    fun refreshAudience(audiences: List<PresentAudience>) {
        val updatedAudiences = audiences.map {
            val selected = it.audience.uid != AccountManager.get().uid
                    && (lastSelectedAudienceUid == it.audience.uid
                    || state.selectedAll
                    )
            PresentAudience(
                audience = it.audience,
                selected = selected,
                seatNumber = it.seatNumber
            )
        }
        sendAction(Action.RefreshAudience(updatedAudiences))
    }

    /**
     * Returns while a visible fetch is running. Only a fetch that is not muted sets
     * showFetchingPresent, so quiet refreshes can overlap.
     */
    fun onLoadData(selectObject: SysNotifyGiftSelectInfo?) {
        if (state.showFetchingPresent) return
        WalletRepository.updateDiamondBalance()
        val noPaginationPresentInfo = state.presentPages?.peekContent() ?: emptyList()
        // The cached path runs only when pages already exist and dirtyCache is false. The
        // inventory is rebuilt from the in-memory items, dropping those at zero. For example, 9
        // items with one at 0 leave 8, which fill one page.
        if (noPaginationPresentInfo.isNotEmpty() && !dirtyCache) {
            // 更新背包物品
            val originPresentList = mutableListOf<PresentInfo>()
            // 按照分页顺序，重组礼物列表
            inPackagePresentPage.reversed().forEach { page ->
                originPresentList.addAll(page.presentItems)
            }
            // 只要还大于0的礼物
            val presentListInPackage = originPresentList.filter { it.num > 0 }
            // An empty package keeps its one empty page, as a fetch gives it, so the cached pages
            // sit at the same positions as the fetched ones that replace them.
            inPackagePresentPage = splitPresentList(presentListInPackage, inPackage = true).reversed()
                .ifEmpty { listOf(PresentPage(true, emptyList())) }
            // 先使用缓存渲染界面
            val updateGroupPages = mutableListOf<PresentPage>()
            updateGroupPages.addAll(inPackagePresentPage)
            groupPresentPages.forEach { page ->
                updateGroupPages.addAll(page.pages)
            }
            // This first render sends no group pages and no page selection. The quiet refresh that
            // follows supplies them.
            sendAction(Action.RefreshPresents(updateGroupPages))
            // 然后再去拉取礼物列表
            refreshPresent(true, selectObject)
        } else {
            // 没有缓存或缓存失效，拉取礼物列表
            refreshPresent(false, selectObject)
        }
    }

    /**
     * With mute true, a fetch shows no loading flag and its errors are swallowed silently. Without
     * it, loading is switched on here and always switched off in finally, and a failure sets
     * fetchingPresentError.
     */
    fun refreshPresent(mute: Boolean, selectObject: SysNotifyGiftSelectInfo?) {
        if (!mute) {
            sendAction(Action.FetchPresents(true))
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                refreshPresentTask(this, selectObject)
            } catch (e: Exception) {
                if (!mute) {
                    postAction(Action.FetchPresentsFailure)
                }
            } finally {
                if (!mute) {
                    postAction(Action.FetchPresents(false))
                }
            }
        }
    }

    /**
     * Clears select-all and sets the count back to the first entry of presentCountList. It then
     * passes the current selection back into selectPresentInfo, whose toggle clears a repeated
     * pick.
     */
    fun resetState() {
        if (state.selectedAll) {
            cancelSelectAll()
        }
        val defaultCount = presentCountList[0]
        if (state.selectedPresentsCount != defaultCount) {
            selectPresentCount(defaultCount)
        }

        val selectedPresentInfo = state.selectedPresentInfo
        if (selectedPresentInfo != null) {
            selectPresentInfo(selectedPresentInfo)
        }
    }

    private fun splitPresentList(
        presentList: List<PresentInfo>,
        inPackage: Boolean = false,
        partSize: Int = 8,
    ): List<PresentPage> {
        val pageList = mutableListOf<List<PresentInfo>>()

        // Page count is rounded up. For example, 17 items make 17/8 = 2 plus one for the
        // remainder, so 3 pages: [0,8), [8,16) and [16,17). An empty list makes no pages.
        val totalPageSize = presentList.size / partSize + if (presentList.size % 8 == 0) 0 else 1
        for (i in 0 until totalPageSize) {
            val startIndex = i * partSize
            val endIndex = min(presentList.size, (i + 1) * partSize)
            pageList.add(presentList.subList(startIndex, endIndex))
        }
        return pageList.map { PresentPage(inPackage, it) }
    }

    /**
     * Exposes how many inventory pages come before the group pages in the combined list.
     */
    val inPackagePresentPageCount: Int
        get() = inPackagePresentPage.size

    val uids: List<Int>
        get() {
            return state.presentAudience.filter { it.selected }.map { it.audience.uid }
        }


    /**
     * pageIndex indexes the combined list: inventory pages, then group pages.
     */
    data class SelectPresentInfo(val pageIndex: Int, val presentInfo: PresentInfo)

    /**
     * The screen state. showSelectAll becomes true only when there is more than one audience;
     * selectedPresentsCount starts at the first entry of presentCountList.
     */
    data class ViewState(
        val presentAudience: List<PresentAudience> = emptyList(),
        val showSelectAll: Boolean = true,
        val selectedAll: Boolean = false,
        val giveAwayEnable: Boolean = false,
        val selectedPresentsCount: Int = presentCountList[0],
        val luckyPackage: Event<Boolean>? = null,
        val presentPages: Event<List<PresentPage>>? = null,
        val groupPresentPages: Event<List<GroupPresentPage>>? = null,
        val sendingPresent: Boolean = false,
        val showFetchingPresent: Boolean = false,
        val fetchingPresentError: Boolean = false,
        val selectedPresentInfo: PresentInfo? = null,
        val error: Event<Error>? = null,
        val selectedPage: Event<SelectPresentInfo>? = null,
    ) : BaseViewState

    /**
     * Every state change passes through one of these actions into onReduceState.
     */
    sealed class Action: BaseAction {
        data class RefreshAudience(val audience: List<PresentAudience>): Action()
        object SelectAll : Action()
        object CancelSelectAll : Action()
        data class ErrorOccurred(val error: Error): Action()
        data class FetchPresents(val fetching: Boolean): Action()
        object FetchPresentsFailure : Action()
        data class RefreshPresents(
            val presentPages: List<PresentPage>,
            val groupPresentPages: List<GroupPresentPage>? = null,
            val selectedPresentInfo: SelectPresentInfo? = null
        ): Action()
        data class RefreshSelectedPresentInfo(val presentInfo: PresentInfo?): Action()
        data class RefreshSelectPresentCount(val count: Int): Action()
        object GiveAwayLuckyPackage: Action()
        data class UpdateSendingPresentState(val sending: Boolean): Action()
    }

    /**
     * Errors are sent to the screen wrapped in an Event through Action.ErrorOccurred.
     */
    sealed class Error {
        /**
         * 不能选择自己
         */
        object CanNotSelectOneself: Error()
        /**
         * 未选择礼物
         */
        object NoSelectedPresent: Error()
        /**
         * 未选择礼物的接收用户
         */
        object NoSelectedAudience: Error()
        /**
         * 不能赠送给自己
         */
        object CanNotGibeAwayOneself: Error()
        /**
         * 超级管理员不能赠送礼物
         */
        object BanSuperAdminSendPresent: Error()
        /**
         * 客服人员不能赠送礼物
         */
        object BanCustomServerSendPresent: Error()
        /**
         * 钻石不足
         */
        object CoinNotEnough: Error()
        /**
         * 背包数量不足
         */
        data class InventoryNotEnough(
            val name: String
        ) : Error()
        /**
         * 送礼失败
         */
        object GiveAwayPresentFailed: Error()
    }

    companion object {

        private val defaultPresentCountList = listOf(1, 10, 80, 100, 200, 300)

        /**
         * Read again on every access, so a configured list replaces the defaults as soon as it is
         * not null or empty.
         */
        val presentCountList: List<Int>
            get() {
                val configList = SysProperties.presentCountList.get()
                return if (!configList.isNullOrEmpty()) configList else defaultPresentCountList
            }

        const val NORMAL_GIFT_ID = -1
    }
}
