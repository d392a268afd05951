/*
 * Notifies every update listener registered on the manager's conversation dispatcher with the
 * conversation map captured at construction, then returns null as the Function0 result.
 */
package com.dorbetia.pk.arab.im;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class EaseManagerDispatchConversationsFunction implements Function0 {
    public final EaseManager manager;
    /**
     * Passed as is to each listener's onChanged, so every listener receives this same instance and
     * none gets its own copy.
     */
    public final Map conversations;

    public EaseManagerDispatchConversationsFunction(EaseManager easeManager, Map map) {
        this.manager = easeManager;
        this.conversations = map;
    }

    @Override
    public final Object invoke() {
        ConversationDispatcher dispatcher = this.manager.mCvsDispatcher;
        // iterate over a copy so listeners may unregister while being notified
        for (ConversationDispatcher.UpdateListener listener
                : new ArrayList<ConversationDispatcher.UpdateListener>(dispatcher.mUpdateListeners)) {
            listener.onChanged(this.conversations);
        }
        return null;
    }
}
