package com.dorbetia.sawa.im.base

/**
 * In onIMMessageSend, messages that failed to send have no id.
 */
interface OnIMMessageListener {
    fun onIMMessageReceived(list: List<IMMessage>)

    /**
     * @param list 发送失败的消息无 id
     */
    fun onIMMessageSend(list: List<IMMessage>)
}
