/*
 * Tracks one outgoing game invite at a time and collects incoming game-invite and invite-abort
 * commands from the chat IM channel. The constructor registers an IM listener that files each such
 * command, keyed by sender uid, into one of two LiveData maps that screens can observe. inviteGame
 * records the game and opponent, saves a local chat message and starts the invite request;
 * abortInvite cancels that request; onLogout resets all of it. A non-null mGame marks an invite in
 * progress.
 */
package com.dorbetia.pk.arab.manager.game;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.bean.InviteInfo;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.manager.Manager;
import com.dorbetia.pk.arab.utils.UnixTs;
import com.dorbetia.sawa.im.base.IMConversationType;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.dorbetia.sawa.im.core.OnIMMessageListener;
import com.dorbetia.sawa.im.core.SawaIMAgent;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * 邀请游戏Manager
 */
public class InviteGameManager extends Manager {
    public static InviteGameManager sInviteManager;

    public GameInfo mGame;
    public int mPkUid;
    public Call mInviteCall;
    /**
     * Incoming invite commands keyed by sender uid; each sender keeps only its latest command.
     */
    public MutableLiveData<SparseArray<ChatCmdBean>> mInviteGameCmds = new MutableLiveData<>();
    public MutableLiveData<SparseArray<ChatCmdBean>> mAbortInviteCmds = new MutableLiveData<>();

    public InviteGameManager() {
        mInviteGameCmds.setValue(new SparseArray<>());
        mAbortInviteCmds.setValue(new SparseArray<>());
        SawaIMAgent.addIMMessageListener(IMConversationType.CHAT, new OnIMMessageListener() {
            @Override
            public void onMessageReceived(@NotNull IMMessage message) {
                int type = IMMessageUtil.getIMMessageTypeMask(message);
                if (IMMessageType.isGameInvite(type)) {
                    //邀请游戏cmd
                    ChatCmdBean cmd = IMMessageUtil.messageToCmd(message);
                    if (cmd == null) {
                        // A game-invite message that cannot be turned into a command is skipped.
                        return;
                    }
                    // Stamps the local receive time in seconds, then stores the command by mUid,
                    // replacing any earlier one from that user; two invites from uid 42 leave only
                    // the second.
                    cmd.mOrderTs = UnixTs.currentS();
                    SparseArray<ChatCmdBean> cmds = mInviteGameCmds.getValue();
                    if (cmds != null) {
                        cmds.put(cmd.mUid, cmd);
                        // postValue republishes the same mutated array instance, and unlike
                        // setValue it may be called from a non-main thread.
                        mInviteGameCmds.postValue(cmds);
                    }
                } else if (IMMessageType.isGameAbort(type)) {
                    ChatCmdBean cmd = IMMessageUtil.messageToCmd(message);
                    if (cmd == null) {
                        return;
                    }
                    cmd.mOrderTs = UnixTs.currentS();
                    SparseArray<ChatCmdBean> cmds = mAbortInviteCmds.getValue();
                    if (cmds != null) {
                        cmds.put(cmd.mUid, cmd);
                        mAbortInviteCmds.postValue(cmds);
                    }
                }
            }

            @Override
            public void onMessageSend(@NotNull IMMessage messages) {
                //do nothing
            }
        });

    }

    /**
     * Lazy singleton; the context argument is not used.
     */
    public static InviteGameManager get(Context context) {
        if (sInviteManager == null) {
            sInviteManager = new InviteGameManager();
        }
        return sInviteManager;
    }

    public boolean isInInvite() {
        return mGame != null;
    }

    /**
     * 邀请游戏
     *
     * @param game     邀请的游戏
     * @param pkUid    被PK人的uid
     * @param callback 邀请结果回调
     * @return true: 执行邀请请求    false:已经在邀请中，无法邀请
     */
    public boolean inviteGame(GameInfo game, int pkUid, Action2<Integer, InviteInfo> callback) {
        // Only one invite at a time: a call while mGame is set returns false and sends no request.
        if (mGame == null) {
            mGame = game;
            mPkUid = pkUid;

            ChatCmdBean cmd = new ChatCmdBean();
            cmd.gameIcon = game.icon;
            cmd.gameName = game.name;

            // 保存本地消息
            IMMessage imMessage = IMMessageType.cmdToMessage(3, pkUid, cmd);
            // The invite, built from the game's icon and name, is written to the local message
            // store for pkUid before the server request is sent.
            SawaIMAgent.saveLocalMsg(imMessage);

            // Whatever the answer (accepted, refused, lapsed, or cancelled by abortInvite), the
            // callback runs and then the invite is cleared, so a next one can be sent.
            mInviteCall = ApiTools.Game.inviteGame(mGame.gameId, pkUid, new InviteGameManagerAcceptAction(this, callback));
            return true;
        }
        return false;
    }

    /**
     * 取消邀请
     *
     * @param game  取消的游戏
     * @param pkUid 被PK人的uid
     */
    public void abortInvite(GameInfo game, int pkUid) {
        // Aborting needs the same game id and pk uid as the current invite. It cancels the request,
        // whose failure callback then clears the invite.
        if (game == null || mGame == null || mGame.gameId != game.gameId) {
            Log.w("InviteGame", "not yet inviting or invite game is different");
            return;
        }
        if (mPkUid != pkUid) {
            Log.w("InviteGame", "pk uid is different");
            return;
        }
        // With no stored call nothing is cancelled, and the invite stays active.
        if (mInviteCall != null) {
            mInviteCall.cancel();
        }
    }

    public LiveData<SparseArray<ChatCmdBean>> getInviteGameCmds() {
        return mInviteGameCmds;
    }

    public LiveData<SparseArray<ChatCmdBean>> getAbortInviteCmds() {
        return mAbortInviteCmds;
    }

    @Override
    public void onLogout() {
        // Clears the invite state directly, cancels any pending request, then posts new empty maps
        // so observers drop the commands of the previous account.
        mGame = null;
        mPkUid = 0;
        if (mInviteCall != null) {
            mInviteCall.cancel();
            mInviteCall = null;
        }
        mInviteGameCmds.postValue(new SparseArray<>());
        mAbortInviteCmds.postValue(new SparseArray<>());
    }
}
