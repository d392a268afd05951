/*
 * Wraps an IM conversation and its account so the pair can act as a TsSortable. The id is parsed
 * from the conversation id, the timestamp is read from the last message, and the unread count
 * comes from Utils. Both references are final and set once in the constructor.
 */
package com.dorbetia.pk.arab.bean;

import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMMessage;

import org.jetbrains.annotations.NotNull;

public class ConversationInfo implements TsSortable {
    public final IMConversation mEMConversation;  //会话
    public final AccountInfo mUserInfo;  //用户

    public ConversationInfo(@NotNull IMConversation imConversation, @NotNull AccountInfo user) {
        mEMConversation = imConversation;
        mUserInfo = user;
    }

    /**
     * 用当前对话生成id
     *
     * @param cv 需要生成id的对话
     */
    public static int genId(@NotNull IMConversation cv) {
        // Passes the conversation id string to Utils.parseInt with 0 as the fallback argument.
        return Utils.parseInt(cv.getConversationId(), 0);
    }

    @Override
    public int id() {
        return genId(mEMConversation);
    }

    @Override
    public long getTs() {
        final IMMessage lastMessage = mEMConversation.getLastMessage();
        // A conversation without a last message reports a timestamp of 0.
        return lastMessage != null ? lastMessage.getTime() : 0;
    }

    @Override
    public int unread() {
        return Utils.getUnread(mEMConversation);
    }
}
