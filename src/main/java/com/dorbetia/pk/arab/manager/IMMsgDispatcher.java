/*
 * Routes chat messages to listeners registered by chat type and, optionally, conversation id.
 * Every registration, removal and delivery is sent as a Message to a main-looper Handler. As a
 * result, both listener lists are only changed and read on the main thread, and requests from one
 * thread take effect in the order they were sent. For example, registering and then posting
 * messages from the same thread delivers those messages to the new listener.
 */
package com.dorbetia.pk.arab.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IMMsgDispatcher {
    public List<MsgObj> mSendListeners = new ArrayList<>();
    public List<MsgObj> mReceiveListeners = new ArrayList<>();
    /**
     * Message what 1 adds a MsgObj to the receive list (arg1 1) or the send list (arg1 2), what 2
     * removes a listener from both lists, and what 3 delivers a list of messages according to
     * their direction.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    if(msg.arg1 == 1){//Receive
                        mReceiveListeners.add((MsgObj) msg.obj);
                    } else if(msg.arg1 == 2){//Send
                        mSendListeners.add((MsgObj) msg.obj);
                    }
                    break;

                case 2:
                    unListener(mSendListeners, (MessageListener) msg.obj);
                    unListener(mReceiveListeners, (MessageListener) msg.obj);
                    break;

                case 3: {
                    List<EMMessage> list = (List<EMMessage>) msg.obj;
                    if(list != null && list.size() > 0){
                        for(EMMessage message : list){
                            if(message == null){
                                continue;
                            }

                            EMMessage.Direct direct = message.direct();
                            if(direct == EMMessage.Direct.RECEIVE){ //接受
                                IMMsgDispatcher.this.dispatchMessage(mReceiveListeners, message);
                            } else if(direct == EMMessage.Direct.SEND){
                                IMMsgDispatcher.this.dispatchMessage(mSendListeners, message);
                            }
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * A listener receives the message when its chat type matches, and either it has no
     * conversation id, which covers every conversation of that type, or its id equals the
     * message's conversationId. A listener registered twice is called twice.
     */
    public final void dispatchMessage(List<MsgObj> listenrs, EMMessage message){
        if(listenrs == null || listenrs.size() <=0){
            return;
        }

        for(MsgObj obj : listenrs){
            if(obj.mChatType == message.getChatType()){
                if(obj.mConversationId==null){
                    obj.mListener.onMessage(message);
                } else {
                    if(TextUtils.equals(message.conversationId(), obj.mConversationId)){
                        obj.mListener.onMessage(message);
                    }
                }
            }
        }
    }

    /**
     * Removes every entry holding the same listener instance, compared by reference, so one call
     * undoes all of that listener's registrations in the list.
     */
    private void unListener(List<MsgObj> listeners, MessageListener listener) {
        if(listeners!=null && listeners.size() >0){
            if(listener!=null) {
                for (Iterator<MsgObj> iterator = listeners.iterator(); iterator.hasNext(); ) {
                    MsgObj temp = iterator.next();
                    if (temp != null && temp.mListener == listener) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    public void listenReceiveMessage(@NotNull EMMessage.ChatType chatType, @Nullable String conversationId, @NotNull MessageListener listener){
        // Message.obtain sets what to 1 and arg1 to 1, which the handler reads as the receive
        // list.
        Message msg = Message.obtain(mHandler, 1, 1, 0);
        msg.obj = new MsgObj(conversationId, listener, chatType);
        mHandler.sendMessage(msg);
    }

    public void listenSendMessage(@NotNull EMMessage.ChatType chatType, @Nullable String conversationId, @NotNull MessageListener listener){
        Message msg = Message.obtain(mHandler, 1, 2, 0);
        msg.obj = new MsgObj(conversationId, listener, chatType);
        mHandler.sendMessage(msg);
    }

    /**
     * Null or empty lists are dropped before posting; the list is handed to the main thread as is,
     * so the caller should not change it afterwards.
     */
    public void postMessage(List<EMMessage> list){
        if(list == null || list.size() <=0){
            return;
        }
        Message msg = Message.obtain(mHandler, 3);
        msg.obj = list;
        mHandler.sendMessage(msg);
    }

    /**
     * Removal is queued like every other request, so messages already queued before this call
     * still reach the listener.
     */
    public void unListen(MessageListener listener) {
        if(listener == null){
            return;
        }

        Message msg = Message.obtain(mHandler, 2);
        msg.obj = listener;
        mHandler.sendMessage(msg);
    }

    public interface MessageListener{
        void onMessage(@NotNull EMMessage message);
    }

    /**
     * A null mConversationId means the listener wants every conversation of mChatType.
     */
    public static class MsgObj{
        @Nullable
        public String mConversationId;
        @NotNull
        public MessageListener mListener;
        @NotNull
        public EMMessage.ChatType mChatType;

        public MsgObj(String id, MessageListener listener, EMMessage.ChatType chatType){
            mConversationId = id;
            mListener = listener;
            mChatType = chatType;
        }
    }
}
