/*
 * Runs an application protocol over the WebSocket on the main thread: socket callbacks are posted
 * to a main-looper Handler, which sends a login frame on connect, starts a 15-second heartbeat
 * after the login reply and routes other frames to handlers registered per command id. Outgoing
 * frames are JSON with msg_id, a running seq and a string body. Send and receive paths call
 * Utils.assetMainThread first.
 */
package com.dorbetia.pk.arab.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.dorbetia.pk.arab.utils.Utils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectionManager {

    public static ConnectionManager sManager;

    /**
     * Sequence number for outgoing frames, starting at 0 and incremented for each built frame even
     * when the socket send then fails.
     */
    public int mSeq;
    public Set<OnConnectionStateChangedListener> mOnConnectionStateChangedListeners = new HashSet<>();
    /**
     * Maps a command id to the set of handlers for it; sets are created on first registration and
     * stay, possibly empty, after removals.
     */
    public SparseArray<Set<MessageHandler>> mMessageHandlers = new SparseArray<Set<MessageHandler>>();
    public Handler mHandler;

    public static ConnectionManager get() {
        if (sManager == null) {
            sManager = new ConnectionManager();
        }
        return sManager;
    }

    public ConnectionManager() {
        mHandler = new MainThreadHandler(Looper.getMainLooper());
        // Socket callbacks become Handler messages (1 for state, 2 for a frame) so all processing
        // runs on the main looper; assigning these fields replaces any listeners set before.
        WebSocketManager.get().mSocketStateListener = isConnect -> {
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = isConnect;
            mHandler.sendMessage(msg);
        };
        WebSocketManager.get().mReceiveMessageListener = message -> {
            Message msg = Message.obtain();
            msg.what = 2;
            msg.obj = message;
            mHandler.sendMessage(msg);
        };
    }

    public void addOnConnectionStateChangedListener(OnConnectionStateChangedListener listener) {
        mOnConnectionStateChangedListeners.add(listener);
    }

    public void removeOnConnectionStateChangedListener(OnConnectionStateChangedListener listener) {
        mOnConnectionStateChangedListeners.remove(listener);
    }

    /**
     * 添加消息监听
     */
    public void addMessageHandler(MessageHandler handler, int... cmds) {
        // Rejects a call with no command ids before touching the map; a handler listed twice for
        // one id is stored once because each id keeps a HashSet.
        if (cmds == null || cmds.length <= 0) {
            throw new IllegalArgumentException("at least one cmd");
        }
        if (handler == null) {
            throw new IllegalArgumentException("handler can't be null");
        }
        for (int cmd : cmds) {
            Set<MessageHandler> handlers = mMessageHandlers.get(cmd);
            if (handlers == null) {
                handlers = new HashSet<>();
                mMessageHandlers.put(cmd, handlers);
            }
            handlers.add(handler);
        }
    }

    public void removeMessageHandler(MessageHandler handler) {
        if (mMessageHandlers != null) {
            int size = mMessageHandlers.size();
            for (int i = 0; i < size; i++) {
                int cmd = mMessageHandlers.keyAt(i);
                Set<MessageHandler> handlers = mMessageHandlers.get(cmd);
                if (handlers != null && handlers.size() > 0) {
                    handlers.remove(handler);
                }
            }
        }
    }

    /**
     * return true - 发送成功，false - 发送失败
     */
    public boolean sendMessage(int cmd, String body) {
        Utils.assetMainThread();
        if (cmd <= 0) {
            return false;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("msg_id", cmd);
            json.put("seq", mSeq++);
            // The body goes in as a JSON string, so a heartbeat yields a frame with msg_id 3, the
            // next seq and body "{}" as escaped text rather than a nested object.
            json.put("body", body);
            return WebSocketManager.get().sendMessage(json.toString());
        } catch (JSONException e) {

        }
        return false;
    }

    public boolean sendObjectMessage(int cmd,@NotNull Object object) {
        Utils.assetMainThread();
        if (cmd <= 0) {
            return false;
        }
        try {
            JSONObject json = new JSONObject();
            String body=GsonUtils.toJson(object);
            json.put("msg_id", cmd);
            json.put("seq", mSeq++);
            json.put("body", body);
            return WebSocketManager.get().sendMessage(json.toString());
        } catch (Exception e) {

        }
        return false;
    }

    public class MainThreadHandler extends Handler {

        public MainThreadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    onConnectionStateChanged((boolean) msg.obj);
                    break;
                case 2:
                    onMessage((String) msg.obj);
                    break;
                case 3:
                    onHeartBeat();
                    break;
            }
        }
    }

    private void onHeartBeat() {
        sendMessage(ConnectionCmd.CMD_HEARTBEAT_REQ, new JSONObject().toString());
        // Each heartbeat schedules the next one 15 seconds later; the chain stops only when a
        // disconnect removes pending what-3 messages.
        mHandler.sendEmptyMessageDelayed(3, 15 * 1000);
    }

    private void onConnectionStateChanged(boolean isConnect) {
        Utils.assetMainThread();
        if (isConnect) {
            //登录
            try {
                // The login request is sent before listeners hear about the connection; a failure
                // building it is ignored and listeners are still notified.
                String sessionKey = AccountManager.get().getSessionKey();
                JSONObject json = new JSONObject();
                json.put("session_key", sessionKey);
                sendMessage(ConnectionCmd.CMD_ACCOUNT_LOGIN_REQ, json.toString());
            } catch (Exception e) {

            }
        } else {
            mHandler.removeMessages(3);
        }
        // Iterating a copy lets a listener add or remove listeners from inside its callback.
        for (OnConnectionStateChangedListener l : new HashSet<>(mOnConnectionStateChangedListeners)) {
            l.onConnectionStateChanged(isConnect);
        }
    }

    private void onMessage(String message) {
        Utils.assetMainThread();
        try {
            JSONObject json = new JSONObject(message);
            int msgId = json.getInt("msg_id");
            String body = json.getString("body");
            // Both fields are read before this check, so a frame missing msg_id or body is dropped
            // by the catch below, whatever its id.
            if (msgId == ConnectionCmd.CMD_ACCOUNT_LOGIN_RSP) {
                mHandler.sendEmptyMessage(3);
                return;
            }
            if (msgId == ConnectionCmd.CMD_HEARTBEAT_RSP) {
                return;
            }
            Set<MessageHandler> handlers = mMessageHandlers.get(msgId);
            if (handlers != null && handlers.size() > 0) {
                // Handlers are called on a copy of the set so they can unregister during delivery;
                // an exception from one handler skips the rest for this frame.
                for (MessageHandler handler : new HashSet<>(handlers)) {
                    handler.onMessage(msgId, body);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnConnectionStateChangedListener {
        void onConnectionStateChanged(boolean isConnect);
    }

    public interface MessageHandler {
        void onMessage(int msgId, String body);
    }

}
