/*
 * Reads all conversations from the manager's chat manager and schedules their delivery to
 * dispatcher listeners on the IM thread through EaseManagerDispatchConversationsFunction.
 */
package com.dorbetia.pk.arab.im;

import com.dorbetia.sawa.im.core.ThreadTaskHelper;
import com.hyphenate.chat.EMConversation;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class EaseManagerLoadConversationsFunction implements Function0 {
    public final EaseManager manager;

    public EaseManagerLoadConversationsFunction(EaseManager easeManager) {
        this.manager = easeManager;
    }

    @Override
    public final Object invoke() {
        // The map is fetched on whatever thread runs invoke; only the listener notification moves
        // to the IM thread.
        Map<String, EMConversation> allConversations = this.manager.mEmChatManager.getAllConversations();
        // hand the result back to the IM thread for dispatching
        ThreadTaskHelper.INSTANCE.runInIMThread(new EaseManagerDispatchConversationsFunction(this.manager,
                allConversations));
        return null;
    }
}
