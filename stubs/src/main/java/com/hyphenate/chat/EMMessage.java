// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): one chat message with its body and attributes.
package com.hyphenate.chat;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    private String msgId = UUID.randomUUID().toString();
    private final Type type;
    private Direct direct;
    private ChatType chatType = ChatType.Chat;
    private Status status = Status.CREATE;
    private String from;
    private String to;
    private long msgTime = System.currentTimeMillis();
    private boolean unread;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        if (direct == Direct.SEND) {
            this.from = EMClient.getInstance().getCurrentUser();
        }
    }

    private static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, Direct.SEND);
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = createSendMessage(Type.TXT);
        message.body = new EMTextMessageBody(content);
        message.to = username;
        return message;
    }

    /** The image goes as it is; there is no compressed copy to choose instead. */
    public static EMMessage createImageSendMessage(Uri imgUri, boolean sendOriginalImage, String username) {
        EMMessage message = createSendMessage(Type.IMAGE);
        message.body = new EMImageMessageBody(imgUri);
        message.to = username;
        return message;
    }

    public static EMMessage createVoiceSendMessage(Uri voiceUri, int timeLength, String username) {
        EMMessage message = createSendMessage(Type.VOICE);
        message.body = new EMVoiceMessageBody(voiceUri, timeLength);
        message.to = username;
        return message;
    }

    /** The copy that the receiver gets: same id, body and attributes, received and unread. */
    EMMessage copyForReceiver() {
        EMMessage copy = new EMMessage(type, Direct.RECEIVE);
        copy.msgId = msgId;
        copy.chatType = chatType;
        copy.status = Status.SUCCESS;
        copy.from = from;
        copy.to = to;
        copy.msgTime = msgTime;
        copy.unread = true;
        copy.body = body;
        synchronized (attributes) {
            copy.attributes.putAll(attributes);
        }
        return copy;
    }

    /** The message as the relay carries it: id, chat type, body kind, body fields and attributes. */
    String toWire() {
        JSONObject wire = new JSONObject();
        try {
            wire.put("id", msgId);
            wire.put("chat_type", chatType.name());
            wire.put("body", type.name());
            if (body instanceof EMTextMessageBody) {
                wire.put("text", ((EMTextMessageBody) body).getMessage());
            }
            if (body instanceof EMFileMessageBody) {
                wire.put("url", ((EMFileMessageBody) body).getRemoteUrl());
                wire.put("name", ((EMFileMessageBody) body).getFileName());
            }
            if (body instanceof EMImageMessageBody) {
                EMImageMessageBody image = (EMImageMessageBody) body;
                wire.put("thumb", image.getThumbnailUrl());
                wire.put("width", image.getWidth());
                wire.put("height", image.getHeight());
            }
            if (body instanceof EMVoiceMessageBody) {
                wire.put("length", ((EMVoiceMessageBody) body).getLength());
            }
            wire.put("ext", new JSONObject(ext()));
        } catch (JSONException e) {
            throw new IllegalArgumentException("attribute not sendable: " + e.getMessage(), e);
        }
        return wire.toString();
    }

    /**
     * A message from the relay's list ({msg_id, from, to, type, msg, ts}) as the given user sees it.
     * A msg written by {@link #toWire()} gives back its message; any other msg (one the server
     * itself relays) is a text, or for type cmd a command, whose attributes are the fields of its
     * JSON object and whose text is its "message" or "msg" field, else the msg itself.
     */
    static EMMessage fromWire(JSONObject item, String user) {
        String kind = item.optString("type");
        String msg = item.optString("msg");
        JSONObject wire = null;
        try {
            wire = new JSONObject(msg);
        } catch (JSONException e) {
            // not an object: plain text
        }
        boolean own = wire != null && wire.has("body") && wire.has("id");
        Type type = own ? Type.valueOf(wire.optString("body")) : "cmd".equals(kind) ? Type.CMD : Type.TXT;
        boolean sent = item.optString("from").equals(user);
        EMMessage message = new EMMessage(type, sent ? Direct.SEND : Direct.RECEIVE);
        message.msgId = own ? wire.optString("id") : "im-" + item.optLong("msg_id");
        message.chatType = own ? ChatType.valueOf(wire.optString("chat_type"))
                : "groupchat".equals(kind) ? ChatType.ChatRoom : ChatType.Chat;
        message.status = Status.SUCCESS;
        message.from = item.optString("from");
        message.to = item.optString("to");
        message.msgTime = item.optLong("ts", System.currentTimeMillis());
        message.unread = !sent;
        JSONObject ext = own ? wire.optJSONObject("ext") : wire;
        if (ext != null) {
            for (java.util.Iterator<String> keys = ext.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = ext.opt(key);
                if (value != null && value != JSONObject.NULL) {
                    message.attributes.put(key, value);
                }
            }
        }
        if (!own) {
            if (type == Type.TXT) {
                message.body = new EMTextMessageBody(wire == null ? msg
                        : wire.optString("message", wire.optString("msg", msg)));
            }
            return message;
        }
        EMFileMessageBody file = null;
        // A received file is kept under the files folder, as the SDK downloads it there.
        android.content.Context context = EMClient.getInstance().getContext();
        java.io.File local = type == Type.TXT || context == null ? null
                : new java.io.File(context.getFilesDir(), "hyphenate/" + message.msgId + "_" + wire.optString("name", "file"));
        if (local != null && !local.exists()) {
            try {
                ImRelay.download(wire.optString("url"), local);
            } catch (java.io.IOException e) {
                local = null;
            }
        }
        android.net.Uri localUri = local == null ? null : android.net.Uri.fromFile(local);
        if (type == Type.TXT) {
            message.body = new EMTextMessageBody(wire.optString("text"));
        } else if (type == Type.IMAGE) {
            EMImageMessageBody image = new EMImageMessageBody(localUri);
            image.setSize(wire.optInt("width"), wire.optInt("height"));
            image.setThumbnailUrl(wire.optString("thumb", null));
            file = image;
        } else if (type == Type.VOICE) {
            file = new EMVoiceMessageBody(localUri, wire.optInt("length"));
        }
        if (file != null) {
            file.setRemoteUrl(wire.optString("url", null));
            file.setFileName(wire.optString("name", null));
            message.body = file;
        }
        return message;
    }

    public String getMsgId() { return msgId; }

    public Type getType() { return type; }

    public Direct direct() { return direct; }

    public void setDirection(Direct direct) { this.direct = direct; }

    public ChatType getChatType() { return chatType; }

    public void setChatType(ChatType chatType) { this.chatType = chatType; }

    public Status status() { return status; }

    void setStatus(Status status) { this.status = status; }

    public String getFrom() { return from; }

    void setFrom(String from) { this.from = from; }

    public String getTo() { return to; }

    public long getMsgTime() { return msgTime; }

    void setMsgTime(long msgTime) { this.msgTime = msgTime; }

    public boolean isUnread() { return unread; }

    public void setUnread(boolean unread) { this.unread = unread; }

    public EMMessageBody getBody() { return body; }

    /** The other party: the receiver of a message sent in a one-to-one chat, else the sender. */
    public String getUserName() {
        return chatType == ChatType.Chat && direct == Direct.SEND ? to : from;
    }

    /** One-to-one chats are filed under the other user; group and room messages under their target. */
    public String conversationId() {
        if (chatType == ChatType.Chat && direct == Direct.RECEIVE) {
            return from;
        }
        return to;
    }

    private void put(String key, Object value) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
    }

    private Object value(String key) {
        synchronized (attributes) {
            return attributes.get(key);
        }
    }

    public void setAttribute(String key, boolean value) { put(key, value); }

    public void setAttribute(String key, int value) { put(key, value); }

    public void setAttribute(String key, long value) { put(key, value); }

    public void setAttribute(String key, String value) { put(key, value); }

    public void setAttribute(String key, JSONArray value) { put(key, value); }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = value(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = value(key);
        return value == null ? defaultValue : value.toString();
    }

    /** A copy of the attributes. */
    public Map<String, Object> ext() {
        synchronized (attributes) {
            return new HashMap<>(attributes);
        }
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", id:" + msgId + ", body:" + body + "}";
    }
}
