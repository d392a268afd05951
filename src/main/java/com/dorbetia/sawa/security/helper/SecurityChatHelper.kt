/*
 * Holds the reported message id and a copy of a room's chat list in one shared object, and turns
 * the messages up to the reported one into a JSON array string. getChats returns an empty string
 * until setChatInfo has stored a non-empty id and list; clear empties both.
 */
package com.dorbetia.sawa.security.helper

import androidx.annotation.WorkerThread
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.im.isUiMessage
import com.dorbetia.sawa.live.im.ChatItemModel
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.max

object SecurityChatHelper {
    //当前举报的房间消息id
    var msgId = ""
    //当前房间聊天信息
    private val messageList = ArrayList<ChatItemModel>()

    fun clear(){
        msgId = ""
        messageList.clear()
    }

    /**
     * The items are copied into the helper's own list, so later changes to the caller's list do
     * not reach it.
     */
    fun setChatInfo(msgId: String, messageList: List<ChatItemModel>){
        SecurityChatHelper.msgId = msgId
        SecurityChatHelper.messageList.clear()
        SecurityChatHelper.messageList.addAll(messageList)
    }

    //获得案发消息ID之前的聊天列表，返回json
    @WorkerThread
    fun getChats(): String{
        if(msgId.isEmpty() || messageList.isEmpty()) return ""
        // If the id is not in the list, the window ends at the last message.
        val lastIndex = messageList.indexOfFirst { item ->
            item.message.id == msgId
        }.takeIf { it >= 0 } ?: (messageList.size - 1)

        // The window holds up to 21 messages; for example, lastIndex 30 covers 10..30, and
        // lastIndex 5 covers 0..5.
        val start = max(0, lastIndex - 20)
        val array = JSONArray()
        for (index in start..lastIndex) {
            val message = messageList[index].message
            // Skipped messages leave no entry, so the array can be shorter than the window.
            if(!message.isUiMessage()){
                continue
            }
            val messageJson = JSONObject()
            try {
                // Only fields declared on the message's own class are written, each under its
                // field name; inherited fields are left out.
                val fields = message.javaClass.declaredFields
                for (field in fields) {
                    field.isAccessible = true
                    messageJson.put(field.name, field.get(message))
                }
            }catch (e: Exception){
                // keep whatever fields were read before the failure
            }
            array.put(messageJson)
        }
        return array.toString()
    }

    val liveData: BaseLiveData<String> by lazy { BaseLiveData<String>() }
}
