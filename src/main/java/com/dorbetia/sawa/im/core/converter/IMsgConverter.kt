/*
 * Common contract for adapters mapping raw transport messages to IMMessage and back.
 */
package com.dorbetia.sawa.im.core.converter

import com.dorbetia.sawa.im.base.IMMessage

interface IMsgConverter {
    fun receiveMessage(source: Any): IMMessage?
    fun sendMessage(message: IMMessage): Boolean
    fun saveLocalMsg(message: IMMessage)
}
