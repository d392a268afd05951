// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): login state and the relay of messages between users, in process or through the local server.
package com.hyphenate.chat;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMultiDeviceListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every user's conversations are kept in this process. Without a relay (system property
 * im.server unset) a one-to-one message is filed in the sender's conversation and, as a received
 * copy, in the receiver's; the receiver's listeners hear of it when the receiver is the logged-in
 * user. With a relay, messages go out through the local server's /im/send (files through
 * /im/upload), and while a user is logged in a background thread polls /im/fetch for the messages
 * to that user and to the chat rooms that user joined, files them and tells the listeners; login
 * reads /im/conversations for the last message of each conversation. Callbacks run on one
 * background thread, as the SDK's do.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static final long POLL_INTERVAL_MS = 500;

    private final ExecutorService callbackThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "EMClient-callback");
        thread.setDaemon(true);
        return thread;
    });
    /** user name -> (conversation id -> conversation) */
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    /** user name -> id of the last relay message fetched for that user */
    private final Map<String, Long> fetched = new HashMap<>();
    private final ExecutorService netThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "EMClient-net");
        thread.setDaemon(true);
        return thread;
    });
    private Thread poller;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<EMClientListener> clientListeners = new CopyOnWriteArrayList<>();
    private final List<EMMultiDeviceListener> multiDeviceListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private Context context;
    private volatile String currentUser;
    private String fcmToken;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** The options name the SDK's app and servers; the stand-in reads its relay from im.server instead. */
    public void init(Context context, EMOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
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
        String server = error == null ? ImRelay.server() : null;
        if (server == null) {
            finishLogin(code, error, callback);
            return;
        }
        netThread.execute(() -> {
            try {
                loadConversations(userName, server);
                startPolling(userName, server);
                finishLogin(EMError.EM_NO_ERROR, null, callback);
            } catch (IOException e) {
                synchronized (this) {
                    if (userName.equals(currentUser)) {
                        currentUser = null;
                    }
                }
                finishLogin(EMError.GENERAL_ERROR, "IM server not reachable: " + e.getMessage(), callback);
            }
        });
    }

    private void finishLogin(int errorCode, String errorMessage, EMCallBack callback) {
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
            if (poller != null) {
                poller.interrupt();
                poller = null;
            }
            if (unbindToken) {
                fcmToken = null;
            }
        }
        if (user != null) {
            chatRoomManager.leaveAll(user);
        }
        return EMError.EM_NO_ERROR;
    }

    public boolean isLoggedInBefore() {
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

    public void addClientListener(EMClientListener listener) {
        if (listener != null && !clientListeners.contains(listener)) {
            clientListeners.add(listener);
        }
    }

    public void addMultiDeviceListener(EMMultiDeviceListener listener) {
        if (listener != null && !multiDeviceListeners.contains(listener)) {
            multiDeviceListeners.add(listener);
        }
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

    /**
     * Sends a filed message on the network thread: its file goes up first, then the message to
     * the relay (or, without one, to the receiver in process); its status then tells how it went.
     */
    void send(EMMessage message) {
        String server = ImRelay.server();
        netThread.execute(() -> {
            try {
                attach(message.getBody(), server);
                if (server == null) {
                    relay(message);
                } else {
                    String type = message.getChatType() != EMMessage.ChatType.Chat ? "groupchat"
                            : message.getType() == EMMessage.Type.CMD ? "cmd" : "chat";
                    ImRelay.post(server, "/im/send", "from", message.getFrom(), "to", message.getTo(),
                            "type", type, "msg", message.toWire());
                }
                message.setStatus(EMMessage.Status.SUCCESS);
            } catch (IOException | RuntimeException e) {
                message.setStatus(EMMessage.Status.FAIL);
            }
        });
    }

    /** Gives a file body its remote URL: the relay's copy, or without a relay the local file itself. */
    private void attach(EMMessageBody body, String server) throws IOException {
        if (!(body instanceof EMFileMessageBody)) {
            return;
        }
        EMFileMessageBody file = (EMFileMessageBody) body;
        Uri local = file.getLocalUri();
        if (file.getRemoteUrl() == null && local != null) {
            if (server == null) {
                file.setRemoteUrl(local.toString());
            } else {
                try (InputStream in = open(local)) {
                    String name = file.getFileName() == null ? "file" : file.getFileName();
                    file.setRemoteUrl(ImRelay.upload(server, name, in));
                }
            }
        }
        if (body instanceof EMImageMessageBody && ((EMImageMessageBody) body).getThumbnailUrl() == null) {
            ((EMImageMessageBody) body).setThumbnailUrl(file.getRemoteUrl());
        }
    }

    private InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context == null ? null : context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + uri);
        }
        return in;
    }

    /** Files the last message of each of the user's conversations on the relay that is not filed yet. */
    private void loadConversations(String user, String server) throws IOException {
        Object data = ImRelay.post(server, "/im/conversations", "uid", user);
        JSONArray list = data instanceof JSONArray ? (JSONArray) data : new JSONArray();
        synchronized (this) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject last = list.optJSONObject(i) == null ? null : list.optJSONObject(i).optJSONObject("last");
                if (last == null) {
                    continue;
                }
                EMMessage message = EMMessage.fromWire(last, user);
                EMConversation conversation = store(user).get(message.conversationId());
                if (message.getType() != EMMessage.Type.CMD
                        && (conversation == null || conversation.getMessage(message.getMsgId(), false) == null)) {
                    file(user, message.conversationId(), message);
                }
            }
        }
    }

    private synchronized void startPolling(String user, String server) {
        if (!user.equals(currentUser)) {
            return;
        }
        poller = new Thread(() -> poll(user, server), "EMClient-poll");
        poller.setDaemon(true);
        poller.start();
    }

    private synchronized boolean polling(String user) {
        return poller == Thread.currentThread() && user.equals(currentUser);
    }

    /** Fetches the user's new messages from the relay until the user logs out. */
    private void poll(String user, String server) {
        while (polling(user)) {
            try {
                long after;
                synchronized (this) {
                    after = fetched.getOrDefault(user, 0L);
                }
                Object data = ImRelay.post(server, "/im/fetch", "uid", user, "after", String.valueOf(after),
                        "rooms", String.join(",", chatRoomManager.joinedBy(user)));
                if (data instanceof JSONObject) {
                    deliver(user, (JSONObject) data, after);
                }
            } catch (IOException e) {
                // The relay is not reachable for now: the next round asks again from the same place.
            }
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Files the fetched messages (commands are not filed) and tells the listeners. */
    private void deliver(String user, JSONObject data, long after) {
        JSONArray list = data.optJSONArray("list");
        List<EMMessage> messages = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        synchronized (this) {
            if (!polling(user)) {
                return;
            }
            for (int i = 0; list != null && i < list.length(); i++) {
                if (list.optJSONObject(i) == null) {
                    continue;
                }
                EMMessage message = EMMessage.fromWire(list.optJSONObject(i), user);
                EMConversation filed = store(user).get(message.conversationId());
                if (message.getType() == EMMessage.Type.CMD) {
                    commands.add(message);
                } else if (filed == null || filed.getMessage(message.getMsgId(), false) == null) {
                    // a message filed at sign-in (a conversation's last) is not delivered again
                    file(user, message.conversationId(), message);
                    messages.add(message);
                }
            }
            fetched.put(user, data.optLong("last", after));
        }
        if (!messages.isEmpty()) {
            chatManager.notifyReceived(messages);
        }
        if (!commands.isEmpty()) {
            chatManager.notifyCmdReceived(commands);
        }
    }

    /** Delivers a sent one-to-one message to its receiver in process. */
    private void relay(EMMessage sent) {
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
