/*
 * Builds a screen's state by folding three action types into an immutable ViewState, while friend
 * counts come from the contact repository as separate LiveData and not through the reducer.
 * refreshConfig posts the share-item flag first, then on the IO dispatcher looks up the
 * invite-anchor link and, if still pending, the transfer entrance. needRefreshTransferEntrance,
 * shared across calls, stops the transfer check from repeating once it has a definite answer.
 */
package com.dorbetia.pk.arab.ui.mine

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.config.ConfigRepository
import com.dorbetia.sawa.config.SysProperties
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.contact.entity.FriendsCountInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MineViewModel @Inject constructor(
    val configRepository: ConfigRepository,
    val contactRepository: ContactRepository,
) : BaseViewModel<MineViewModel.ViewState, MineViewModel.Action>(
    ViewState()
) {
    /**
     * Built on first access from the shared Gson Retrofit instance, not when the view model is
     * constructed.
     */
    private val inviteAnchorApi by lazy {
        Network.gsonConverterRetrofit.create(InviteAnchorApi::class.java)
    }

    private val payAgentApi by lazy {
        Network.gsonConverterRetrofit.create(PayAgentApi::class.java)
    }

    val friendsCountInfoLiveData = contactRepository.friendsCountInfoFlow.asLiveData()
    val friendsCountUpdateLiveData = contactRepository.friendsCountUpdate

    //如果没有请求过一次'检查是否代理'接口请求一次否则该页面被销毁后再触发onResume该接口还是一直请求
    private var needRefreshTransferEntrance = true
    /**
     * The flag is cleared up front, so only the paths that set it back to true make a later
     * refreshConfig run this again.
     */
    private suspend fun refreshTransferEntrance() {
        needRefreshTransferEntrance = false
        val passVersion = SysProperties.passVersionValue.get()
        val transferEntranceUrl = SysProperties.transferEntranceUrl.get()
        // A blank URL or a passVersion of 30338 or lower posts an empty URL, which hides the
        // entrance.
        if (transferEntranceUrl.isEmpty() || 30338 >= passVersion) {
            postAction(Action.RefreshTransferEntranceItem(""))
            return
        }
        // Without account info nothing is posted and the flag is set back to true.
        val accountInfo = AccountManager.get().getAccountInfo().value ?: run {
            needRefreshTransferEntrance = true
            return
        }
        // Type 16 accounts skip the network call; all others are shown the entrance only if the
        // server confirms a pay agent.
        val isPayAgent = if (accountInfo.isUserType(16)) {
            //支付代理：显示
            true
        } else {
            //非支付代理，检查是否代理，是代理则显示
            try {
                val sessionKey = AccountManager.get().getSessionKey()
                val result = payAgentApi.getPayUserInfo(sessionKey)
                // A successful response, agent or not, ends further checks; a failed one re-arms
                // the flag for the next refresh.
                needRefreshTransferEntrance = !result.isSuccess
                result.isSuccess && result.data!!.isPayAgent()
            } catch (e: Exception) {
                needRefreshTransferEntrance = true
                false
            }
        }
        // When neither case holds, nothing is posted and transferEntranceUrl keeps its earlier
        // value.
        if (accountInfo.isUserType(16) || isPayAgent) {
            postAction(Action.RefreshTransferEntranceItem(transferEntranceUrl))
        }
    }

    fun getFriendsCount() {
        viewModelScope.launch {
            contactRepository.getFriendsCount()
        }
    }

    override fun onLoadData() {
        getFriendsCount()
    }

    /**
     * Each action replaces exactly one field; friendsCountInfo is not set by any action, so it
     * stays at its default here.
     */
    override fun onReduceState(action: Action): ViewState {
        return when (action) {
            is Action.RefreshInviteAnchorAddress -> state.copy(inviteAnchorAddress = action.address)
            is Action.RefreshShareItem -> state.copy(showShareItem = action.show)
            is Action.RefreshTransferEntranceItem -> state.copy(transferEntranceUrl = action.transferEntranceUrl)
        }
    }

    fun refreshConfig() {
        sendAction(
            Action.RefreshShareItem(
                configRepository.getShowShareItem()
            )
        )
        //邀请主播
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val sessionKey: String = AccountManager.get().getSessionKey()
                val result = inviteAnchorApi.fetchInviteAnchorInfo(sessionKey)
                // A non-success result posts nothing, so the previous address stays in the state.
                if (result.isSuccess) {
                    val entity = result.data!!
                    // Example: open false gives an empty string; open true with a blank or null
                    // url also gives an empty string; only an open entry with a non-blank url
                    // yields the link.
                    val address = if (!entity.open) "" else entity.url.takeIf { "$it".isNotBlank() } ?: ""
                    postAction(Action.RefreshInviteAnchorAddress(address))
                }
            } catch (throwable: Exception) {
                // a failed lookup still lets the transfer entrance refresh below
            }

            // Runs in the same coroutine after the invite lookup, so within one refreshConfig call
            // the two requests never overlap.
            if (needRefreshTransferEntrance) {
                refreshTransferEntrance()
            }
        }
    }

    sealed class Action : BaseAction {
        class RefreshInviteAnchorAddress(val address: String) : Action()
        class RefreshShareItem(val show: Boolean) : Action()
        class RefreshTransferEntranceItem(val transferEntranceUrl: String) : Action()
    }

    /**
     * Defaults before any action: no invite link, share item shown, and no transfer entrance.
     */
    data class ViewState(
        val inviteAnchorAddress: String = "",
        val showShareItem: Boolean = true,
        val transferEntranceUrl: String = "",
        val friendsCountInfo: FriendsCountInfo = FriendsCountInfo()
    ) : BaseViewState
}
