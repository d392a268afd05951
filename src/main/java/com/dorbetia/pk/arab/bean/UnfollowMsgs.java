/*
 * Groups conversations from a map keyed by string and presents them as one TsSortable entry. The
 * newest preview message supplies the timestamp and the fixed id -2 identifies the entry;
 * getUnreadCount sums unread counts separately.
 */
package com.dorbetia.pk.arab.bean;

import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMMessage;

import java.util.HashMap;

/**
 * 未关注的会话
 */
public class UnfollowMsgs implements TsSortable {

    /**
     * 未关注的会话
     */
    public HashMap<String, IMConversation> mUnFollowCVs;

    public UnfollowMsgs(HashMap<String, IMConversation> unFollowCVs) {
        mUnFollowCVs = unFollowCVs;
    }

    /**
     * Keeps the message with the greatest time across all non-null conversations. Returns null for
     * a null or empty map, or when no preview message exists.
     */
    public IMMessage getLastMessage() {
        IMMessage imLastMessage = null;

        if (mUnFollowCVs != null && mUnFollowCVs.size() > 0) {
            for (IMConversation cv : mUnFollowCVs.values()) {
                if (cv != null) {
                    IMMessage imLastmessage = Utils.getPreviewMessage(cv);
                    if (imLastmessage != null && (imLastMessage == null || imLastMessage.getTime() < imLastmessage.getTime())) {
                        imLastMessage = imLastmessage;
                    }
                }
            }
        }

        return imLastMessage;
    }

    @Override
    public long getTs() {
        IMMessage imMessage = getLastMessage();
        // Falls back to 0 when no message exists.
        return imMessage != null ? imMessage.getTime() : 0;
    }

    @Override
    public int id() {
        return genId();
    }

    public static int genId() {
        return -2;
    }

    @Override
    public int unread() {
        // Always 0; the summed count comes from getUnreadCount.
        return 0;
    }

    public int getUnreadCount() {
        int count = 0;
        if (mUnFollowCVs != null && mUnFollowCVs.size() > 0) {
            for (IMConversation cv : mUnFollowCVs.values()) {
                if (cv != null) {
                    count += Utils.getUnread(cv);
                }
            }
        }
        return count;
    }
}
