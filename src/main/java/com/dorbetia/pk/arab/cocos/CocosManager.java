package com.dorbetia.pk.arab.cocos;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.bean.GameResult;
import com.dorbetia.pk.arab.bean.MicState;
import com.dorbetia.sawa.contact.entity.ContactInfo;

/**
 * Starts a Cocos mini-game in CocosGameActivity and keeps the launch and its handler while the
 * game runs; the handler gets the voice controls and the result.
 */
public class CocosManager {

    /** What the game screen asks of the launcher: the voice chat and where the result goes. */
    public interface GameHandler {
        LiveData<MicState> getMicState();

        boolean isMute();

        void mute();

        void unMute();

        void onGameResult(GameResult gameResult, GameInfo gameInfo, ContactInfo user, String fromData);
    }

    private static final CocosManager INSTANCE = new CocosManager();

    private GameHandler mGameHandler;
    private CocosGameInfo mGameInfo;

    private CocosManager() {
    }

    public static CocosManager get() {
        return INSTANCE;
    }

    public GameHandler getGameHandler() {
        return mGameHandler;
    }

    /** The running launch; null when no game runs. */
    public CocosGameInfo getGameInfo() {
        return mGameInfo;
    }

    public void launchGame(Activity activity, GameHandler handler, GameInfo info, ContactInfo user, MicState micState,
                           String roomId, String extra, boolean again) {
        CocosGameInfo gameInfo = new CocosGameInfo();
        gameInfo.gameInfo = info;
        gameInfo.user = user;
        gameInfo.micState = micState == null ? new MicState() : micState;
        gameInfo.gameId = info.gameId;
        gameInfo.targetUid = user.getUid();
        gameInfo.roomId = roomId;
        gameInfo.extra = extra;
        gameInfo.again = again;
        mGameInfo = gameInfo;
        mGameHandler = handler;
        activity.startActivity(new Intent(activity, CocosGameActivity.class));
    }

    /** Hands the result of the running game to its handler; result is null when there is none. */
    public void onGameResult(GameResult result) {
        CocosGameInfo info = mGameInfo;
        GameHandler handler = mGameHandler;
        if (info != null && handler != null) {
            handler.onGameResult(result, info.gameInfo, info.user, info.extra);
        }
    }

    /** Forgets the game once its screen is gone. */
    public void release() {
        mGameInfo = null;
        mGameHandler = null;
    }
}
