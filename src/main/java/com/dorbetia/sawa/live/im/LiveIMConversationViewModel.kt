/*
 * Builds the home conversation list from two sources: a database cache read once by
 * loadDataFromHomePage, and the live conversation LiveData this model observes from init until
 * onCleared. onChanged splits live conversations into followed ones plus one combined not-followed
 * entry, posts that list, then rewrites the cache from it on the IO dispatcher. The
 * liveDataReceived flag keeps a slower cache read from replacing live data that has already
 * arrived. Each posted action reaches the state through onReduceState, which swaps in the whole
 * list.
 */
package com.dorbetia.sawa.live.im

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.db.SawaDataBase
import com.dorbetia.sawa.im.NotFollowedConversation
import com.dorbetia.sawa.im.SawaIMConversation
import com.dorbetia.sawa.im.SawaIMManager
import com.dorbetia.sawa.im.base.IMConversation
import com.dorbetia.sawa.im.base.IMConversationType
import com.dorbetia.sawa.im.core.SawaIMAgent
import com.dorbetia.sawa.live.im.db.DBMsgEntity
import com.dorbetia.sawa.live.im.db.HomeConversationEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class LiveIMConversationViewModel @Inject constructor(
    private val imManager: SawaIMManager
) : BaseViewModel<LiveIMConversationViewModel.ViewState, LiveIMConversationViewModel.Action>(
    ViewState()
), Observer<List<SawaIMConversation>> {
    /**
     * The list mixes SawaIMConversation and NotFollowedConversation items, which is why it is
     * typed as List<Any>.
     */
    data class ViewState(val conversations: List<Any> = emptyList()) : BaseViewState
    sealed class Action : BaseAction {
        class UpdateIMConversations(val conversations: List<Any>) : Action()
    }

    // Read and written on the main thread only.
    private var liveDataReceived = false

    init {
       // observeForever has no lifecycle owner, so the removeObserver call in onCleared is the
       // only thing that stops callbacks to this model.
       imManager.sawaIMConversations.observeForever(this)
    }

    fun deleteConversation(conversationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            SawaIMAgent.getConversationMgr().deleteConversation(conversationId)
            // The notify call comes after the deletion, so any refresh it triggers already sees
            // the conversation gone.
            SawaIMManager.instance().notifyChatConversationUpdate()
        }
    }

    fun loadDataFromHomePage() {
        /*
            && 请注意，并没有融合2个消息列表，而是先显示之前缓存的数据，再显示真正的数据 && &&
         */
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null or empty result posts nothing, leaving the state as it was.
                val homeConversationList = SawaDataBase.instance().homeConversationDao().query()
                if (homeConversationList != null && homeConversationList.isNotEmpty()) {
                    val list = homeConversationList.mapNotNull {
                        // A row whose stored message cannot be turned back into a message makes
                        // this lambda return null, so mapNotNull drops that row.
                        val message = it.lastMessage.toSawaMessage()
                        if (message != null) {
                            if (it.followed) {
                                // Followed rows are rebuilt as CHAT conversations, with an empty
                                // ContactInfo when the cached user is null.
                                SawaIMConversation(
                                    IMConversation(
                                        IMConversationType.CHAT,
                                        it.conversationId,
                                        0,
                                        it.lastUpdateTime,
                                        null
                                    ),
                                    message,
                                    it.unreadCount,
                                    it.user ?: ContactInfo()
                                )
                            } else {
                                // The cache keeps no conversation object for not-followed rows, so
                                // imConversation is rebuilt as null.
                                NotFollowedConversation(
                                    imConversation = null,
                                    lastMessage = message,
                                    lastUpdateTime = it.lastUpdateTime,
                                    unreadCount = it.unreadCount
                                )
                            }
                        } else {
                            null
                        }
                    }
                    withContext(Dispatchers.Main) {
                        // The flag is checked on the main thread, where onChanged sets it; once
                        // live data has come in, the cached list is thrown away.
                        if (!liveDataReceived) {
                            postAction(Action.UpdateIMConversations(list))
                        }
                    }
                }
            } catch (e: Exception) {
                // A failed cache read is only logged; the observer can still deliver live data.
                e.printStackTrace()
            }

        }
        // This call runs right after the coroutine is launched and does not wait for the cache
        // read to finish.
        loadData()
    }

    override fun onChanged(t: List<SawaIMConversation>) {
        liveDataReceived = true
        val groups = t.groupBy {
            it.user.isFollow || it.user.uid <= 10000//uid 不大于 10000 的会话也算关注会话
        }
        val follow = groups[true]
        val notFollow = groups[false]
        val list = ArrayList<Any>()
        list.addAll(follow ?: listOf())
        // The combined entry's unread count is the sum over all not-followed conversations, for
        // example 2 and 3 give 5.
        val unreadCount = notFollow?.sumOf { it.unreadCount } ?: 0
        // The combined entry takes its message and time from the not-followed conversation whose
        // last message is newest.
        val lastNotFollowedConversation = notFollow?.maxByOrNull { it.lastMessage.time }
        lastNotFollowedConversation?.let {
            val vo = NotFollowedConversation(
                lastMessage = it.lastMessage,
                lastUpdateTime = it.imConversation.lastUpdateTime,
                unreadCount = unreadCount,
                imConversation = it
            )
            // The entry goes before the first followed conversation with an older last message.
            // With followed times 90, 70, 50 and an entry time of 80, index is 1, so it lands
            // between 90 and 70. If none is older, index is -1 and the entry is appended, at
            // position 0 when there are no followed conversations.
            val index = follow?.indexOfFirst {
                    it -> vo.lastMessage.time > it.lastMessage.time
            } ?: -1
            list.add(if (index < 0) follow?.size ?: 0 else index, vo)
        }

        // The list is posted before caching, so the screen never waits on the database write.
        postAction(Action.UpdateIMConversations(list))
        //缓存数据
        viewModelScope.launch(Dispatchers.IO) {
            val entityList = ArrayList<HomeConversationEntity>().also { entityList ->
                list.forEach { any ->
                    when (any) {
                        is SawaIMConversation -> {
                            entityList.add(
                                HomeConversationEntity(
                                    conversationId = any.imConversation.conversationId,
                                    lastUpdateTime = any.imConversation.lastUpdateTime,
                                    unreadCount = any.unreadCount,
                                    followed = true,
                                    lastMessage = any.lastMessage.let {
                                        DBMsgEntity.fromSawaMessage(it)
                                    },
                                    user = any.user
                                )
                            )
                        }
                        is NotFollowedConversation -> {
                            // This row is keyed by the last message's conversationId and stores no
                            // user; on reload it turns back into a NotFollowedConversation.
                            entityList.add(
                                HomeConversationEntity(
                                    conversationId = any.lastMessage.conversationId,
                                    lastUpdateTime = any.lastUpdateTime,
                                    unreadCount = any.unreadCount,
                                    followed = false,
                                    lastMessage = any.lastMessage.let {
                                        DBMsgEntity.fromSawaMessage(it)
                                    },
                                    user = null
                                )
                            )
                        }
                    }
                }
            }
            try {
                // The cache is fully replaced rather than merged; any failure in the delete or the
                // insert is only logged.
                SawaDataBase.instance().homeConversationDao().deleteAll()
                SawaDataBase.instance().homeConversationDao().insertAll(entityList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCleared() {
        imManager.sawaIMConversations.removeObserver(this)
    }

    /**
     * Every action replaces the conversation list as a whole, so cached and live lists are never
     * merged.
     */
    override fun onReduceState(viewAction: Action) = when (viewAction) {
        is Action.UpdateIMConversations -> {
            state.copy(conversations = viewAction.conversations)
        }
    }
}
