/*
 * Fans IM conversation events out to the registered listeners. Registration and the copy taken
 * before each dispatch share the instance lock. The listener calls run outside that lock, on
 * whatever thread calls the dispatch method, so a listener may add or remove listeners while it is
 * being told.
 */
package com.dorbetia.pk.arab.im;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Hands IM conversation changes to the registered listeners.
 */
public class ConversationDispatcher {

    public final List<UpdateListener> mUpdateListeners = new ArrayList<>();

    /** All conversations of the signed-in IM user, by conversation id. */
    public Map<String, EMConversation> getAllConversations() {
        return EMClient.getInstance().chatManager().getAllConversations();
    }

    /**
     * A null listener and one already registered are both ignored, so each listener is called at
     * most once per event.
     */
    public synchronized void addListener(UpdateListener listener) {
        if (listener != null && !mUpdateListeners.contains(listener)) {
            mUpdateListeners.add(listener);
        }
    }

    public synchronized void removeListener(UpdateListener listener) {
        mUpdateListeners.remove(listener);
    }

    public void dispatchAdd(String cvId, EMConversation cv) {
        for (UpdateListener listener : snapshot()) {
            listener.onAdd(cvId, cv);
        }
    }

    /**
     * The conversation may be null here, as EaseManager passes null after deleting one.
     */
    public void dispatchRemove(String cvId, EMConversation cv) {
        for (UpdateListener listener : snapshot()) {
            listener.onRemove(cvId, cv);
        }
    }

    public void dispatchChanged(Map<String, EMConversation> cvs) {
        for (UpdateListener listener : snapshot()) {
            listener.onChanged(cvs);
        }
    }

    /** A copy, so listeners may unregister while they are told. */
    private synchronized List<UpdateListener> snapshot() {
        return new ArrayList<>(mUpdateListeners);
    }

    public interface UpdateListener {
        /**
         * onAdd and onRemove do nothing by default, so a listener only has to write onChanged.
         */
        default void onAdd(String cvId, EMConversation cv) {
        }

        default void onRemove(String cvId, EMConversation cv) {
        }

        /** All conversations, by conversation id. */
        void onChanged(Map<String, EMConversation> cvs);
    }
}
