package com.dorbetia.pk.arab.im;

import android.content.Context;

import com.dorbetia.library.log.L;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.manager.CommonTaskManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.im.core.MsgCenter;
import com.dorbetia.sawa.im.core.converter.EMMsgConverter;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;

import java.io.File;

/**
 * The IM side of the old core, over the Easemob client: logs the account in by its uid, keeps the
 * conversation listeners up to date, and sends messages and joins room chats.
 */
public class EaseManager {

    private static final String TAG = "EaseManager";
    /** The IM app key; the IM service of this build is the in-process stand-in. */
    private static final String APP_KEY = "sawa#app";

    private static volatile EaseManager sInstance;

    public final Context mContext;
    public final EMClient mClient;
    public final EMChatManager mEmChatManager;
    public final ConversationDispatcher mCvsDispatcher = new ConversationDispatcher();
    /** True while a login runs; a second login then fails at once. */
    public volatile boolean mLoginExecuting;
    public OnMarkMessageAsReadListener mOnMarkMessageAsReadListener;

    /** Told when messages of a conversation are marked read. */
    public interface OnMarkMessageAsReadListener {
        void onMarkMessageAsRead(String conversationId, String messageId);

        void onMarkAllMessagesAsRead(String conversationId);
    }

    public static EaseManager get(Context context) {
        if (sInstance == null) {
            synchronized (EaseManager.class) {
                if (sInstance == null) {
                    sInstance = new EaseManager(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    private EaseManager(Context context) {
        mContext = context;
        EMOptions options = new EMOptions();
        options.setAppKey(APP_KEY);
        options.setAutoLogin(true);
        options.setAcceptInvitationAlways(false);
        mClient = EMClient.getInstance();
        mClient.init(context, options);
        EaseStateHandler stateHandler = new EaseStateHandler();
        mClient.addConnectionListener(stateHandler);
        mClient.addClientListener(stateHandler);
        mClient.addMultiDeviceListener(stateHandler);
        mEmChatManager = mClient.chatManager();
        mEmChatManager.addMessageListener(new EaseManagerMessageListener(this));
        MsgCenter.INSTANCE.registerSource(EMMessage.class, new EMMsgConverter());
    }

    /** Logs the account in to IM with its uid as the IM name; the callback may be null. */
    public void loginIM(AccountInfo account, EMCallBack callback) {
        if (account == null) {
            return;
        }
        String user = String.valueOf(account.getUid());
        if (isLogined()) {
            if (user.equals(mClient.getCurrentUser())) {
                loadConversations();
                if (callback != null) {
                    callback.onSuccess();
                }
                return;
            }
            mClient.logout(true);
        }
        if (mLoginExecuting) {
            if (callback != null) {
                CommonTaskManager.get().execute("im_login", new EaseManagerLoginExecutingRunnable(callback));
            }
            return;
        }
        mLoginExecuting = true;
        mClient.login(user, account.sessionKey, new EMCallBack() {
            @Override
            public void onSuccess() {
                mLoginExecuting = false;
                L.i(TAG, "im login success:" + user);
                loadConversations();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                mLoginExecuting = false;
                L.w(TAG, "im login failed:" + code + "," + error);
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }
        });
    }

    public boolean isLogined() {
        return mClient.isLoggedInBefore() && mClient.getCurrentUser() != null;
    }

    public boolean isIMLogin() {
        return isLogined();
    }

    /** Logs out of IM as a queued task. */
    public void logout() {
        CommonTaskManager.get().execute("im_logout", new EaseManagerLogoutRunnable(this));
    }

    /** Reads all conversations on the IO thread and hands them to the listeners on the IM thread. */
    public void loadConversations() {
        new EaseManagerLoadConversationsFunction(this).invoke();
    }

    public EMChatManager getChatManager() {
        return mEmChatManager;
    }

    public ConversationDispatcher getCvsDispatcher() {
        return mCvsDispatcher;
    }

    public OnMarkMessageAsReadListener getOnMarkMessageAsReadListener() {
        return mOnMarkMessageAsReadListener;
    }

    public void setOnMarkMessageAsReadListener(OnMarkMessageAsReadListener listener) {
        mOnMarkMessageAsReadListener = listener;
    }

    public EMMessage createTextMessage(String content, String to, EMMessage.ChatType chatType) {
        EMMessage message = EMMessage.createTxtSendMessage(content, to);
        message.setChatType(chatType);
        return message;
    }

    public void sendMessage(EMMessage message) {
        mEmChatManager.sendMessage(message);
    }

    /** Deletes the conversation with its messages and tells the listeners. */
    public void deleteConversation(String conversationId) {
        if (mEmChatManager.deleteConversation(conversationId, true)) {
            mCvsDispatcher.dispatchRemove(conversationId, null);
        }
    }

    /**
     * Joins the IM chat of a room. With retry, a failed join is tried once more before the
     * callback hears of the failure.
     */
    public void joinChatRoom(String roomId, boolean retry, EMValueCallBack<EMChatRoom> callback) {
        mClient.chatroomManager().joinChatRoom(roomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                if (callback != null) {
                    callback.onSuccess(value);
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                L.w(TAG, "join chat room " + roomId + " failed:" + error + "," + errorMsg);
                if (retry) {
                    joinChatRoom(roomId, false, callback);
                } else if (callback != null) {
                    callback.onError(error, errorMsg);
                }
            }
        });
    }

    public void leaveChatRoom(String roomId) {
        mClient.chatroomManager().leaveChatRoom(roomId);
    }

    /** The folder for the photos of a conversation. */
    public File createPhotoDir(String conversationId) {
        return Utils.getSafeFileDir(mContext, "im/photo/" + conversationId);
    }

    /** A new, empty file for a voice message of a conversation. */
    public File createVoiceFile(String conversationId) {
        File dir = Utils.getSafeFileDir(mContext, "im/voice/" + conversationId);
        File file = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
        Utils.createNewFile(file);
        return file;
    }
}
