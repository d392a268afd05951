/*
 * Single entry point for IM setup and messaging. init must run first: it creates and initializes
 * the conversation manager that getConversationMgr and destroy use. destroy also stops the shared
 * IM worker thread. Listener registration is routed by conversation type to one of three per-type
 * managers. Sending checks IMKit.canChat before handing the message to MsgCenter.
 */
package com.dorbetia.sawa.im.core

import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.im.EaseManager
import com.dorbetia.sawa.im.base.IMConversationType
import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.core.conversation.EMConversationMgr
import com.dorbetia.sawa.im.core.conversation.IConversationMgr
import com.dorbetia.sawa.im.core.mode.ChatIMMgr
import com.dorbetia.sawa.im.core.mode.ChatRoomIMMgr
import com.dorbetia.sawa.im.core.mode.GroupChatIMMgr
import kotlin.jvm.JvmStatic

object SawaIMAgent {
    /**
     * Set only by init, so reading it through getConversationMgr or destroy before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iConversationMgr: IConversationMgr
    @JvmStatic
    fun getConversationMgr(): IConversationMgr {
        return iConversationMgr
    }

    @JvmStatic
    fun init() {
        EaseManager.get(BaseApp.sApp)
        iConversationMgr = EMConversationMgr()
        iConversationMgr.init()
    }

    @JvmStatic
    fun destroy() {
        iConversationMgr.destroy()
        ThreadTaskHelper.destroy()
    }

    @JvmStatic
    fun addIMMessageListener(type: IMConversationType, listener: OnIMMessageListener?) {
        if (listener == null) {
            return
        }
        // Registers with a null conversation id, and the per-type manager decides what null means.
        addIMMessageListener(type, null, listener)
    }

    @JvmStatic
    fun addIMMessageListener(type: IMConversationType, conversationId: String?, listener: OnIMMessageListener?) {
        if (listener == null) {
            return
        }
        // Any type other than these three is only logged, so the listener is never registered.
        when (type) {
            IMConversationType.CHAT -> ChatIMMgr.addIMMessageListener(conversationId, listener)
            IMConversationType.CHAT_ROOM -> ChatRoomIMMgr.addIMMessageListener(conversationId, listener)
            IMConversationType.GROUP_CHAT -> GroupChatIMMgr.addIMMessageListener(conversationId, listener)
            else -> IMLogger.d("unknown conversation type!")
        }
    }

    @JvmStatic
    fun removeIMMessageListener(type: IMConversationType, listener: OnIMMessageListener?) {
        if (listener == null) {
            return
        }
        // No conversation id is passed here, so the per-type manager removes by listener alone.
        when (type) {
            IMConversationType.CHAT -> ChatIMMgr.removeIMMessageListener(listener)
            IMConversationType.CHAT_ROOM -> ChatRoomIMMgr.removeIMMessageListener(listener)
            IMConversationType.GROUP_CHAT -> GroupChatIMMgr.removeIMMessageListener(listener)
            else -> IMLogger.d("unknown conversation type!")
        }
    }

    /**
     * 发送消息，不能聊天时返回 IMKit.canChat() 的结果，成功返回 0
     */
    @JvmStatic
    fun sendMessage(type: IMConversationType, message: IMMessage): Int {
        // Any nonzero result from canChat is returned as is, and the message is then neither typed
        // nor sent.
        val code = IMKit.canChat()
        if (code != 0) {
            return code
        }
        // The type argument overwrites whatever conversationType the message already carried,
        // before MsgCenter sees it.
        message.conversationType = type
        MsgCenter.send(message)
        return 0
    }

    /**
     * 将消息保存到本地
     */
    @JvmStatic
    fun saveLocalMsg(message: IMMessage) {
        MsgCenter.saveLocalMsg(message)
    }

}
