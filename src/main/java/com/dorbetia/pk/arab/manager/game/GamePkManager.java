/*
 * Launches a PK game from home matching, from the user's own invite, from accepting an invite, or
 * again from the results page. Every route closes the audio room and ends in startGame. startGame
 * gives CocosManager a GameHandler that links mic state and mute to GameVoiceManager, and on a
 * result it reports finish events and opens GameResultActivity. The extra string tags where the
 * game came from, and onGameResult uses it to pick which finish event to report. After an invite
 * route launches, the calling activity is finished unless it is the chat screen.
 */
package com.dorbetia.pk.arab.manager.game;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.bean.GameResult;
import com.dorbetia.pk.arab.bean.MatchingInfo;
import com.dorbetia.pk.arab.bean.MicState;
import com.dorbetia.pk.arab.cocos.CocosManager;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.manager.GameVoiceManager;
import com.dorbetia.pk.arab.manager.Manager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.ui.pk.GameResultActivity;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.contact.entity.ContactInfo;

import java.lang.ref.WeakReference;

/**
 * 游戏PK启动管理类
 */
public class GamePkManager extends Manager {

    public static GamePkManager sManager;

    /**
     * Creates the shared instance on first call.
     */
    public static GamePkManager get() {
        if (sManager == null) {
            sManager = new GamePkManager();
        }
        return sManager;
    }

    public boolean isIsInRoom(){
        // Always returns false.
        return false;
    }

    /**
     * 从匹配页开始游戏
     * @param mainActivity 主页面
     * @param info 游戏信息
     * @param matchingInfo 匹配信息
     * @param user 对手信息
     */
    public void startGameFromMatch(Activity mainActivity, GameInfo info, MatchingInfo matchingInfo, ContactInfo user) {
        // The audio room is closed even when the activity can't be used; the event report and the
        // launch happen only when Utils.isSafe passes.
        AudioRoomManager.get().closeRoom();
        if (Utils.isSafe(mainActivity)) {
            EventReporter.get().create("Home_begin_Game").str1(matchingInfo.roomId).int1(matchingInfo.pkUser.uid).int2(info.gameId).report();
            // The "from_home_match" tag makes onGameResult report Home_finish_Game.
            startGame(mainActivity, "from_home_match", info, matchingInfo.roomId, user);
            mainActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.stay);
        }
    }

    /**
     * 从邀请开始游戏根据邀请信息开始游戏
     * @param activity 聊天页
     * @param info 游戏信息
     * @param roomId 房间ID
     * @param contactInfo 被邀请人的信息
     */
    public void startGameFromMyInvite(Activity activity, GameInfo info, String roomId, ContactInfo contactInfo) {
        // The begin event is reported before the overload checks the activity, so it is sent even
        // when no game starts.
        EventReporter.get().create("Chat_begin_Game").str1(roomId).int1(contactInfo.getUid()).int2(info.gameId).report();
        startGameFromMyInvite(activity, info, roomId, contactInfo, false);
    }

    /**
     * 从接受邀请开始游戏
     * @param activity 聊天页
     * @param info 游戏信息
     * @param roomId 房间ID
     * @param contactInfo 对手信息
     */
    public void startGameFromAcceptInvite(Activity activity, GameInfo info, String roomId, ContactInfo contactInfo) {
        startGameFromAcceptInvite(activity, info, roomId, contactInfo, false);
    }

    /**
     * finish is true when coming from the results page: it picks slide_out_to_bottom instead of
     * stay, and the null extra means no finish event is reported.
     */
    public final void startGameFromAcceptInvite(Activity activity, GameInfo info, String roomId, ContactInfo contactInfo, boolean finish) {
        AudioRoomManager.get().closeRoom();
        if (!Utils.isSafe(activity)) {
            return;
        }
        startGame(activity, null, info, roomId, contactInfo);
        activity.overridePendingTransition(R.anim.slide_in_from_right, finish ? R.anim.slide_out_to_bottom : R.anim.stay);
        // Any other activity, such as GameResultActivity, is closed after the launch.
        if (!(activity instanceof IMChatActivity)) {
            activity.finish();
        }
    }

    /**
     * 从我的邀请开始游戏
     * @param activity 当前页
     * @param info 游戏信息
     * @param roomId 房间ID
     * @param contactInfo 被邀请人的信息
     * @param finish 是否从结果页再次开始
     */
    public final void startGameFromMyInvite(Activity activity, GameInfo info, String roomId, ContactInfo contactInfo, boolean finish) {
        AudioRoomManager.get().closeRoom();
        if (!Utils.isSafe(activity)) {
            return;
        }
        // Only a replay from the results page carries the "from_chat_invite" tag, so only those
        // games report Chat_finish_Game; a first launch from chat passes null.
        startGame(activity, finish ? "from_chat_invite" : null, info, roomId, contactInfo);
        activity.overridePendingTransition(R.anim.slide_in_from_right, finish ? R.anim.slide_out_to_left : R.anim.stay);
        if (!(activity instanceof IMChatActivity)) {
            activity.finish();
        }
    }


    public final void startGame(Activity activity, String extra, GameInfo info, String roomId, ContactInfo contactInfo) {
        AudioRoomManager.get().closeRoom();
        // A snapshot of the mic state is passed at launch, while the handler's getMicState returns
        // the live data.
        MicState micState = GameVoiceManager.get().getMicState().getValue();

        // The launching activity is held only weakly, so if it has been collected, onGameResult
        // shows nothing.
        WeakReference<Activity> activityRef = new WeakReference<>(activity);

        CocosManager.get().launchGame(activity, new CocosManager.GameHandler() {
            @Override
            public LiveData<MicState> getMicState() {
                return GameVoiceManager.get().getMicState();
            }

            @Override
            public boolean isMute() {
                // Muted means not joined to the voice channel; unMute joins it with the opponent's
                // uid.
                return !GameVoiceManager.get().isJoinedChannel();
            }

            @Override
            public void mute() {
                GameVoiceManager.get().leaveChanel();
            }

            @Override
            public void unMute() {
                GameVoiceManager.get().joinChannel(contactInfo.getUid());
            }

            @Override
            public void onGameResult(GameResult gameResult, GameInfo gameInfo, ContactInfo user, String fromData) {
                Activity topActivity = activityRef.get();
                if (topActivity != null) {
                    // A finish event is sent only when there is a result and fromData equals one
                    // of the two origin tags.
                    if (gameResult != null && fromData != null && !TextUtils.isEmpty(fromData)){
                        if (TextUtils.equals(fromData, "from_home_match")){
                            EventReporter.get().create("Home_finish_Game").str1(gameResult.roomid).int1(user.getUid()).int2(gameInfo.gameId).report();
                        }else if(TextUtils.equals(fromData, "from_chat_invite")){
                            EventReporter.get().create("Chat_finish_Game").str1(gameResult.roomid).int1(user.getUid()).int2(gameInfo.gameId).report();
                        }
                    }
                    if (gameResult != null) {
                        // The results page opens from the launching activity only when a result
                        // exists.
                        GameResultActivity.launchGameResult(topActivity, gameResult, gameInfo, user);
                        topActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    }
                }
            }
        }, info, contactInfo, micState, roomId, extra, false);
    }

    public void finishGameResultActivity(GameResultActivity activity, int flag, GameInfo gameInfo, String roomId, ContactInfo user) {
        // -1 is rejected; values other than 1, 2 and 3 do nothing.
        if (flag == -1){
            throw new IllegalArgumentException("should have flag params");
        }
        switch (flag) {
            case 1:
                startGameFromMyInvite(activity, gameInfo, roomId, user, true);
                break;
            case 2:
                startGameFromAcceptInvite(activity, gameInfo, roomId, user, true);
                break;
            case 3:
                // Flag 3 returns to MainActivity with the game under "extra_start_matching", runs
                // no animation, and closes the results page.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("extra_start_matching", gameInfo);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
                activity.finish();
                break;
        }
    }

    @Override
    public void onLogout() {

    }
}
