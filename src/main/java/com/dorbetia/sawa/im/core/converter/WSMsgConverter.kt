/*
 * Fits live-room command messages into the IMsgConverter contract. receiveMessage passes only
 * IMMessageType.LiveRoomCmdMessage sources to convertWSMessage and returns null for any other
 * source. Sending reports true, and saving a local message does nothing.
 */
package com.dorbetia.sawa.im.core.converter

import com.dorbetia.pk.arab.im.IMMessageType
import com.dorbetia.sawa.im.base.IMMessage

class WSMsgConverter : IMsgConverter {
    companion object{
        fun convertWSMessage(source: IMMessageType.LiveRoomCmdMessage): IMMessage? {
            return null
        }

        fun revertWSMessage(message: IMMessage): IMMessageType.LiveRoomCmdMessage? {
            return null
        }
    }

    override fun receiveMessage(source: Any): IMMessage? {
        //收到ws消息转换成im事件
        if(source is IMMessageType.LiveRoomCmdMessage){
            //转换成im
            return convertWSMessage(source)
        }
        return null
    }

    override fun sendMessage(message: IMMessage): Boolean {
        return true
    }

    override fun saveLocalMsg(message: IMMessage) {
    }
}
