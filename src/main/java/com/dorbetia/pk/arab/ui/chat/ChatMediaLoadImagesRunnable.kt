/*
 * Background task that pages through a conversation's stored messages 100 at a time, keeps only
 * image messages, and posts the collected list to the UI thread for display.
 */
package com.dorbetia.pk.arab.ui.chat

import com.dorbetia.pk.arab.im.IMMessageType
import com.dorbetia.sawa.im.base.IMMessage
import com.dorbetia.sawa.im.core.IMMessageUtil

/**
 * 异步加载本地聊天图片
 */
class ChatMediaLoadImagesRunnable(private val activity: ChatMediaActivity): Runnable {
    override fun run() {
        //加载所有的聊天图片
        val msgList = mutableListOf<IMMessage>()
        // Reset the paging cursor, so the first query passes a null id.
        activity.mLastMessage = null
        do {
            val messages = activity.mConversation.loadMoreMsgFromDB(activity.mLastMessage?.id, 100)
            if (messages == null || messages.isEmpty()) break
            for (msg in messages) {
                if(IMMessageType.isImage(IMMessageUtil.getIMMessageTypeMask(msg))) {
                    //聊天图片消息
                    msgList.add(msg)
                }
            }
            // A short batch means the store is used up. For example, 250 messages load as 100, 100
            // and 50, and the loop stops after the third batch.
            if (messages.size < 100) break
            // The last message of a full batch becomes the cursor for the next query.
            activity.mLastMessage = messages[messages.size - 1]
        } while (true)

        // Views may only be touched on the UI thread, so the result is posted there.
        activity.runOnUiThread(ChatMediaRefreshRunnable(activity, msgList))
    }
}
