package com.dorbetia.sawa.im

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.im.base.IMConversation
import com.dorbetia.sawa.im.base.IMConversationType
import com.dorbetia.sawa.im.core.SawaIMAgent
import com.dorbetia.sawa.im.core.ThreadTaskHelper
import com.dorbetia.sawa.im.core.conversation.UpdateListener
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Private-chat conversation list: each IM conversation paired with its last message and the
 * contact info of the other user, newest first.
 */
@Singleton
class SawaIMManager @Inject constructor(
    private val contactRepository: ContactRepository
) : UpdateListener {

    internal val _sawaIMConversations = MutableLiveData<List<SawaIMConversation>>()
    val sawaIMConversations: LiveData<List<SawaIMConversation>> = _sawaIMConversations

    private val scope = MainScope()
    private val mutex = Mutex()

    init {
        ThreadTaskHelper.runInMain {
            contactRepository.contactInfoChanged.observeForever(SawaIMManagerContactObserver(this))
            SawaIMAgent.getConversationMgr().addListener(this)
        }
    }

    /**
     * Conversation manager update, on the main thread.
     */
    override fun onChanged(cvs: Map<String, IMConversation>) {
        scope.launch(Dispatchers.IO) {
            update(cvs.values)
        }
    }

    /**
     * Re-reads every conversation from the IM SDK, e.g. after messages were marked as read.
     */
    fun notifyChatConversationUpdate() {
        scope.launch(Dispatchers.IO) {
            update(SawaIMAgent.getConversationMgr().getAllConversations().values)
        }
    }

    private suspend fun update(cvs: Collection<IMConversation>) = mutex.withLock {
        val chats = cvs.filter {
            it.conversationType == IMConversationType.CHAT && it.lastMessage != null &&
                    it.conversationId.toIntOrNull() != null
        }
        // Users not cached yet are fetched first; a failed fetch leaves them out of the list.
        contactRepository.fetchUsersInfo(chats.map { it.conversationId.toInt() })
        val list = chats.mapNotNull { cv ->
            val user = contactRepository.getContactInfo(cv.conversationId.toInt())
                ?: return@mapNotNull null
            SawaIMConversation(cv, cv.lastMessage!!.toSawaIMMessage(), cv.unreadMessagesCount, user)
        }.sortedByDescending { it.lastMessage.time }
        _sawaIMConversations.postValue(list)
    }

    companion object {
        @JvmStatic
        fun instance(): SawaIMManager {
            return EntryPointAccessors.fromApplication(
                BaseApp.sApp,
                SawaIMManagerEntryPoint::class.java
            ).manager
        }
    }
}
