/*
 * Routes IM messages between converters, registered per source class, and dispatchers, registered
 * per conversation type. Each public method wraps its work in a block passed to
 * ThreadTaskHelper.runInIMThread rather than acting directly. send and saveLocalMsg hand the
 * message to every converter and then dispatch it. recieve picks one converter by the incoming
 * object's class, converts the object, and dispatches the result. innerDispatch picks the
 * dispatcher list by conversationType and the callback by direct.
 */
package com.dorbetia.sawa.im.core

import com.dorbetia.sawa.im.base.IMConversationType
import com.dorbetia.sawa.im.base.IMDirect
import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.core.converter.IMsgConverter

/**
 * 消息中心
 * 收到消息后（各单元都可对消息进行附加信息填充）
 * 通过 Dispatcher 将消息实体分发出去
 */
object MsgCenter {

    /**
     * Holds one converter per exact class. Lookup uses message.javaClass, so a subclass of a
     * registered class finds no converter.
     */
    private val msgConverters = HashMap<Class<*>, IMsgConverter>()

    /**
     * The register methods keep these lists free of duplicates. Callbacks run in registration
     * order.
     */
    private val chatDispatchs: MutableList<IMsgDispatcher> = ArrayList()
    private val chatRoomDispatchs: MutableList<IMsgDispatcher> = ArrayList()
    private val groupChatDispatchs: MutableList<IMsgDispatcher> = ArrayList()

    /**
     * 发送消息
     * 交给各消息转换器发送后将消息分发出去
     */
    fun send(message: IMMessage) {
        ThreadTaskHelper.runInIMThread {
            preSend(message)
            // Every converter is called, whatever class it was registered for. With no converters,
            // the message is still dispatched.
            msgConverters.forEach { (_, converter) ->
                converter.sendMessage(message)
            }
            // Dispatch happens only after all converters have handled the message.
            innerDispatch(message)
        }
    }

    /**
     * 存储本地消息
     */
    fun saveLocalMsg(message: IMMessage) {
        ThreadTaskHelper.runInIMThread {
            msgConverters.forEach { (_, converter) ->
                converter.saveLocalMsg(message)
            }
            innerDispatch(message)
        }
    }

    /**
     * 收到远程消息
     */
    fun recieve(message: Any) {
        ThreadTaskHelper.runInIMThread {
            // If no converter is registered for this class, or the converter returns null, nothing
            // is dispatched.
            val converter: IMsgConverter? = msgConverters[message.javaClass]
            converter?.receiveMessage(message)?.let { iMMessage ->
                preReceive(iMMessage)?.let {
                    innerDispatch(it)
                }
            }
        }
    }

    /**
     * 注册单聊消息分发器
     */
    fun registerChatDispatcher(dispatcher: IMsgDispatcher) {
        ThreadTaskHelper.runInIMThread {
            // contains compares by equals, so a dispatcher equal to one already registered is not
            // added again.
            if (!chatDispatchs.contains(dispatcher))
                chatDispatchs.add(dispatcher)
        }
    }

    /**
     * 注册聊天室消息分发器
     */
    fun registerChatRoomDispatcher(dispatcher: IMsgDispatcher) {
        ThreadTaskHelper.runInIMThread {
            if (!chatRoomDispatchs.contains(dispatcher))
                chatRoomDispatchs.add(dispatcher)
        }
    }

    /**
     * 注册组聊消息分发器
     */
    fun registerGroupChatDispatcher(dispatcher: IMsgDispatcher) {
        ThreadTaskHelper.runInIMThread {
            if (!groupChatDispatchs.contains(dispatcher))
                groupChatDispatchs.add(dispatcher)
        }
    }

    /**
     * 注册消息源
     * @param clazz 消息源类型
     * @param converter 消息转换器
     */
    fun <T> registerSource(clazz: Class<T>, converter: IMsgConverter) {
        ThreadTaskHelper.runInIMThread {
            // Registering the same class again replaces its previous converter.
            msgConverters[clazz] = converter
        }
    }

    /**
     * 移除单聊消息分发器
     */
    fun removeChatDispatcher(dispatcher: IMsgDispatcher) {
        ThreadTaskHelper.runInIMThread {
            chatDispatchs.remove(dispatcher)
        }
    }

    /**
     * 移除聊天室消息分发器
     */
    fun removeChatRoomDispatcher(dispatcher: IMsgDispatcher) {
        ThreadTaskHelper.runInIMThread {
            chatRoomDispatchs.remove(dispatcher)
        }
    }

    /**
     * 移除组聊消息分发器
     */
    fun removeGroupChatDispatcher(dispatcher: IMsgDispatcher) {
        ThreadTaskHelper.runInIMThread {
            groupChatDispatchs.remove(dispatcher)
        }
    }

    /**
     * 移除消息转换器
     */
    fun <T> unregisterSource(clazz: Class<T>) {
        ThreadTaskHelper.runInIMThread {
            msgConverters.remove(clazz)
        }
    }

    /**
     * 接收消息前的预处理，目前原样返回
     */
    private fun preReceive(message: IMMessage): IMMessage? {
        return message
    }

    /**
     * 发送消息前的预处理，目前不做处理
     */
    private fun preSend(message: IMMessage) {
    }

    /**
     * 内部分发消息
     * @param message 消息实体
     */
    private fun innerDispatch(message: IMMessage) {
        // For example, a message with conversationType CHAT and direct RECEIVE triggers
        // onMessageReceive on each chat dispatcher in list order. The same message with direct
        // SEND triggers onMessageSend instead.
        when (message.conversationType) {
            IMConversationType.CHAT -> {
                for (chatDispatch in chatDispatchs) {
                    when (message.direct) {
                        IMDirect.SEND -> {
                            chatDispatch.onMessageSend(message)
                        }
                        IMDirect.RECEIVE -> {
                            chatDispatch.onMessageReceive(message)
                        }
                    }
                }
            }
            IMConversationType.CHAT_ROOM -> {
                for (chatRoomDispatch in chatRoomDispatchs) {
                    when (message.direct) {
                        IMDirect.SEND -> {
                            chatRoomDispatch.onMessageSend(message)
                        }
                        IMDirect.RECEIVE -> {
                            chatRoomDispatch.onMessageReceive(message)
                        }
                    }
                }
            }
            IMConversationType.GROUP_CHAT -> {
                for (groupChatDispatch in groupChatDispatchs) {
                    when (message.direct) {
                        IMDirect.SEND -> {
                            groupChatDispatch.onMessageSend(message)
                        }
                        IMDirect.RECEIVE -> {
                            groupChatDispatch.onMessageReceive(message)
                        }
                    }
                }
            }
            else -> {
                // Messages of any other conversation type are only logged and reach no dispatcher.
                IMLogger.d("unknown message!")
            }
        }
    }


}
