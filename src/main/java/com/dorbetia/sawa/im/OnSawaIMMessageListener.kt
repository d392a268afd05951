/*
 * Callback contract for delivering received and sent SawaIM message lists.
 */
package com.dorbetia.sawa.im

interface OnSawaIMMessageListener {
    fun onSawaIMMessageReceived(list: List<SawaIMMessage>)

    /**
     * @param list 发送失败的消息无id
     */
    fun onSawaIMMessageSend(list: List<SawaIMMessage>)
}
