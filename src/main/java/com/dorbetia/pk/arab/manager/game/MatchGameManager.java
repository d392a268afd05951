/*
 * Runs at most one game matchmaking attempt and hands its outcome to the caller at most once.
 * startMatching sends the match request; the server later pushes a message with command 1005 over
 * ConnectionManager, which onMessage turns into a MatchingInfo. Cancelling, timing out, logging
 * out and a failed start all end in release(), which clears the call, the callback and the
 * matching flag.
 */
package com.dorbetia.pk.arab.manager.game;

import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.bean.MatchingInfo;
import com.dorbetia.pk.arab.manager.ConnectionManager;
import com.dorbetia.pk.arab.manager.Manager;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 匹配游戏管理器
 */
public final class MatchGameManager extends Manager implements ConnectionManager.MessageHandler {

    public static MatchGameManager sMatchGameManager;

    public static MatchGameManager get() {
        if (sMatchGameManager == null) {
            sMatchGameManager = new MatchGameManager();
        }
        return sMatchGameManager;
    }

    public Call mMatchingCall;
    public boolean mIsMatching;
    public Action1<MatchingInfo> mSuccessCallback;
    public Gson mGson = new Gson();

    public MatchGameManager() {
        ConnectionManager.get().addMessageHandler(this, 1005);
    }

    /**
     * 收到匹配成功消息
     *
     * @param cmd  消息命令 1005
     * @param body 消息数据
     */
    @Override
    public void onMessage(int cmd, String body) {
        try {
            JSONObject root = new JSONObject(body);
            MatchingInfo matchingInfo = mGson.fromJson(root.getString("data"), MatchingInfo.class);
            // A match is delivered only while matching is active; malformed JSON or a missing data
            // field throws, is ignored, and leaves matching running.
            if (matchingInfo != null && mIsMatching) {
                if (mSuccessCallback != null) {
                    mSuccessCallback.action(matchingInfo);
                }
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * 开始匹配游戏
     *
     * @param gameId   游戏id
     * @param callback 结果回调
     * @return true: 成功进入匹配 false: 已经在匹配了无法再匹配
     */
    public boolean startMatching(int gameId, Action1<MatchingInfo> callback) {
        if (!mIsMatching) {
            mIsMatching = true;
            // When release() invokes this wrapper with null, the caller's callback also receives
            // null; that is how a failed start request or a logout reaches the caller.
            mSuccessCallback = matchingInfo -> {
                // 先置空, 避免release()再次回调自身
                mSuccessCallback = null;
                release();
                callback.action(matchingInfo);
            };
            mMatchingCall = ApiTools.Game.startMatch(gameId, code -> {
                // A non-zero code ends matching and, through release(), hands null to the caller.
                // Code 0 drops the call reference, which cancelMatching reads as a sign that the
                // server holds the match and must be told to cancel.
                if (code != 0) {
                    release();
                } else {
                    mMatchingCall = null;
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 超时取消匹配
     */
    public void timeoutCancel() {
        // When not matching, release() still clears any leftover call or callback.
        if (isIsMatching()) {
            cancelMatching();
        } else {
            release();
        }
    }

    /**
     * 取消匹配
     *
     * @return true:正在匹配,已取消 false:未在匹配
     */
    public boolean cancelMatching() {
        if (mIsMatching) {
            // Clearing the callback first means a cancel never notifies the caller, unlike
            // release() alone.
            mSuccessCallback = null;
            if (mMatchingCall == null) {
                ApiTools.Game.cancelMatch(code -> release());
            } else {
                release();
            }
            return true;
        }
        return false;
    }

    /**
     * 释放匹配相关任务
     */
    public final void release() {
        if (mMatchingCall != null) {
            mMatchingCall.cancel();
            mMatchingCall = null;
        }
        // A callback still set here means matching ended without a match, so it receives null.
        if (mSuccessCallback != null) {
            mSuccessCallback.action(null);
            mSuccessCallback = null;
        }
        mIsMatching = false;
    }

    public boolean isIsMatching() {
        return mIsMatching;
    }

    @Override
    public void onLogout() {
        release();
    }
}
