// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): conversations and messages of the logged-in user.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    void notifyReceived(List<EMMessage> messages) {
        client.post(() -> {
            for (EMMessageListener listener : messageListeners) {
                listener.onMessageReceived(messages);
            }
        });
    }

    void notifyCmdReceived(List<EMMessage> messages) {
        client.post(() -> {
            for (EMMessageListener listener : messageListeners) {
                listener.onCmdMessageReceived(messages);
            }
        });
    }

    private Map<String, EMConversation> store() {
        String user = client.getCurrentUser();
        return user == null ? null : client.store(user);
    }

    /** Sends from the logged-in user: files it, then sends it in the background; its status tells how it went. */
    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null) {
            message.setStatus(EMMessage.Status.FAIL);
            return;
        }
        message.setFrom(user);
        message.setDirection(EMMessage.Direct.SEND);
        message.setMsgTime(System.currentTimeMillis());
        message.setStatus(EMMessage.Status.INPROGRESS);
        client.file(user, message.conversationId(), message);
        client.send(message);
    }

    /** Stores a message locally in the logged-in user's conversation without sending it. */
    public void saveMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user != null && message.conversationId() != null) {
            client.file(user, message.conversationId(), message);
        }
    }

    public EMConversation getConversation(String id) {
        Map<String, EMConversation> store = store();
        if (store == null || id == null) {
            return null;
        }
        synchronized (client) {
            return store.get(id);
        }
    }

    /** A snapshot of the logged-in user's conversations (empty when nobody is logged in). */
    public Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> store = store();
        if (store == null) {
            return Collections.emptyMap();
        }
        synchronized (client) {
            return new HashMap<>(store);
        }
    }

    public boolean deleteConversation(String username, boolean deleteMessages) {
        Map<String, EMConversation> store = store();
        if (store == null) {
            return false;
        }
        EMConversation removed;
        synchronized (client) {
            removed = store.remove(username);
        }
        if (removed != null && deleteMessages) {
            removed.clearAllMessages();
        }
        return removed != null;
    }
}
