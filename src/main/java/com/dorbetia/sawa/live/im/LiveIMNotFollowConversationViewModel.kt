/*
 * Holds the list of conversations with users the viewer does not follow, and offers follow, delete
 * and mark-as-read operations. From construction until onCleared it observes the manager's shared
 * conversation LiveData. Each emission is filtered and posted as an UpdateIMConversations action,
 * which onReduceState turns into a new copy of ViewState. Writes run on the IO dispatcher in
 * viewModelScope and never edit the state directly.
 */
package com.dorbetia.sawa.live.im

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.im.SawaIMConversation
import com.dorbetia.sawa.im.SawaIMManager
import com.dorbetia.sawa.im.core.SawaIMAgent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class LiveIMNotFollowConversationViewModel @Inject constructor(
    private val imManager: SawaIMManager,
    private val contactRepository: ContactRepository,
) : BaseViewModel<LiveIMNotFollowConversationViewModel.ViewState, LiveIMNotFollowConversationViewModel.Action>(
    LiveIMNotFollowConversationViewModel.ViewState()
), Observer<List<SawaIMConversation>> {

    init {
        // observeForever has no lifecycle owner, so this registration stays active until the
        // matching removeObserver in onCleared.
        imManager.sawaIMConversations.observeForever(this)
    }

    data class ViewState(
        val conversations: List<SawaIMConversation> = emptyList()
    ) : BaseViewState

    sealed class Action : BaseAction {
        class UpdateIMConversations(val conversations: List<SawaIMConversation>) : Action()
    }

    /**
     * With a single action type, the new list replaces the old one as a whole, and copy keeps any
     * other state fields.
     */
    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            is Action.UpdateIMConversations -> {
                state.copy(conversations = viewAction.conversations)
            }
        }
    }

    fun deleteConversation(conversationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            SawaIMAgent.getConversationMgr().deleteConversation(conversationId)
            // Asks the manager to report the change, so the observed conversation list can be
            // refreshed.
            SawaIMManager.instance().notifyChatConversationUpdate()
        }
    }

    fun clearUnreadConversations() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads a snapshot of the current state. Each conversation gets its own notification
            // after it is marked read, so three conversations send three notifications.
            state.conversations.forEach {
                SawaIMAgent.getConversationMgr().markAllMessagesAsRead(
                    it.imConversation.conversationId
                )
                SawaIMManager.instance().notifyChatConversationUpdate()
            }
        }
    }

    fun follow(uid: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // No state change follows here. The row stays until a later emission shows the user as
            // followed.
            contactRepository.follow(uid)
        }
    }

    /**
     * Example: an unfollowed user with uid 10001 is kept, while uid 10000 is dropped by the strict
     * comparison.
     */
    override fun onChanged(t: List<SawaIMConversation>) {
        // keep only unfollowed users with a uid above 10000
        postAction(Action.UpdateIMConversations(
            t.filter { !it.user.isFollow && it.user.uid > 10000 }
        ))
    }

    /**
     * Pairs with the observeForever in init, so the manager's LiveData stops holding this view
     * model.
     */
    override fun onCleared() {
        imManager.sawaIMConversations.removeObserver(this)
    }

}
