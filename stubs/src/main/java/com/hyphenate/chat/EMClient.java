// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): login state and an in-process relay of messages between users.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMultiDeviceListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * There is no IM server: every user's conversations are kept in this process. A one-to-one
 * message is filed in the sender's conversation and, as a received copy, in the receiver's; the
 * receiver's listeners hear of it when the receiver is the logged-in user. Callbacks run on one
 * background thread, as the SDK's do.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final ExecutorService callbackThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "EMClient-callback");
        thread.setDaemon(true);
        return thread;
    });
    /** user name -> (conversation id -> conversation) */
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<EMClientListener> clientListeners = new CopyOnWriteArrayList<>();
    private final List<EMMultiDeviceListener> multiDeviceListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;
    private String fcmToken;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        if (options != null) {
            this.options = options;
        }
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    void post(Runnable runnable) {
        callbackThread.execute(runnable);
    }

    public void login(String userName, String password, EMCallBack callback) {
        String error = null;
        int code = EMError.EM_NO_ERROR;
        synchronized (this) {
            if (userName == null || userName.trim().isEmpty()) {
                code = EMError.INVALID_USER_NAME;
                error = "invalid user name";
            } else if (currentUser != null) {
                code = EMError.USER_ALREADY_LOGIN;
                error = "User is already login";
            } else {
                currentUser = userName;
            }
        }
        final int errorCode = code;
        final String errorMessage = error;
        post(() -> {
            if (errorMessage != null) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
                return;
            }
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public int logout(boolean unbindToken) {
        String user;
        synchronized (this) {
            user = currentUser;
            currentUser = null;
            if (unbindToken) {
                fcmToken = null;
            }
        }
        if (user != null) {
            chatRoomManager.leaveAll(user);
        }
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        int result = logout(unbindToken);
        post(() -> {
            if (callback != null && result == EMError.EM_NO_ERROR) {
                callback.onSuccess();
            }
        });
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /** The FCM token is kept for the logged-in session; there is no push server to pass it to. */
    public synchronized boolean sendFCMTokenToServer(String token) {
        fcmToken = token;
        return token != null && !token.isEmpty();
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public void addClientListener(EMClientListener listener) {
        if (listener != null && !clientListeners.contains(listener)) {
            clientListeners.add(listener);
        }
    }

    public void removeClientListener(EMClientListener listener) {
        clientListeners.remove(listener);
    }

    public void addMultiDeviceListener(EMMultiDeviceListener listener) {
        if (listener != null && !multiDeviceListeners.contains(listener)) {
            multiDeviceListeners.add(listener);
        }
    }

    public void removeMultiDeviceListener(EMMultiDeviceListener listener) {
        multiDeviceListeners.remove(listener);
    }

    /** The conversations of one user, created on first use. */
    synchronized Map<String, EMConversation> store(String user) {
        Map<String, EMConversation> store = stores.get(user);
        if (store == null) {
            store = new HashMap<>();
            stores.put(user, store);
        }
        return store;
    }

    /** Files the message in the conversation of the given user, creating it if needed. */
    synchronized EMConversation file(String user, String conversationId, EMMessage message) {
        Map<String, EMConversation> store = store(user);
        EMConversation conversation = store.get(conversationId);
        if (conversation == null) {
            conversation = new EMConversation(conversationId,
                    EMConversation.typeOf(message.getChatType()));
            store.put(conversationId, conversation);
        }
        conversation.insertMessage(message);
        return conversation;
    }

    /** Delivers a sent one-to-one message to its receiver. */
    void relay(EMMessage sent) {
        if (sent.getChatType() != EMMessage.ChatType.Chat || sent.getTo() == null) {
            return;
        }
        EMMessage received = sent.copyForReceiver();
        file(received.getTo(), received.getFrom(), received);
        if (received.getTo().equals(currentUser)) {
            List<EMMessage> list = new ArrayList<>();
            list.add(received);
            chatManager.notifyReceived(list);
        }
    }
}
