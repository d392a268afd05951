// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): one chat message with its body and attributes.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;

import org.json.JSONArray;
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
    private EMCallBack statusCallback;

    EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        if (direct == Direct.SEND) {
            this.from = EMClient.getInstance().getCurrentUser();
        }
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, Direct.SEND);
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.unread = true;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = createSendMessage(Type.TXT);
        message.body = new EMTextMessageBody(content);
        message.to = username;
        return message;
    }

    public static EMMessage createImageSendMessage(Uri imgUri, boolean sendOriginalImage, String username) {
        EMMessage message = createSendMessage(Type.IMAGE);
        EMImageMessageBody body = new EMImageMessageBody(imgUri);
        body.setSendOriginalImage(sendOriginalImage);
        message.body = body;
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

    public String getMsgId() { return msgId; }

    public void setMsgId(String msgId) { this.msgId = msgId; }

    public Type getType() { return type; }

    public Direct direct() { return direct; }

    public void setDirection(Direct direct) { this.direct = direct; }

    public ChatType getChatType() { return chatType; }

    public void setChatType(ChatType chatType) { this.chatType = chatType; }

    public Status status() { return status; }

    public void setStatus(Status status) { this.status = status; }

    public String getFrom() { return from; }

    public void setFrom(String from) { this.from = from; }

    public String getTo() { return to; }

    public void setTo(String to) { this.to = to; }

    public long getMsgTime() { return msgTime; }

    public void setMsgTime(long msgTime) { this.msgTime = msgTime; }

    public boolean isUnread() { return unread; }

    public void setUnread(boolean unread) { this.unread = unread; }

    public EMMessageBody getBody() { return body; }

    public void addBody(EMMessageBody body) { this.body = body; }

    public void setMessageStatusCallback(EMCallBack callback) { this.statusCallback = callback; }

    EMCallBack getMessageStatusCallback() { return statusCallback; }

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

    public void setAttribute(String key, float value) { put(key, value); }

    public void setAttribute(String key, double value) { put(key, value); }

    public void setAttribute(String key, String value) { put(key, value); }

    public void setAttribute(String key, JSONObject value) { put(key, value); }

    public void setAttribute(String key, JSONArray value) { put(key, value); }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = value(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = value(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long getLongAttribute(String key, long defaultValue) {
        Object value = value(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = value(key);
        return value == null ? defaultValue : value.toString();
    }

    public JSONArray getJSONArrayAttribute(String key) {
        Object value = value(key);
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    public JSONObject getJSONObjectAttribute(String key) {
        Object value = value(key);
        return value instanceof JSONObject ? (JSONObject) value : null;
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
