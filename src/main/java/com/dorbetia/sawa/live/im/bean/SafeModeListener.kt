/*
 * Declares safe-mode callbacks for an IM component: report image message state, remove messages,
 * open secure mode.
 */
package com.dorbetia.sawa.live.im.bean

/**
 * 跟IM组件交互时提供安全模式支持
 */
interface SafeModeListener {
    fun sendImageStateMessage(state: MessageState, imageUrl: String)
    fun removeMessage(msgId:String)
    fun openSecureMode()
    /**
     * 获取自己的id
     */
    fun getUid():Int
}
